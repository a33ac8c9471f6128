/*
 * Drives the app's push and background jobs through the test host. It broadcasts the intents JPush
 * delivers to the app, runs the message polling service against the host's server data, and
 * launches the start screen to check image loading. Each test first logs in or launches through
 * host, then idles or settles the looper before it reads the results. Those results are the
 * activity a step started, the notifications posted, the log lines under the JPush tag or the
 * image disk cache. push and opened build the broadcasts that the first two tests share.
 */
package com.norvelio.nanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvelio.nanning.ui.message.WorkorderReportDetailActivity;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.service.MessagePushService;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The jobs: a push notification opened, the background message service, the application's start-up. */
public class PushJobsTest extends AppTest {

    /** Sends what the push service sends to the app's package: action, category and extras. */
    private void push(String action, Intent extras) {
        // The category is the app's package name, so only receivers filtered on this package
        // match; putExtras copies every extra of the given intent onto the action intent.
        Intent intent = new Intent(action).addCategory(host.app().getPackageName()).putExtras(extras);
        host.app().sendBroadcast(intent);
        // Robolectric queues broadcast delivery on the main looper, so idling it lets the receiver
        // run before the caller asserts.
        host.idle();
    }

    /**
     * The arguments are pasted into the JSON text unescaped, so they must hold no quote or
     * backslash; the order number sits under the key 工单编号.
     */
    private Intent opened(String userId, String order) {
        return new Intent().putExtra(JPushInterface.EXTRA_EXTRA,
                "{\"userid\":\"" + userId + "\",\"工单编号\":\"" + order + "\"}");
    }

    /**
     * User id 1 is accepted for the admin login, unlike id 2 in the next test. The receiver opens
     * MainActivity first and the order detail second, and it leaves isClick false.
     */
    @Test
    public void openedPushOpensTheOrderDetail() {
        host.loginAs("admin", "admin123");
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, opened("1", "1001"));
        assertTrue(host.follow() instanceof MainActivity);
        Activity detail = host.follow();
        assertTrue(detail instanceof WorkorderReportDetailActivity);
        // The order number reaches the detail screen under the extra orderid.
        assertEquals("1001", detail.getIntent().getStringExtra("orderid"));
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).toString().contains("工单详情"));
        assertFalse(MyReceiver.isClick);
        // back from the order, the main screen shows the message tab
        MainActivity main = (MainActivity) host.back();
        // Page index 2 of the main pager is the message tab, so going back from the detail lands
        // on messages.
        assertEquals(2, main.viewPager.getCurrentItem());
    }

    /**
     * User id 2 is not the logged-in admin, so the opened push is dropped. The other four actions
     * only log, and each logged value is searched for below.
     */
    @Test
    public void pushForAnotherUserAndOtherActionsOpenNothing() {
        MainActivity main = host.loginAs("admin", "admin123");
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, opened("2", "1003"));
        push(JPushInterface.ACTION_REGISTRATION_ID, new Intent().putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "rid-1"));
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, new Intent().putExtra(JPushInterface.EXTRA_MESSAGE, "hello"));
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, new Intent().putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
        push(JPushInterface.ACTION_CONNECTION_CHANGE, new Intent().putExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, true));
        // Nothing followed and the same MainActivity instance is still current, so none of the
        // five broadcasts started an activity.
        assertNull(host.follow());
        assertFalse(MyReceiver.isClick);
        assertTrue(host.current() == main);
        // Joins every line logged under the JPush tag into one string, so each expected fragment
        // can be found with contains.
        String log = ShadowLog.getLogsForTag("JPush").toString();
        for (String s : new String[]{"rid-1", "hello", "通知的ID: 7", "connected state change to true"}) {
            assertTrue(s, log.contains(s));
        }
    }

    /**
     * Login starts the service; the test builds it from that same intent, lets the first poll set
     * a baseline, adds one unread event and advances one INTERVAL so the next poll posts exactly
     * one notification.
     */
    @Test
    public void newMessageRaisesTheNotificationThatOpensTheMessageTab() throws Exception {
        host.loginAs("admin", "admin123");
        // Robolectric records started services without running them, so the intent is popped here
        // and buildService creates and starts the service from it.
        Intent started = shadowOf(host.app()).getNextStartedService();
        assertEquals(MessagePushService.class.getName(), started.getComponent().getClassName());
        ServiceController<MessagePushService> service =
                Robolectric.buildService(MessagePushService.class, started).create().startCommand(0, 1);
        host.settle();
        NotificationManager nm = (NotificationManager) host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // the first answer is the baseline
        assertEquals(0, shadowOf(nm).size());
        JsonArray events = host.server.data.getAsJsonArray("events");
        // A deep copy keeps every field the app reads. The new EventId and the empty readBy array
        // make it the one new message that the notification text reports.
        JsonObject event = events.get(0).getAsJsonObject().deepCopy();
        event.addProperty("EventId", "E240520001");
        event.add("readBy", new JsonArray());
        events.add(event);
        // Advancing the clock one INTERVAL triggers the next poll; settle lets its server answer
        // arrive and be handled.
        host.idleFor(MessagePushService.INTERVAL);
        host.settle();
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        // The text carries the new count, 1, and the unread total, 10, that the server data gives
        // after the addition.
        assertEquals("您有1条新消息，共10条未读", shadowOf(posted.get(0)).getContentText().toString());
        // Sending the content intent as a tap would opens MainActivity on page 2, the message tab.
        posted.get(0).contentIntent.send(host.app(), 0, null);
        MainActivity main = (MainActivity) host.follow();
        assertEquals(2, main.viewPager.getCurrentItem());
        // after logout the next check stops the service
        SharedPreferencesUtil.getInstance(host.app()).saveUser(null);
        host.idleFor(MessagePushService.INTERVAL);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    /**
     * Launching StartActivity fills JXTApplication's static screen metrics and activity list.
     * disPlayImage then loads a relative picture path from the host's server into a view.
     */
    @Test
    public void startUpLoadsImagesFromTheImageServer() {
        Activity start = host.launch(StartActivity.class);
        // Width, height and density are static fields set during start-up, and all three must be
        // positive.
        assertTrue(JXTApplication.width > 0 && JXTApplication.height > 0 && JXTApplication.density > 0);
        assertNotNull(JXTApplication.activityList);
        String path = host.server.data.getAsJsonArray("events").get(0).getAsJsonObject().get("picurl").getAsString();
        ImageView view = new ImageView(start);
        // The path is relative; the loader prefixes the server url, as the cache key checked below
        // shows.
        JXTApplication.disPlayImage(path, view);
        // Loading runs off the main thread, so waitFor polls until the view holds a bitmap 120
        // pixels wide.
        host.waitFor(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 120);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(90, shown.getHeight());
        // The disk cache is keyed by the full url (server url, a slash, then the relative path),
        // and the file exists once the load has finished.
        assertTrue(ImageLoader.getInstance().getDiskCache().get(host.server.url() + "/" + path).exists());
    }
}

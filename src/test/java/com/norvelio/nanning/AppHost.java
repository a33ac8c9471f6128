package com.norvelio.nanning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norvelio.nanning.ui.account.LoginActivity;
import com.norvelio.nanning.ui.home.HomeFragment;
import com.norvelio.nanning.util.LocationUtil;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The host's part under Robolectric, for the tests and the start command: starts the stand-in
 * server, points the app at it (system property nanning.server), sets the location stand-in's fix,
 * launches the activities the app starts and waits for the server's replies.
 */
public class AppHost {
    public final StubServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    public AppHost() {
        // The app keeps its session in static fields; each run starts from none.
        JXTApplication.city = null;
        JXTApplication.selectedCity = null;
        JXTApplication.manageCities.clear();
        HomeFragment.cityName = null;
        MyReceiver.isClick = false;
        // singletons that hold the previous run's context and preferences
        clearStatic(SharedPreferencesUtil.class, "mSharedpreferences");
        clearStatic(LocationUtil.class, "instance");
        server = StubServer.start();
        System.setProperty("nanning.server", server.url());
        setLocation("南宁市", 22.817, 108.366, "广西壮族自治区南宁市青秀区民族大道");
    }

    private static void clearStatic(Class<?> cls, String field) {
        try {
            java.lang.reflect.Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The location stand-in reports this fix; a null city makes it report an error. */
    public static void setLocation(String city, double latitude, double longitude, String address) {
        if (city == null) {
            System.clearProperty("amap.location.city");
            return;
        }
        System.setProperty("amap.location.city", city);
        System.setProperty("amap.location.latitude", String.valueOf(latitude));
        System.setProperty("amap.location.longitude", String.valueOf(longitude));
        System.setProperty("amap.location.address", address);
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches an activity the way the launcher or another app would. */
    public <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.push(controller);
        idle();
        return controller.get();
    }

    public <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app(), cls));
    }

    /** The activity on top of the host's stack. */
    public Activity current() {
        dropFinished();
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Opens the activity the app started last (as Android would), pausing the one under it.
     * Returns null when the app started none.
     */
    @SuppressWarnings("unchecked")
    public Activity follow() {
        idle();
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        ActivityController<? extends Activity> top = stack.peek();
        if (top != null && !top.get().isFinishing()) {
            top.pause().stop();
        }
        dropFinished();
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(cls, next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Presses back on the top activity; the one below comes back to the front. */
    public Activity back() {
        ActivityController<? extends Activity> top = stack.peek();
        top.get().onBackPressed();
        idle();
        dropFinished();
        return current();
    }

    private void dropFinished() {
        boolean dropped = false;
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            dropped = true;
        }
        if (dropped && !stack.isEmpty()) {
            stack.peek().restart().resume();
        }
    }

    /** Runs what the main looper has due now. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper (delayed messages, timers). */
    public void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Waits until the condition holds, idling the main looper while the HTTP client's threads
     * answer through it. Fails after ten seconds.
     */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits for the server's replies to the requests in flight, then runs what they posted. */
    public void settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 10000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || server.inFlight() > 0;
            idle();
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The dialog shown last among those still showing (a progress dialog may have come and gone). */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Presses the view showing this text in the dialog on top, or else in the current activity. */
    public void click(String text) {
        Dialog dialog = dialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + Screens.texts(root));
        }
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Logs in through the login screen as a user who has agreed to the service agreement before,
     * and returns the main screen once it has loaded.
     */
    public MainActivity loginAs(String name, String password) {
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance(app());
        prefs.saveUserisAgreeProtocol(name, true);
        prefs.saveDontShowProtocal(true);
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.username)).setText(name);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        settle();
        Activity main = follow();
        settle();
        return (MainActivity) main;
    }

    public void close() {
        // runs what the last click posted: ButterKnife re-enables clicks from the main looper, in a
        // static flag that the next test would otherwise find off
        idle();
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.pop();
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        server.stop();
        System.clearProperty("nanning.server");
        // the image loader is a singleton that keeps the first application's caches; the next
        // application's start-up initialises it anew
        ImageLoader.getInstance().destroy();
    }
}

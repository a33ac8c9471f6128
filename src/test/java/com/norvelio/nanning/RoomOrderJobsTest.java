/*
 * Drives the room work-order screens end to end, as a logged-in person would, through the host
 * inherited from AppTest. Each test logs in as a role, opens a room screen with launch extras via
 * hub or a direct launch, clicks and types through it, and settles the host before reading. It
 * then checks both the visible texts and the JSON records in host.server.data, which the app's
 * requests change as the steps go on. Within one test that data is shared: an order's status
 * number rises step by step (0 applied, 2 taken, 3 arrived, 4 reported, 5 confirmed, 6 rated), and
 * later steps rely on the earlier ones.
 */
package com.norvelio.nanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonObject;
import com.norvelio.nanning.model.ElectricityBasicModel;
import com.norvelio.nanning.model.RoomModel;
import com.norvelio.nanning.ui.message.WorkOrderFragment;
import com.norvelio.nanning.ui.room.ApplyWorkOrderFragment;
import com.norvelio.nanning.ui.room.BasicElectricityFragment;
import com.norvelio.nanning.ui.room.CheckinWorkOrderFragment;
import com.norvelio.nanning.ui.room.CreateWorkOrderReportFragment;
import com.norvelio.nanning.ui.room.ElectricityBasicFragment;
import com.norvelio.nanning.ui.room.EventFragment;
import com.norvelio.nanning.ui.room.MonthReportDetailFragment;
import com.norvelio.nanning.ui.room.MonthReportDtRevisionFragment;
import com.norvelio.nanning.ui.room.ObtainWorkOrderFragment;
import com.norvelio.nanning.ui.room.RatingWorkOrderFragment;
import com.norvelio.nanning.ui.room.RemindFragment;
import com.norvelio.nanning.ui.room.RoomDialogActivity;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.ui.room.RoomReportActivity;
import com.norvelio.nanning.ui.room.RoomWorkOrderFragment;
import com.norvelio.nanning.ui.room.RoomWorkStatusActivity;
import com.norvelio.nanning.ui.room.WorkOrderRatingFragment;
import com.norvelio.nanning.ui.room.WorkOrderReportDetailFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * The room hub's order jobs: a room's work orders and their steps (take, check in, report,
 * confirm, rate), applying for service, the room's dynamics and reports, and the monthly reports.
 * The room detail opens these screens in RoomHubActivity (or RoomDialogActivity from the map) with
 * the arguments started here.
 */
@Config(qualifiers = "w400dp-h1400dp")
public class RoomOrderJobsTest extends AppTest {

    // ---- the host's part: what the room detail starts, and what a person does on the way ----

    /** Opens fragment in RoomHubActivity with the extras the room detail gives it. */
    private Activity hub(Class<?> fragment, Object... extras) {
        // Extras come as flat key/value pairs: even positions hold String keys and odd positions
        // hold values. For example hub(X, "id_tag", "1003", "type_tag", 2) puts a String id and an
        // int type. A value that is not a RoomModel or Integer is cast to String, so any other
        // type throws ClassCastException, and an odd count of extras throws
        // ArrayIndexOutOfBoundsException.
        Intent intent = new Intent(host.app(), RoomHubActivity.class);
        intent.putExtra("fragment_name_tag", fragment.getName());
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof RoomModel) {
                intent.putExtra((String) extras[i], (RoomModel) extras[i + 1]);
            } else if (extras[i + 1] instanceof Integer) {
                // The explicit unboxing matters: given an Integer, Java would choose
                // putExtra(String, Serializable), since Integer is Serializable and that match
                // needs no boxing. The int overload stores a plain int extra instead.
                intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        // Every launch here is settled before it is returned, so callers read the screen only
        // after that step.
        Activity a = host.launch(RoomHubActivity.class, intent);
        host.settle();
        return a;
    }

    private Activity openFollowing() {
        // The activity started by the last click, such as the step screen opened from a list
        // button. It is settled before it is read.
        Activity a = host.follow();
        host.settle();
        return a;
    }

    private static Fragment fragment(Activity a) {
        // Null when the container holds no fragment, so the instanceof checks in the tests then
        // fail rather than throw.
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static String texts(Activity a) {
        // List.toString joins the texts as "[a, b, c]", so a contains check can match across two
        // neighbouring texts, and the message of a failed assert shows the whole screen.
        return Screens.texts(a).toString();
    }

    /** The texts of the tab page of a pager activity after choosing it. */
    private String page(Activity a, int item, Class<? extends Fragment> cls) {
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(item);
        // Settling after the page change lets the chosen page build its view before its texts are
        // read.
        host.settle();
        // Returns the first fragment of the class found among the activity's fragments, and throws
        // if there is none. The pager's pages are therefore expected to sit in the activity's own
        // fragment manager.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return Screens.texts(f.getView()).toString();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private JsonObject order(String id) {
        // Linear search of the live server data, comparing order numbers as strings, so it returns
        // the order's current state after the app's requests. It returns null if the number is
        // absent, and the callers' .get(...) then throws NullPointerException.
        for (com.google.gson.JsonElement e : host.server.data.getAsJsonArray("orders")) {
            if (id.equals(e.getAsJsonObject().get("工单编号").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Sets the text directly, without key events, which is enough for forms that read their fields
     * on submit.
     */
    private void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Picks item from the drop-down list shown last (MenuSelectPopup). */
    private void choose(String item) {
        // Only the latest popup is searched, so the drop-down must have been opened by the click
        // just before this call.
        PopupWindow popup = shadowOf(host.app()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.list_view);
        for (int i = 0; i < list.getCount(); i++) {
            // Items are matched with equals against the adapter's items, so the adapter must hold
            // the labels as Strings. The click is given a fresh row view, and the position doubles
            // as the id.
            if (item.equals(list.getItemAtPosition(i))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                host.idle();
                return;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    /** Hands the result of the dialog activity on top back to the activity that started it. */
    private void returnResult(Activity caller, Activity dialog) {
        // The dialog must already have called finish. Its request intent, result code and result
        // data are then handed to the caller as an activity result, and the caller must be on top
        // again before settling.
        assertTrue(dialog.isFinishing());
        shadowOf(caller).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        assertEquals(caller, host.current());
        host.settle();
    }

    /** Puts pictures in the device's Pictures folder, where the gallery finds them. */
    private byte[][] putPictures(int count) throws IOException {
        // The files hold short text bytes, not real JPEG data, and are named site0.jpg, site1.jpg
        // and so on, so a second call overwrites them. The bytes are returned so a test can
        // compare them with what the server later serves.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        byte[][] pictures = new byte[count][];
        for (int i = 0; i < count; i++) {
            pictures[i] = ("picture " + i + " of the site").getBytes();
            try (FileOutputStream out = new FileOutputStream(new File(dir, "site" + i + ".jpg"))) {
                out.write(pictures[i]);
            }
        }
        return pictures;
    }

    private byte[] served(String path) throws IOException {
        // Fetches a path relative to the test server's URL, such as a stored report picture.
        // InputStream.readAllBytes needs Java 9 or later.
        try (InputStream in = new URL(host.server.url() + "/" + path).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Only the id and the room name are set, which is the part of a RoomModel the apply form is
     * given here.
     */
    private static RoomModel room(int id, String name) {
        RoomModel room = new RoomModel();
        room.RoomID = id;
        room.配电房名称 = name;
        return room;
    }

    @Test
    public void roomWorkOrdersShowTheStepOfEachOrderAndOpenItsScreen() {
        host.loginAs("weihu", "weihu123");
        Activity list = hub(RoomWorkOrderFragment.class, "room_id_tag", "2");
        String shown = texts(list);
        // 1003 (event, 已到达) is an alarm order; 1005 (application) waits to be taken; 1007 has a report
        assertTrue(shown, shown.contains("工单编号:1003 晚间A相电流超过门限") && shown.contains("告警"));
        // Each order row offers the button for its next step: take, write report, or view report.
        assertTrue(shown, shown.contains("领取工单") && shown.contains("填写报告") && shown.contains("查看报告"));
        host.click("领取工单");
        Activity take = openFollowing();
        assertTrue(fragment(take) instanceof ObtainWorkOrderFragment);
        assertTrue(texts(take).contains("王师傅"));
        // Back returns to the list, so the next label is clicked on the list and not on the step
        // screen.
        host.back();
        host.click("填写报告");
        Activity report = openFollowing();
        assertTrue(fragment(report) instanceof CreateWorkOrderReportFragment);
        assertTrue(report.findViewById(R.id.alert_layout).isShown());
        host.back();
        host.click("查看报告");
        Activity view = openFollowing();
        assertTrue(fragment(view) instanceof WorkOrderReportDetailFragment);
        assertTrue(texts(view).contains("工单1007 电缆沟积水"));
    }

    @Test
    public void anOrderTakenShowsAsTakenOnTheNextRead() {
        host.loginAs("weihu", "weihu123");
        hub(RoomWorkOrderFragment.class, "room_id_tag", "2");
        host.click("领取工单");
        openFollowing();
        // The same label is clicked twice before settling, and the status check below shows that
        // the take went through.
        host.click("领取");
        host.click("领取");
        host.settle();
        assertEquals("领取工单成功", toast());
        // Status 2 is the taken state. Reopening the list reads it afresh, showing "已领取" and the
        // check-in button in place of the take button.
        assertEquals(2, order("1005").get("工单状态").getAsInt());
        String shown = texts(hub(RoomWorkOrderFragment.class, "room_id_tag", "2"));
        assertTrue(shown, shown.contains("已领取") && shown.contains("扫码签到") && !shown.contains("领取工单"));
    }

    @Test
    public void checkingInOnSiteMarksTheOrderArrived() {
        host.loginAs("weihu", "weihu123");
        hub(RoomWorkOrderFragment.class, "room_id_tag", "1");
        host.click("扫码签到");
        Activity checkin = openFollowing();
        assertTrue(fragment(checkin) instanceof CheckinWorkOrderFragment);
        checkin.findViewById(R.id.checkin).performClick();
        host.settle();
        assertEquals("签到成功", toast());
        assertTrue(checkin.isFinishing());
        JsonObject order = order("1004");
        // Check-in sets status 3 and records the logged-in engineer, the "王师傅" shown on the take
        // screen, as the arrival operator.
        assertEquals(3, order.get("工单状态").getAsInt());
        assertEquals("王师傅", order.get("到达操作人").getAsString());
    }

    @Test
    public void takingOrCheckingInOutOfTurnIsRefused() {
        host.loginAs("weihu", "weihu123");
        // 1004 is taken already
        hub(ObtainWorkOrderFragment.class, "id_tag", "1004");
        host.click("领取");
        host.click("领取");
        host.settle();
        assertEquals("工单已领取，不能领取", toast());
        // The refused take leaves the status unchanged at 2.
        assertEquals(2, order("1004").get("工单状态").getAsInt());
        // 1005 is not taken yet
        Activity checkin = hub(CheckinWorkOrderFragment.class, "id_tag", "1005");
        checkin.findViewById(R.id.checkin).performClick();
        host.settle();
        assertEquals("工单已指派，不能签到", toast());
        // A refused check-in keeps the screen open, unlike the successful one, which finishes it.
        assertFalse(checkin.isFinishing());
    }

    @Test
    public void anAlarmReportWithTwoPhotosIsStoredWithBoth() throws IOException {
        // The pictures are written before the form opens; img_add then adds the ones in that
        // folder.
        byte[][] pictures = putPictures(2);
        host.loginAs("weihu", "weihu123");
        hub(RoomWorkOrderFragment.class, "room_id_tag", "2");
        host.click("填写报告");
        Activity form = openFollowing();
        form.findViewById(R.id.img_add).performClick();
        host.idle();
        type(form, R.id.gzpd, "母线接头松动发热");
        type(form, R.id.gzcl, "紧固接头并清理");
        type(form, R.id.ghyqj, "无");
        host.click("上传");
        host.settle();
        assertEquals("上传成功", toast());
        JsonObject order = order("1003");
        assertEquals(4, order.get("工单状态").getAsInt());
        assertEquals("母线接头松动发热", order.get("故障判断").getAsString());
        assertEquals("紧固接头并清理", order.get("故障处理").getAsString());
        assertEquals(2, order.getAsJsonArray("上传报告图片").size());
        // The order of the stored paths is not relied on, so the served contents are compared as
        // an unordered pair.
        List<String> stored = Arrays.asList(new String(served(order.getAsJsonArray("上传报告图片").get(0).getAsString())),
                new String(served(order.getAsJsonArray("上传报告图片").get(1).getAsString())));
        assertTrue(stored.contains(new String(pictures[0])) && stored.contains(new String(pictures[1])));
    }

    @Test
    public void anInspectionReportKeepsItsAnswersAndAnEmptyFormIsRefused() {
        host.loginAs("weihu", "weihu123");
        // the alarm form with neither photo nor text
        Activity empty = hub(CreateWorkOrderReportFragment.class, "id_tag", "1003", "type_tag", 2);
        host.click("上传");
        host.settle();
        assertEquals("图片和文字描述至少一个不能为空", toast());
        assertFalse(empty.isFinishing());
        assertEquals(3, order("1003").get("工单状态").getAsInt());
        // the inspection form of the reminder order 1004 (巡维)
        Activity form = hub(CreateWorkOrderReportFragment.class, "id_tag", "1004");
        assertTrue(form.findViewById(R.id.normal_layout).isShown());
        // Only the first yes/no question is answered; the second is stored as "否", its default.
        form.findViewById(R.id.mouse_true).performClick();
        type(form, R.id.desc, "电房整洁，设备运行正常");
        host.click("上传");
        host.settle();
        assertEquals("上传成功", toast());
        JsonObject order = order("1004");
        assertEquals(4, order.get("工单状态").getAsInt());
        assertEquals("电房整洁，设备运行正常", order.get("巡维情况").getAsString());
        assertEquals("是", order.get("是否有鼠迹").getAsString());
        assertEquals("否", order.get("是否有异响").getAsString());
    }

    @Test
    public void theCustomerViewsConfirmsAndRatesTheReport() {
        host.loginAs("kehu", "kehu123");
        hub(RoomWorkOrderFragment.class, "room_id_tag", "1");
        host.click("查看报告");
        Activity report = openFollowing();
        assertTrue(texts(report).contains("工单1002 低压室照明回路跳闸"));
        // Confirming needs the dialog's "确定" as well, and moves the order to 5.
        host.click("确认工单");
        host.click("确定");
        host.settle();
        assertEquals(5, order("1002").get("工单状态").getAsInt());
        host.click("去评价");
        Activity rating = openFollowing();
        assertTrue(fragment(rating) instanceof RatingWorkOrderFragment);
        ((RatingBar) rating.findViewById(R.id.ratingBar_zt)).setRating(4);
        ((RatingBar) rating.findViewById(R.id.ratingBar_zl)).setRating(5);
        ((RatingBar) rating.findViewById(R.id.ratingBar_xl)).setRating(3);
        ((RatingBar) rating.findViewById(R.id.ratingBar_td)).setRating(5);
        // All four bars are set before submitting. The overall bar's 4 is stored as the string
        // "评论星数" "4", and the status moves to 6.
        type(rating, R.id.edit_py, "处理及时");
        rating.findViewById(R.id.submit).performClick();
        host.settle();
        assertEquals("评价成功", toast());
        assertEquals(6, order("1002").get("工单状态").getAsInt());
        assertEquals("4", order("1002").get("评论星数").getAsString());
        // back on the report, which reloads: the rating can be viewed
        host.back();
        host.settle();
        host.click("查看评价");
        Activity rated = openFollowing();
        assertTrue(fragment(rated) instanceof WorkOrderRatingFragment);
        assertEquals(4f, ((RatingBar) rated.findViewById(R.id.ratingBar_zt)).getRating(), 0);
        assertEquals(5f, ((RatingBar) rated.findViewById(R.id.ratingBar_zl)).getRating(), 0);
        assertEquals(3f, ((RatingBar) rated.findViewById(R.id.ratingBar_xl)).getRating(), 0);
        assertTrue(texts(rated).contains("处理及时"));
        // an alarm order's report: after restoration, the power factor of the room's bus unit (0.948)
        Activity alarm = hub(WorkOrderReportDetailFragment.class, "alarmmsgid", "1001");
        // 0.948 is shown rounded to two decimals as "0.95".
        assertEquals("0.95", ((TextView) alarm.findViewById(R.id.fd_glys_text)).getText().toString());
    }

    @Test
    public void aZeroRatingAndAConfirmationByTheEngineerAreRefused() {
        host.loginAs("kehu", "kehu123");
        Activity rating = hub(RatingWorkOrderFragment.class, "id_tag", "1007");
        ((RatingBar) rating.findViewById(R.id.ratingBar_zt)).setRating(5);
        type(rating, R.id.edit_py, "好");
        rating.findViewById(R.id.submit).performClick();
        host.settle();
        assertEquals("评分不能为0", toast());
        assertEquals(5, order("1007").get("工单状态").getAsInt());
        // the engineer sees the report of 1002 but may not confirm it
        host.loginAs("weihu", "weihu123");
        Activity report = hub(WorkOrderReportDetailFragment.class, "alarmmsgid", "1002");
        assertFalse(report.findViewById(R.id.operate_button).isEnabled());
    }

    @Test
    public void applyingForServiceFromARoomAddsANewOrder() {
        host.loginAs("kehu", "kehu123");
        // The room itself is passed as a RoomModel extra under "room_tag", not as an id.
        Activity apply = hub(ApplyWorkOrderFragment.class, "room_tag", room(2, "明达商贸2#配电房"));
        apply.findViewById(R.id.order_type).performClick();
        choose("设备巡检");
        apply.findViewById(R.id.date).performClick();
        // Accepts the date picker's preset value.
        host.click("确定");
        type(apply, R.id.contact, "陈经理");
        // A seven-digit phone is refused first, and the 11-digit number below is accepted.
        type(apply, R.id.phone, "1387710");
        type(apply, R.id.extra, "低压柜异响，请派人检查");
        host.click("完成");
        assertEquals("请填写正确的手机号码", toast());
        type(apply, R.id.phone, "13877100123");
        host.click("完成");
        host.settle();
        assertEquals("申请成功", toast());
        // The new order takes the next number after 1007. It is stored with type 3 and status 0,
        // the waiting state, and the room's list then shows it.
        JsonObject order = order("1008");
        assertEquals(3, order.get("工单类型").getAsInt());
        assertEquals(0, order.get("工单状态").getAsInt());
        assertEquals("设备巡检", order.get("工单内容").getAsString());
        assertEquals("低压柜异响，请派人检查", order.get("工单描述").getAsString());
        assertTrue(texts(hub(RoomWorkOrderFragment.class, "room_id_tag", "2")).contains("工单编号:1008 低压柜异响，请派人检查"));
    }

    @Test
    public void roomDynamicsSearchEventsAndOrdersOfTheRoom() {
        host.loginAs("admin", "admin123");
        // Launched directly rather than through hub, since this screen is its own pager activity.
        Intent intent = new Intent(host.app(), RoomWorkStatusActivity.class);
        intent.putExtra("room_id_tag", "1");
        Activity dynamics = host.launch(RoomWorkStatusActivity.class, intent);
        host.settle();
        // events of today only at first: none
        assertFalse(texts(dynamics).contains("E2405"));
        // The toolbar's right button opens the search screen for the current page. Its result is
        // handed back through returnResult, and the page is read again.
        dynamics.findViewById(R.id.toolbar_right).performClick();
        Activity search = host.follow();
        type(search, R.id.eventName, "温度");
        search.findViewById(R.id.confirm).performClick();
        returnResult(dynamics, search);
        String shown = page(dynamics, 0, EventFragment.class);
        // The search by name keeps only the matching event and drops the other one.
        assertTrue(shown, shown.contains("E240519002") && !shown.contains("E240518001"));
        // the reminders of the room that are past due
        shown = page(dynamics, 1, RemindFragment.class);
        // Only the reminder that is past due is listed.
        assertTrue(shown, shown.contains("绝缘手套试验有效期已过") && !shown.contains("5月定期巡维"));
        // the orders of the room, searched by status
        assertTrue(page(dynamics, 2, WorkOrderFragment.class).contains("1004"));
        dynamics.findViewById(R.id.toolbar_right).performClick();
        Activity orderSearch = host.follow();
        // Filtering by the status "已处理" keeps 1002 and drops 1004, which was listed before the
        // search.
        orderSearch.findViewById(R.id.statusTv).performClick();
        choose("已处理");
        orderSearch.findViewById(R.id.confirm).performClick();
        returnResult(dynamics, orderSearch);
        shown = page(dynamics, 2, WorkOrderFragment.class);
        assertTrue(shown, shown.contains("1002") && !shown.contains("1004"));
    }

    @Test
    public void roomReportsListOrderReportsAndOpenAMonthlyReport() {
        host.loginAs("admin", "admin123");
        Intent intent = new Intent(host.app(), RoomReportActivity.class);
        intent.putExtra("room_id_tag", "1");
        Activity reports = host.launch(RoomReportActivity.class, intent);
        host.settle();
        String shown = texts(reports);
        // The first page lists only the room's orders that have a report: 1001, not 1002.
        assertTrue(shown, shown.contains("1001") && !shown.contains("1002"));
        ((ViewPager) reports.findViewById(R.id.viewPager)).setCurrentItem(1);
        host.settle();
        ExpandableListView months = reports.findViewById(R.id.expandableListView);
        // Groups are expanded by index, so index 2 depends on the order of the months list in the
        // server data.
        months.expandGroup(2);
        host.settle();
        shown = texts(reports);
        assertTrue(shown, shown.contains("2024年月报") && shown.contains("2024-04月报") && shown.contains("2024-03月报"));
        host.click("2024-04月报");
        Activity detail = openFollowing();
        assertTrue(fragment(detail) instanceof MonthReportDtRevisionFragment);
        assertTrue(texts(detail).contains("本次报告时间:2024-04"));
    }

    @Test
    public void monthlyReportShowsItsFivePagesAndStoresTheAdvice() {
        host.loginAs("weihu", "weihu123");
        Activity detail = hub(MonthReportDtRevisionFragment.class, "report_id_tag", "303");
        String shown = texts(detail);
        assertTrue(shown, shown.contains("明达商贸2#配电房用电服务月报") && shown.contains("平台服务"));
        List<Fragment> pages = fragment(detail).getChildFragmentManager().getFragments();
        // The revision screen nests its five pages as child fragments of the hub's fragment.
        assertEquals(5, pages.size());
        BasicElectricityFragment basic = (BasicElectricityFragment) pages.get(0);
        View page = basic.getView();
        // "无" is the advice stored with report 303 before this test.
        assertEquals("无", ((EditText) page.findViewById(R.id.advice)).getText().toString());
        int charts = 0;
        for (Fragment f : pages) {
            charts += countCharts(f.getView());
        }
        // At least five charts anywhere on the pages must have data; empty charts are not counted.
        assertTrue(charts >= 5);
        // a conversion rate of 0.667 fills two thirds of its ring
        assertEquals(66, progress(pages.get(4).getView().findViewById(R.id.roundProgressBar1)));
        ((EditText) page.findViewById(R.id.advice)).setText("峰时用电偏高，建议错峰生产");
        page.findViewById(R.id.yySave).performClick();
        host.settle();
        assertEquals("提交成功", toast());
        // Index 2 of the monthly reports is taken to be report 303, so this depends on the order
        // of the server data.
        JsonObject report = host.server.data.getAsJsonArray("monthlyReports").get(2).getAsJsonObject();
        assertEquals("峰时用电偏高，建议错峰生产", report.get("用电信息建议").getAsString());
        // Only the day prefix of the submit time is checked, so the time of day does not matter.
        assertTrue(report.get("用电信息建议提交时间").getAsString().startsWith("2024-05-20"));
        // a second reading shows it, with one change left
        Activity again = hub(MonthReportDtRevisionFragment.class, "report_id_tag", "303");
        View page2 = fragment(again).getChildFragmentManager().getFragments().get(0).getView();
        assertEquals("峰时用电偏高，建议错峰生产", ((EditText) page2.findViewById(R.id.advice)).getText().toString());
        // After one save the button reads "修改".
        assertEquals("修改", ((TextView) page2.findViewById(R.id.yySave)).getText().toString());
        // a report without its list of event devices still shows its five pages
        report.remove("事件设备列表");
        // The JsonObject is the live element of the server data, so removing the event device list
        // here changes what the next read returns.
        assertEquals(5, fragment(hub(MonthReportDtRevisionFragment.class, "report_id_tag", "303")).getChildFragmentManager().getFragments().size());
    }

    private static int progress(View bar) {
        // getDeclaredField looks only at the bar's own class, so the field must be declared there
        // and not inherited. A missing field surfaces as IllegalStateException.
        try {
            java.lang.reflect.Field f = bar.getClass().getDeclaredField("progress");
            f.setAccessible(true);
            return f.getInt(bar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int countCharts(View v) {
        // A chart counts only once it has data, and its children are not searched.
        if (v instanceof Chart) {
            return ((Chart<?>) v).getData() != null ? 1 : 0;
        }
        int n = 0;
        // Depth-first over the whole tree, hidden views included, unlike Screens.texts.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                n += countCharts(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return n;
    }

    @Test
    public void theMapPopUpsMonthlyReportShowsItsFourPages() {
        host.loginAs("admin", "admin123");
        Intent intent = new Intent(host.app(), RoomDialogActivity.class);
        intent.putExtra("fragment_name_tag", MonthReportDetailFragment.class.getName());
        intent.putExtra("report_id_tag", "302");
        // The map's dialog activity hosts the four-page monthly report and takes the fragment name
        // the same way the hub does.
        Activity detail = host.launch(RoomDialogActivity.class, intent);
        host.settle();
        List<Fragment> pages = fragment(detail).getChildFragmentManager().getFragments();
        assertEquals(4, pages.size());
        String basic = Screens.texts(pages.get(0).getView()).toString();
        // The absence of "null" checks that every basic field was filled.
        assertTrue(basic, pages.get(0) instanceof ElectricityBasicFragment && basic.contains("明达商贸1#配电房用电服务月报")
                && basic.contains("800 kVA") && !basic.contains("null"));
        // a transformer without an energy value leaves the pie's slices under their own names
        ElectricityBasicModel model = (ElectricityBasicModel) pages.get(0).getArguments().getSerializable(ElectricityBasicFragment.MOODEL_TAG);
        // The first transformer's energy value is nulled, and the first page is then relaunched
        // alone in the hub with the changed model.
        model.变压器容量.get(0).变压器能耗 = null;
        Intent only = new Intent(host.app(), RoomHubActivity.class);
        only.putExtra("fragment_name_tag", ElectricityBasicFragment.class.getName());
        only.putExtra(ElectricityBasicFragment.MOODEL_TAG, model);
        PieChart pie = fragment(host.launch(RoomHubActivity.class, only)).getView().findViewById(R.id.pie_chart);
        // The pie's first slice belongs to the second transformer: the entry without energy gives
        // no slice, and the slice's x index still points at that transformer's own name.
        Entry slice = pie.getData().getDataSetByIndex(0).getEntryForIndex(0);
        assertEquals(model.变压器容量.get(1).设备名称, pie.getData().getXVals().get(slice.getXIndex()));
        assertEquals(model.变压器容量.get(1).变压器能耗, slice.getVal(), 0.001);
    }
}

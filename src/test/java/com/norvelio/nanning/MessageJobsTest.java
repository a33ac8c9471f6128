/*
 * Tests the message tab's jobs through the real screens, logged in as different users, against the
 * StubServer that AppTest starts fresh for each test. A test logs in and switches the main pager
 * to the message tab with messageTab, selects one of its inner pages with page, and may open the
 * search screen with search and feed its result back with returnResult. It then checks the
 * on-screen texts and the records in host.server.data that the server's replies read and write.
 * The field main is set by messageTab or by a direct login, and messageFragment, search and
 * returnResult all read it, so a login must come first.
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
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvelio.nanning.ui.message.MessageFragment;
import com.norvelio.nanning.ui.message.MonthReportFragment;
import com.norvelio.nanning.ui.message.MonthlyListActivity;
import com.norvelio.nanning.ui.message.RatingWorkOrderActivity;
import com.norvelio.nanning.ui.message.RoomListActivity;
import com.norvelio.nanning.ui.message.ShowPhotoActivity;
import com.norvelio.nanning.ui.message.WorkOrderFragment;
import com.norvelio.nanning.ui.message.WorkorderReportDetailActivity;
import com.norvelio.nanning.ui.room.EventDetailActivity;
import com.norvelio.nanning.ui.room.EventFragment;
import com.norvelio.nanning.ui.room.MonthReportDtRevisionFragment;
import com.norvelio.nanning.ui.room.RemindFragment;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.ui.room.WorkOrderReportFragment2;
import com.norvelio.nanning.util.views.MyRefreshListView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The message tab's jobs (MainActivity tab 2): events, reminders, work orders and their
 * handling reports, order reports and monthly reports.
 */
@Config(qualifiers = "w400dp-h1400dp")
public class MessageJobsTest extends AppTest {
    /**
     * The main screen of the latest login; calling messageTab again replaces it with the
     * MainActivity of a new login launched on top of the host's stack.
     */
    private MainActivity main;

    // ---- the host's part: the tab, its pages, the search dialogs ----

    /** Logs in and opens the message tab. */
    private MessageFragment messageTab(String name, String password) {
        // loginAs saves the agreement preferences for this name first and returns only after the
        // main screen's first loads have settled.
        main = host.loginAs(name, password);
        // Outer page 2 is the message tab; settling afterwards waits for the requests its pages
        // send when they are first shown.
        main.viewPager.setCurrentItem(2);
        host.settle();
        return messageFragment();
    }

    /**
     * The message tab exists only after the main pager has created its fragment, so this fails
     * with "no message tab" if called before messageTab or setCurrentItem(2).
     */
    private MessageFragment messageFragment() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                return (MessageFragment) f;
            }
        }
        throw new AssertionError("no message tab");
    }

    /** Chooses tab i of the message tab (the work-order and report tabs reload 3 s later). */
    private <T extends Fragment> T page(int i, Class<T> cls) {
        // The inner pager lives in the message tab's view, and its pages are child fragments of
        // that tab, not of main.
        MessageFragment message = messageFragment();
        ((ViewPager) message.getView().findViewById(R.id.viewPager)).setCurrentItem(i);
        // Settle for the page's own load, advance the main looper by 3000 ms so any delayed reload
        // fires, then settle again for that reload's replies.
        host.settle();
        host.idleFor(3000);
        host.settle();
        // Returns the first child fragment of the requested class; with several of one class only
        // the first would ever be found.
        for (Fragment f : message.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Rendered as a string so it can be searched with contains and used as an assertion message.
     */
    private static String texts(Fragment f) {
        return Screens.texts(f.getView()).toString();
    }

    /** Presses the tab's search icon and returns the dialog it opens. */
    private Activity search() {
        // The search icon starts a search activity; follow launches it from the intent the click
        // recorded and pauses main beneath it.
        messageFragment().getView().findViewById(R.id.toolbar_right).performClick();
        return host.follow();
    }

    /** Hands the result of a dialog back to the main screen, as Android does when it closes. */
    private void returnResult(Activity dialog) {
        // The search screen must already have finished itself on confirm, or there is no result to
        // hand back.
        assertTrue(dialog.isFinishing());
        // Delivers the dialog's own start intent, result code and result intent to main's
        // onActivityResult, as Android would when the dialog closes.
        shadowOf(main).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        // host.current() drops the finished dialog from the stack and restarts and resumes main,
        // so this also brings main back to the front after it has received the result.
        assertEquals(main, host.current());
        // The result usually triggers a new request; settling waits for its reply before the test
        // reads the page.
        host.settle();
    }

    private void choose(String item) {
        // Takes the popup shown last, which is the one opened by the click just before this call.
        PopupWindow popup = shadowOf(host.app()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.list_view);
        for (int i = 0; i < list.getCount(); i++) {
            // Compares with equals, so the adapter's items must be the option strings themselves.
            if (item.equals(list.getItemAtPosition(i))) {
                // A fresh row view from the adapter is passed in because the list's laid-out
                // children may not include position i; both position and id are i.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                host.idle();
                return;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    /**
     * Works for EditText fields too, since EditText extends TextView.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Clicks the view showing text inside a page (the first one, in layout order). */
    private void click(Fragment page, String text) {
        // Depth-first search in layout order, so the first matching text wins, such as the first
        // of several rows with the same button.
        android.view.View v = find(page.getView(), text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(page));
        }
        v.performClick();
        host.idle();
    }

    /** Clicks the view showing text in the row of the list that shows rowText. */
    private void clickInRow(Fragment page, String rowText, String text) {
        // The reports page's list has id listView, the other pages' lists listview. Only rows
        // currently laid out as children are searched, so a row scrolled off screen is not found.
        ListView list = page.getView().findViewById(page instanceof WorkOrderReportFragment2 ? R.id.listView : R.id.listview);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            // A row matches only when it shows both its identifying text and the button text, so a
            // button is never taken from a neighbouring row.
            if (find(row, rowText) != null && find(row, text) != null) {
                find(row, text).performClick();
                host.idle();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" by " + rowText + " in " + texts(page));
    }

    private static android.view.View find(android.view.View v, String text) {
        // A view that is not shown, or that has a hidden ancestor, is skipped together with its
        // whole subtree.
        if (!v.isShown()) {
            return null;
        }
        // contentEquals compares with any CharSequence, so styled or spannable text matches its
        // plain content.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first object in the server's table whose key, read as a string, equals value. It
     * is the instance held in server.data, so later reads through it see what the server has since
     * stored there. A record lacking the key throws a NullPointerException, and no match fails
     * with the value as the message.
     */
    private JsonObject record(String table, String key, String value) {
        for (JsonElement e : host.server.data.getAsJsonArray(table)) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(value);
    }

    private JsonObject order(String id) {
        return record("orders", "工单编号", id);
    }

    /**
     * Searching by event name narrows the event page to the matching event only.
     */
    @Test
    public void eventSearchByNameShowsOnlyMatchingEvents() {
        messageTab("admin", "admin123");
        EventFragment events = page(0, EventFragment.class);
        // the first load is today's events: none
        assertTrue(texts(events).contains("暂无数据"));
        // The search dialog is opened from the event page after its empty first load.
        Activity dialog = search();
        type(dialog, R.id.eventName, "电压");
        dialog.findViewById(R.id.confirm).performClick();
        returnResult(dialog);
        String shown = texts(events);
        assertTrue(shown, shown.contains("E240518001") && !shown.contains("E240519003") && !shown.contains("E240520004"));
    }

    @Test
    public void anEventsDetailShowsItsAnalysisAndPhoto() {
        messageTab("kehu", "kehu123");
        EventFragment events = page(0, EventFragment.class);
        Activity dialog = search();
        type(dialog, R.id.deviceName, "明达商贸2#");
        dialog.findViewById(R.id.confirm).performClick();
        returnResult(dialog);
        // findViewById returns the first cardView in the page, which is the single event left
        // after the device-name search.
        events.getView().findViewById(R.id.cardView).performClick();
        Activity detail = host.follow();
        host.settle();
        assertTrue(detail instanceof EventDetailActivity);
        assertTrue(Screens.texts(detail).contains("晚间空调负荷集中投入"));
        // Opening the detail makes the server record a reader in the event's readBy array, checked
        // here through its JSON text.
        assertTrue(record("events", "EventId", "E240519003").getAsJsonArray("readBy").toString().contains("3"));
        detail.findViewById(R.id.imgView).performClick();
        Activity photo = host.follow();
        assertTrue(photo instanceof ShowPhotoActivity);
        // The photo URL is built from the server's base URL, so it differs between runs.
        assertEquals(host.server.url() + "/upload/event/E240519003.jpg", photo.getIntent().getStringExtra("imgUrl"));
    }

    @Test
    public void reminderSearchByRoomShowsItsReminders() {
        messageTab("admin", "admin123");
        RemindFragment reminders = page(1, RemindFragment.class);
        // past-due reminders at first
        String shown = texts(reminders);
        assertTrue(shown, shown.contains("R2405003") && !shown.contains("R2405005"));
        Activity dialog = search();
        // statusTv opens a popup list of statuses; choose then clicks the one named in it.
        dialog.findViewById(R.id.statusTv).performClick();
        choose("全部");
        type(dialog, R.id.roomName, "华通");
        dialog.findViewById(R.id.confirm).performClick();
        returnResult(dialog);
        shown = texts(reminders);
        assertTrue(shown, shown.contains("R2405005") && shown.contains("定期巡维") && !shown.contains("R2405003"));
    }

    @Test
    public void aReminderMarkedReadShowsAsReadOnReload() {
        messageTab("kehu", "kehu123");
        RemindFragment reminders = page(1, RemindFragment.class);
        // Fetched before the click, and then read again afterwards to check the server's changes
        // to this same record.
        JsonObject reminder = record("reminders", "RemindID", "R2405003");
        click(reminders, "置顶提醒");
        host.settle();
        assertTrue(texts(reminders).contains("取消置顶"));
        assertEquals(1, reminder.get("重点提醒").getAsInt());
        assertTrue(reminder.getAsJsonArray("readBy").toString().contains("3"));
        // a fresh tab reads it back
        messageTab("kehu", "kehu123");
        assertTrue(texts(page(1, RemindFragment.class)).contains("取消置顶"));
    }

    @Test
    public void workOrdersFollowTheUsersRoleAndFilter() {
        // The engineer's login shows only his own work orders, with the action buttons for his
        // steps.
        messageTab("weihu", "weihu123");
        WorkOrderFragment orders = page(2, WorkOrderFragment.class);
        String shown = texts(orders);
        // the engineer's own orders, with his steps; none of another's (1006 is not assigned)
        assertTrue(shown, shown.contains("1005") && shown.contains("领取工单") && shown.contains("填写报告") && !shown.contains("1006"));
        assertFalse(shown, shown.contains("确认工单"));
        Activity dialog = search();
        dialog.findViewById(R.id.statusTv).performClick();
        choose("已到达");
        dialog.findViewById(R.id.confirm).performClick();
        returnResult(dialog);
        shown = texts(orders);
        assertTrue(shown, shown.contains("1003") && !shown.contains("1005") && !shown.contains("1004"));
        // none in a room that is not his
        dialog = search();
        type(dialog, R.id.roomName, "华通");
        dialog.findViewById(R.id.confirm).performClick();
        returnResult(dialog);
        assertTrue(texts(orders).contains("目前没有工单"));
    }

    @Test
    public void ordersAreReceivedAndConfirmedFromTheList() {
        messageTab("weihu", "weihu123");
        WorkOrderFragment orders = page(2, WorkOrderFragment.class);
        // Receiving opens a confirmation dialog whose button host.click finds in the dialog on
        // top.
        clickInRow(orders, "1005", "领取工单");
        host.click("领取");
        host.settle();
        assertEquals("领取工单成功", toast());
        // Receiving moves the order to status 2; confirming by the customer below moves 1002 to 5.
        assertEquals(2, order("1005").get("工单状态").getAsInt());
        assertTrue(texts(orders).contains("王师傅已领取工单并将于2024-05-23 09:00至2024-05-24 17:00进行处理。"));
        // the customer confirms the handled order 1002
        messageTab("kehu", "kehu123");
        orders = page(2, WorkOrderFragment.class);
        clickInRow(orders, "1002", "确认工单");
        host.click("确定");
        host.settle();
        assertEquals("工单确认成功！", toast());
        assertEquals(5, order("1002").get("工单状态").getAsInt());
        assertFalse(texts(orders).contains("确认工单"));
    }

    /**
     * Writes site.jpg into the public Pictures directory so the report screen's add-photo button
     * has a picture to take. The bytes are plain text, not an image.
     */
    private File putPicture() throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "site.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("a photo of the bus bar".getBytes());
        }
        return file;
    }

    @Test
    public void aHandlingReportWithTextAndAPhotoIsShownByItsDetail() throws IOException {
        putPicture();
        messageTab("weihu", "weihu123");
        WorkOrderFragment orders = page(2, WorkOrderFragment.class);
        clickInRow(orders, "1003", "填写报告");
        Activity report = host.follow();
        host.settle();
        assertTrue(report instanceof WorkorderReportDetailActivity);
        // Only the first field is filled, so submitting must be refused with the toast about the
        // empty solution field before any upload.
        type(report, R.id.csyy, "母线接头松动");
        host.click("提交报告");
        assertEquals("解决办法不能为空", toast());
        type(report, R.id.jjbf, "紧固接头");
        type(report, R.id.cljg, "电流恢复正常");
        type(report, R.id.qjsh, "无");
        // Adds the picture written by putPicture; after submitting, the order holds one report
        // image.
        report.findViewById(R.id.img_add).performClick();
        host.idle();
        host.click("提交报告");
        host.settle();
        assertEquals("上传成功！", toast());
        JsonObject order = order("1003");
        // A submitted report moves the order to status 4 and stores the typed fields under the
        // order's own keys.
        assertEquals(4, order.get("工单状态").getAsInt());
        assertEquals("母线接头松动", order.get("故障判断").getAsString());
        assertEquals(1, order.getAsJsonArray("上传报告图片").size());
        // the detail, read again, shows the report, its photo and the step in the timeline
        String shown = Screens.texts(report).toString();
        assertTrue(shown, shown.contains("王师傅  2024-05-20 ") && shown.contains("电流恢复正常"));
        assertEquals(1, photos(report).getChildCount());
        // the photo is removed again while the report is changed
        host.back();
        // Selecting the page already shown changes nothing, so page 3 is chosen first to make page
        // 2 be selected anew and reload; its row then offers 修改报告.
        page(3, WorkOrderReportFragment2.class);
        orders = page(2, WorkOrderFragment.class);
        clickInRow(orders, "1003", "修改报告");
        report = host.follow();
        host.settle();
        ((android.view.ViewGroup) photos(report).getChildAt(0)).getChildAt(1).performClick();
        host.click("确定");
        host.settle();
        assertEquals("删除成功", toast());
        // Read through the order object fetched before the change, which the server's data still
        // holds.
        assertEquals(0, order.getAsJsonArray("上传报告图片").size());
    }

    /** The photo items of the report's photo row (HorizontalListView). */
    private static android.view.ViewGroup photos(Activity report) {
        // The photo row's first child holds the photo items, so its child count is the number of
        // photos.
        return (android.view.ViewGroup) ((android.view.ViewGroup) report.findViewById(R.id.listview)).getChildAt(0);
    }

    @Test
    public void aFinishedOrderIsRatedFromTheReports() {
        messageTab("kehu", "kehu123");
        WorkOrderReportFragment2 reports = page(3, WorkOrderReportFragment2.class);
        // A finished order's row on the reports page offers 评价, which opens the rating screen.
        clickInRow(reports, "1007", "评价");
        Activity rating = host.follow();
        assertTrue(rating instanceof RatingWorkOrderActivity);
        type(rating, R.id.edit_py, "处理及时");
        rating.findViewById(R.id.submit).performClick();
        host.idle();
        // A comment with no stars is refused; four stars set on the overall rating bar are then
        // accepted.
        assertEquals("评分不能为0", toast());
        ((RatingBar) rating.findViewById(R.id.ratingBar_zt)).setRating(4);
        rating.findViewById(R.id.submit).performClick();
        host.settle();
        assertEquals("评价成功", toast());
        assertTrue(rating.isFinishing());
        // Rating moves the order to status 6 and stores the stars as a string and the comment as
        // typed.
        assertEquals(6, order("1007").get("工单状态").getAsInt());
        assertEquals("4", order("1007").get("评论星数").getAsString());
        assertEquals("处理及时", order("1007").get("评论").getAsString());
    }

    @Test
    public void orderReportsLoadFurtherPagesAndFilter() {
        // twelve more confirmed reports: two pages of ten, with 1001 and 1007
        for (int i = 0; i < 12; i++) {
            // deepCopy makes each copy independent, so its nested arrays are not shared with 1007.
            // For i = 0 the copy is order 2001, handled at 2024-04-01 10:00:00; for i = 11 it is
            // 2012, handled on 2024-04-12.
            JsonObject o = order("1007").deepCopy();
            o.addProperty("工单编号", String.valueOf(2001 + i));
            o.addProperty("已处理时间", String.format("2024-04-%02d 10:00:00", i + 1));
            host.server.data.getAsJsonArray("orders").add(o);
        }
        messageTab("admin", "admin123");
        WorkOrderReportFragment2 reports = page(3, WorkOrderReportFragment2.class);
        MyRefreshListView list = reports.getView().findViewById(R.id.listView);
        // Ten rows on the first page; the next page adds the remaining four of the 14 reports
        // (1001, 1007 and the twelve copies).
        assertEquals(10, rows(list));
        loadMore(list);
        assertEquals(14, rows(list));
        // the last page is empty: nothing changes
        loadMore(list);
        assertEquals(14, rows(list));
        // only the rated ones
        Activity dialog = search();
        dialog.findViewById(R.id.statusTv).performClick();
        choose("已评价");
        dialog.findViewById(R.id.confirm).performClick();
        returnResult(dialog);
        // Only 1001 counts as rated; 1007 and its copies are left out by this filter.
        assertEquals(1, rows(list));
        assertTrue(texts(reports).contains("1001"));
    }

    private static int rows(ListView list) {
        // The adapter's count includes the list's header and footer views, such as the refresh
        // header, so those are subtracted to count data rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Scrolls to the end of the list, which loads the next page. */
    private void loadMore(MyRefreshListView list) {
        // Scrolls one list height at a time, at most ten times, until the last position is
        // visible.
        for (int i = 0; i < 10 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(list.getHeight());
            host.idle();
        }
        // The scroll-state handler is called directly with SCROLL_STATE_IDLE, since no
        // touch-driven scroll under the test reports it; the handler is what asks for the next
        // page.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        host.settle();
    }

    @Test
    public void monthlyReportsByCompanyAndRoomOpenTheRoomsList() {
        messageTab("admin", "admin123");
        MonthReportFragment monthly = page(4, MonthReportFragment.class);
        ExpandableListView tree = monthly.getView().findViewById(R.id.eList);
        // Expanding group 0 shows the first company, and its child at position 1 (after the group
        // header) is a nested ExpandableListView of rooms.
        tree.expandGroup(0);
        host.settle();
        ExpandableListView company = (ExpandableListView) tree.getChildAt(1);
        company.expandGroup(0);
        host.settle();
        String shown = texts(monthly);
        assertTrue(shown, shown.contains("南宁捷能电力服务有限公司") && shown.contains("南宁明达商贸有限公司")
                && shown.contains("明达商贸2#配电房") && !shown.contains("西乡塘物流园配电房"));
        // Clicks position 2 in the company's list with id 1; the room list it opens receives
        // roomId 2.
        company.performItemClick(company.getChildAt(2), 2, 1);
        Activity list = host.follow();
        assertTrue(list instanceof MonthlyListActivity);
        assertEquals("2", list.getIntent().getStringExtra("roomId"));
    }

    @Test
    public void aRoomsMonthlyReportsAreGroupedByYearAndOpen() {
        // Logs in without the message tab and starts the monthly list directly with roomId 1, as
        // the room list would.
        host.loginAs("kehu", "kehu123");
        Intent intent = new Intent(host.app(), MonthlyListActivity.class);
        intent.putExtra("roomId", "1");
        Activity list = host.launch(MonthlyListActivity.class, intent);
        host.settle();
        ((ExpandableListView) list.findViewById(R.id.expandableListView)).expandGroup(2);
        host.settle();
        String shown = Screens.texts(list).toString();
        assertTrue(shown, shown.contains("2024年月报") && shown.contains("2024-04月报") && shown.contains("2024-03月报"));
        host.click("2024-03月报");
        Activity detail = host.follow();
        host.settle();
        assertTrue(((FragmentActivity) detail).getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof MonthReportDtRevisionFragment);
        assertTrue(Screens.texts(detail).contains("本次报告时间:2024-03"));
        // The detail is a RoomHubActivity that shows the month report fragment in its container.
        assertEquals(RoomHubActivity.class, detail.getClass());
    }

    @Test
    public void monthlyReportSearchByRoomAndPeriod() {
        messageTab("admin", "admin123");
        page(4, MonthReportFragment.class);
        Activity dialog = search();
        type(dialog, R.id.roomName, "明达");
        // Start and end in the same month limit the listing to April 2024, so the March report is
        // absent below.
        type(dialog, R.id.startTime, "202404");
        type(dialog, R.id.endTime, "202404");
        dialog.findViewById(R.id.confirm).performClick();
        returnResult(dialog);
        // With a room name set, the main screen starts the room list when it handles the search
        // result.
        Activity rooms = host.follow();
        host.settle();
        assertTrue(rooms instanceof RoomListActivity);
        String shown = Screens.texts(rooms).toString();
        assertTrue(shown, shown.contains("明达商贸1#配电房") && shown.contains("明达商贸2#配电房"));
        host.click("明达商贸1#配电房");
        Activity list = host.follow();
        host.settle();
        ((ExpandableListView) list.findViewById(R.id.expandableListView)).expandGroup(2);
        host.settle();
        shown = Screens.texts(list).toString();
        assertTrue(shown, shown.contains("2024-04月报") && !shown.contains("2024-03月报"));
        // no room of that name
        Intent none = new Intent(host.app(), RoomListActivity.class);
        none.putExtra("roomName", "物流");
        none.putExtra("startTime", "20240401");
        none.putExtra("endTime", "20240401");
        assertFalse(Screens.texts(host.launch(RoomListActivity.class, none)).toString().contains("物流"));
    }

    @Test
    public void monthlyReportSearchByRoomAloneListsItsRooms() {
        messageTab("admin", "admin123");
        page(4, MonthReportFragment.class);
        Activity dialog = search();
        type(dialog, R.id.roomName, "明达");
        dialog.findViewById(R.id.confirm).performClick();
        // Confirming with only a room name also finishes the dialog, and the room list still
        // opens.
        assertTrue(dialog.isFinishing());
        returnResult(dialog);
        Activity rooms = host.follow();
        host.settle();
        String shown = Screens.texts(rooms).toString();
        assertTrue(shown, shown.contains("明达商贸1#配电房") && shown.contains("明达商贸2#配电房"));
    }

    @Test
    public void aHomeCardOpensTheWorkOrderPage() {
        main = host.loginAs("weihu", "weihu123");
        // what a home card's 更多 does
        main.setCurrentItem(2);
        host.settle();
        assertEquals(2, main.viewPager.getCurrentItem());
        ViewPager pages = messageFragment().getView().findViewById(R.id.viewPager);
        assertEquals(2, pages.getCurrentItem());
        assertTrue(texts(page(2, WorkOrderFragment.class)).contains("1005"));
    }
}

/*
 * Exercises the home tab of MainActivity after logging in as one of the users in the server's
 * data. Helpers switch the tab's inner pager to a page, find views by exact text, press rows,
 * swipe-delete them and read numbers drawn as digit images. Tests check what a page shows and what
 * host.server.data now holds for that user. Many also reload a page after returning to main, to
 * prove a change was saved and not only drawn. Some tests edit the server's data before login so
 * the first load already sees it. Screens reached from the tab's add icon are checked the same
 * way.
 */
package com.norvelio.nanning.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvelio.nanning.AppTest;
import com.norvelio.nanning.MainActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.Screens;
import com.norvelio.nanning.ui.message.WorkorderReportDetailActivity;
import com.norvelio.nanning.ui.room.RoomDetailFragment;
import com.norvelio.nanning.ui.room.RoomHubActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The home tab's jobs: followed rooms and services, weekly orders, cards, card editor and search, picker. */
@Config(qualifiers = "w400dp-h3000dp") // tall enough that every row of a page is laid out
public class HomeJobsTest extends AppTest {
    /**
     * These are indices of the home tab's inner pages; page 2 has no name and is addressed only by
     * number.
     */
    private static final int ALL = 0, YUNYING = 1, TONGJI = 3, FOLLOWED = 4, ROOMS = 5, WEEK = 6;
    /**
     * DIGITS[d] is the drawable that draws the digit d, which digits() relies on to turn images
     * back into text.
     */
    private static final int[] DIGITS = {R.drawable.num_0, R.drawable.num_1, R.drawable.num_2, R.drawable.num_3,
            R.drawable.num_4, R.drawable.num_5, R.drawable.num_6, R.drawable.num_7, R.drawable.num_8, R.drawable.num_9};
    private MainActivity main;
    private HomeFragment home;

    /**
     * Passwords follow name + "123" (admin123, weihu123). If several HomeFragments are attached,
     * the last one listed is kept.
     */
    private void login(String name) {
        main = host.loginAs(name, name + "123");
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
    }

    /** Shows page i of the home tab and returns its view once loaded. */
    private View page(int i) {
        ViewPager pager = home.getView().findViewById(R.id.viewPager);
        // Settling after the page change lets the page's fragment load its data. The view returned
        // is that of the fragment the adapter gives for i.
        pager.setCurrentItem(i);
        host.settle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** Presses the home tab's add icon on page i and returns the screen it opens. */
    private Activity add(int i) {
        // The page selected first decides what the add icon opens: the card editor from ALL, the
        // room and service picker from FOLLOWED.
        page(i);
        home.getView().findViewById(R.id.toolbar_right).performClick();
        Activity hub = host.follow();
        host.settle();
        return hub;
    }

    /** Comes back to the main screen (its pages reload). */
    private void backToMain() {
        // back() is called only when main is not already on top; either way main must end up
        // current before settling.
        assertTrue(host.current() == main || host.back() == main);
        host.settle();
    }

    /**
     * The tests log in as admin for index 0 and weihu for index 1. These are Gson's live objects,
     * so tests read saves from them and can seed them before login.
     */
    private JsonObject user(int i) {
        return host.server.data.getAsJsonArray("users").get(i).getAsJsonObject();
    }

    private static List<String> texts(View v) {
        return Screens.texts(v);
    }

    private static View find(View v, String text) {
        // The search is depth first, in child order. A view that is not shown ends the search for
        // its whole subtree, so text on a hidden page or tab is never found. Matching is on the
        // full text, not part of it.
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses the text (or the row holding it) under root. */
    private void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text + " in " + texts(root), v);
        // Climbs from the text to the nearest ancestor with a click listener, so text inside a
        // list row presses the row.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        host.settle();
    }

    /** The swipe row showing text. */
    private static View row(View root, String text) {
        View row = find(root, text);
        // Climbs to the enclosing SwipeLayout, the row whose delete button delete() presses.
        while (!(row instanceof SwipeLayout)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Swipes open the row showing text and presses its delete. */
    private void delete(View root, String text) {
        // The delete view is pressed directly, with no swipe gesture.
        row(root, text).findViewById(R.id.delete).performClick();
        host.settle();
    }

    /** The number shown by a row of digit images. */
    private static String digits(View numbers) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) numbers).getChildCount(); i++) {
            // Each child image is matched by the resource it was created from, and an image that
            // is not in DIGITS adds nothing. For example, images num_0, num_0, num_4, num_2, num_8
            // give 00428.
            int res = shadowOf(((ImageView) ((ViewGroup) numbers).getChildAt(i)).getDrawable()).getCreatedFromResId();
            for (int d = 0; d < 10; d++) {
                s.append(DIGITS[d] == res ? d : "");
            }
        }
        return s.toString();
    }

    private Intent started() {
        // Robolectric records started activities; each call takes the next one off that record.
        return shadowOf(host.app()).getNextStartedActivity();
    }

    @Test
    public void followedPageListsRoomsAndServicesAndRemovesOne() {
        login("admin");
        View followed = page(FOLLOWED);
        List<String> shown = texts(followed);
        assertTrue(shown.contains("明达商贸1#配电房") && shown.contains("西乡塘物流园配电房"));
        assertTrue(shown.contains("告警统计"));
        // Deleting the followed service empties the user's homeServices on the server. Deleting
        // the second room leaves only room 1 in homeRooms.
        delete(followed, "告警统计");
        assertEquals(0, user(0).getAsJsonArray("homeServices").size());
        delete(followed, "西乡塘物流园配电房");
        assertEquals("[1]", user(0).get("homeRooms").toString());
        // a room's detail opens the room; coming back reloads the page
        tap(followed, "详情");
        assertEquals("1", host.follow().getIntent().getStringExtra(RoomHubActivity.ID_TAG));
        // The page reloads after coming back, so the removed room and service must stay gone.
        backToMain();
        shown = texts(page(FOLLOWED));
        assertTrue(shown.contains("明达商贸1#配电房"));
        assertFalse(shown.contains("西乡塘物流园配电房") || shown.contains("告警统计"));
    }

    @Test
    public void roomPageRemovesASwipedRoomAndOpensARoom() {
        login("weihu");
        View rooms = page(ROOMS);
        assertTrue(texts(rooms).contains("明达商贸2#配电房"));
        // The row's day count is drawn as digit images and read back as 365.
        assertEquals("365", digits(row(rooms, "明达商贸2#配电房").findViewById(R.id.days)));
        delete(rooms, "明达商贸2#配电房");
        assertEquals("[1]", user(1).get("homeRooms").toString());
        tap(rooms, "详情");
        Activity room = host.follow();
        assertEquals("1", room.getIntent().getStringExtra(RoomHubActivity.ID_TAG));
        // The room screen is asked for its detail fragment for room 1.
        assertEquals(RoomDetailFragment.class.getName(), room.getIntent().getStringExtra(RoomHubActivity.FRAGMENT_NAME_TAG));
        backToMain();
        assertFalse(texts(page(ROOMS)).contains("明达商贸2#配电房"));
    }

    @Test
    public void weekPageShowsTheServicesOrdersOpensThemAndMoreGoesToMessages() {
        login("admin");
        View week = page(WEEK);
        assertTrue(texts(week).containsAll(List.of("申请抢修照明回路", "处理中", "1002")));
        tap(week, "申请抢修照明回路");
        Intent order = started();
        assertEquals(WorkorderReportDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1002", order.getStringExtra("orderid"));
        tap(week, "更多");
        // 更多 switched the main screen's pager to index 2. Setting it back to 0 makes the week page
        // shown again, which find needs before the delete.
        ViewPager tabs = main.findViewById(R.id.viewPager);
        assertEquals(2, tabs.getCurrentItem());
        tabs.setCurrentItem(0);
        delete(week, "申请抢修照明回路");
        assertEquals(0, user(0).getAsJsonArray("homeServices").size());
    }

    @Test
    public void cardPagesShowTheSeededCardsAndARemovedCardIsGoneAfterAReload() {
        // a weekly card, read at 23:00 local time: its chart holds all seven days, not the hours so far
        JsonObject week = new JsonObject();
        week.addProperty("datatype", "zhouyong");
        week.addProperty("title", "周用电量");
        week.addProperty("texttitle", "明达商贸1#配电房");
        week.addProperty("UserID", "1");
        // The card is added to admin's cards before login, so the first load includes it.
        user(0).getAsJsonArray("cards").add(week);
        TimeZone zone = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset makes local time 23:xx whatever the UTC hour. At 05 UTC it is (23 - 5) = 18
        // h, so local time is 23. The old zone is restored in finally so later tests keep theirs.
        TimeZone.setDefault(new SimpleTimeZone((23 - utcHour) * 3600000, "late"));
        try {
            login("admin");
            LineChart chart = row(page(TONGJI), "明达商贸1#配电房 周用电量").findViewById(R.id.line_chart);
            assertEquals(7, chart.getLineData().getDataSetByIndex(0).getEntryCount());
        } finally {
            TimeZone.setDefault(zone);
        }
        View all = page(ALL);
        List<String> shown = texts(all);
        assertTrue(shown.containsAll(List.of("南宁市 运营概况", "8.00%", "南宁市 客户统计", "南宁市 工单处理",
                "未指派工单(1)", "进行中工单(4)", "明达商贸1#配电房 电房状态", "存在告警", "更新日期: 2024-05-20")));
        View dianfang = row(all, "明达商贸1#配电房 电房状态");
        // Digits keep leading zeros: the count shows as 00428.
        assertEquals("00428", digits(dianfang.findViewById(R.id.number_view).findViewById(R.id.number)));
        View riyong = row(all, "明达商贸1#配电房 日用电量");
        // The daily figure is drawn as two digit rows, integer part and fraction, joined here with
        // a point.
        assertEquals("4614.30", digits(riyong.findViewById(R.id.zhengshu)) + "." + digits(riyong.findViewById(R.id.xiaoshu)));
        // each page shows its own kind of cards
        assertTrue(texts(page(YUNYING)).contains("南宁市 客户统计"));
        // YUNYING leaves out the room card and TONGJI the city card, while ALL shows both kinds.
        assertFalse(texts(page(YUNYING)).contains("明达商贸1#配电房 电房状态"));
        List<String> tongji = texts(page(TONGJI));
        assertTrue(tongji.contains("明达商贸1#配电房 电房状态") && !tongji.contains("南宁市 客户统计"));
        all = page(ALL);
        delete(all, "南宁市 客户统计");
        // Once the customer card is deleted, the saved cards may no longer contain kehu.
        assertFalse(user(0).get("cards").toString().contains("kehu"));
        tap(all, "查看详情");
        // 查看详情 opens room 1; the reload after coming back proves the deletion was saved.
        Activity room = host.follow();
        assertEquals("1", room.getIntent().getStringExtra(RoomHubActivity.ID_TAG));
        backToMain();
        assertFalse(texts(page(ALL)).contains("南宁市 客户统计"));
    }

    @Test
    public void maintainersWorkCardListsHisOrdersOfTheWeekAndOpensThem() {
        login("weihu");
        View all = page(ALL);
        assertTrue(texts(all).containsAll(List.of("南宁市 工作安排", "A相电流过负荷", "已到达", "工单编号:1003", "2024-05-20")));
        assertFalse(texts(all).contains("工单编号:1004")); // planned for after today
        tap(all, "A相电流过负荷");
        Intent order = started();
        assertEquals("1003", order.getStringExtra("orderid"));
        assertTrue(order.getBooleanExtra("cardCome", false));
    }

    @Test
    public void cardEditorSavesTheChosenCardsAndSwitchesTheCity() {
        login("admin");
        Activity editor = add(ALL);
        View root = editor.getWindow().getDecorView();
        // The editor opens on the current city with its three card groups, and 6 cards start out
        // chosen.
        assertTrue(texts(root).containsAll(List.of("南宁市V", "运营信息", "服务信息", "统计信息", "青秀区", "西乡塘区")));
        TextView count = editor.findViewById(R.id.card_add_count);
        assertEquals("6", count.getText().toString());
        // Tapping a district under the sbtj group chooses its card, raising the count to 7.
        tap(editor.findViewById(R.id.sbtj), "青秀区");
        assertEquals("7", count.getText().toString());
        // un-choosing a chosen card saves at once
        tap(editor.findViewById(R.id.khtj), "南宁市");
        assertEquals("6", count.getText().toString());
        assertFalse(user(0).get("cards").toString().contains("kehu"));
        tap(root, "确定添加");
        // Pressing 确定添加 saves the newly chosen shebei card for 青秀区 and closes the editor.
        assertTrue(user(0).get("cards").toString().contains("{\"datatype\":\"shebei\",\"title\":\"设备统计\",\"texttitle\":\"青秀区\"}"));
        assertTrue(editor.isFinishing());
        backToMain();
        assertTrue(texts(page(ALL)).contains("青秀区 设备统计"));
        // another city
        editor = add(ALL);
        tap(editor.getWindow().getDecorView(), "南宁市V");
        // The city list is the latest popup; item 1 picks 柳州市. That closes this editor and opens
        // another for that city, showing its districts and not 青秀区.
        ListView cities = shadowOf(host.app()).getLatestPopupWindow().getContentView().findViewById(R.id.list_view);
        cities.performItemClick(null, 1, 1);
        assertTrue(editor.isFinishing());
        Activity other = host.follow();
        host.settle();
        assertEquals("柳州市", HomeFragment.cityName);
        assertTrue(texts(other.getWindow().getDecorView()).containsAll(List.of("柳州市V", "柳州市", "城中区")));
        assertFalse(texts(other.getWindow().getDecorView()).contains("青秀区"));
    }

    @Test
    public void cardSearchAddsARoomsCardAndKeepsTheHistory() {
        login("admin");
        Activity editor = add(ALL);
        View root = editor.getWindow().getDecorView();
        ((ViewPager) editor.findViewById(R.id.viewPager)).setCurrentItem(2);
        host.settle();
        tap(root, "电压");
        ((EditText) editor.findViewById(R.id.search_content)).setText("2#");
        host.settle();
        assertTrue(texts(editor.findViewById(R.id.listview_text)).contains("明达商贸2#配电房"));
        tap(root, "搜索");
        tap(editor.findViewById(R.id.listview_search), "明达商贸2#配电房");
        assertEquals("7", ((TextView) editor.findViewById(R.id.card_add_count)).getText().toString());
        tap(root, "查看搜索历史");
        // The history holds exactly the one search made, 2#.
        assertEquals(List.of("2#"), texts(editor.findViewById(R.id.listview_text)));
        tap(root, "确定添加");
        // The saved card carries the room's id, 2, as UserID.
        assertTrue(user(0).get("cards").toString().contains("\"datatype\":\"dianya\",\"title\":\"电压\",\"texttitle\":\"明达商贸2#配电房\",\"UserID\":\"2\""));
        backToMain();
        assertTrue(texts(page(TONGJI)).contains("明达商贸2#配电房 电压"));
    }

    @Test
    public void pickerFollowsTheChosenRoomsAndServices() {
        login("admin");
        Activity picker = add(FOLLOWED);
        View root = picker.getWindow().getDecorView();
        assertTrue(texts(root).containsAll(List.of("青秀区", "西乡塘区", "城中区", "华通机械配电房", "按周期巡视检查配电设备")));
        // the latest orders' rooms come first, under recent
        assertEquals(List.of("明达商贸2#配电房", "西乡塘物流园配电房", "明达商贸1#配电房"), texts(picker.findViewById(R.id.recent_room_container)));
        // 确定 with nothing chosen is refused with a toast.
        tap(root, "确定");
        assertEquals("请选中添加项", toast());
        tap(root, "物流园冷库配电房");
        tap(root, "按周期巡视检查配电设备");
        tap(root, "确定");
        assertEquals("添加成功", toast());
        // The new room and service are appended to what admin already followed, giving [1,3,4] and
        // [1,2].
        assertEquals("[1,3,4]", user(0).get("homeRooms").toString());
        assertEquals("[1,2]", user(0).get("homeServices").toString());
        backToMain();
        assertTrue(texts(page(ROOMS)).contains("物流园冷库配电房"));
    }

    @Test
    public void emptyListsShowTheNoDataView() {
        // Both lists are emptied before login, so those pages load nothing the first time.
        user(0).add("homeRooms", new JsonArray());
        user(0).add("homeServices", new JsonArray());
        login("admin");
        assertTrue(page(FOLLOWED).findViewById(R.id.nodata).isShown());
        assertTrue(page(ROOMS).findViewById(R.id.nodata).isShown());
    }

    @Test
    public void cardPagesWithoutCardsShowTheNoDataView() {
        user(0).add("cards", new JsonArray());
        // The week page lists orders of the followed services, so services are cleared along with
        // cards to empty every card page.
        user(0).add("homeServices", new JsonArray());
        login("admin");
        for (int i : new int[]{ALL, YUNYING, 2, TONGJI, WEEK}) {
            assertTrue("page " + i, page(i).findViewById(R.id.nodata).isShown());
        }
    }

    @Test
    public void aHiddenPhaseStaysHiddenWhenItsCardIsDrawnAgain() {
        login("kehu");
        for (int i : new int[]{TONGJI, ALL}) {
            View page = page(i);
            // Clicking vATv toggles one phase of the voltage chart. After the list redraws the
            // row, the chart must hold 3 data sets, or 2 while the toggle is still selected,
            // showing the choice survived the redraw.
            row(page, "明达商贸1#配电房 电压").findViewById(R.id.vATv).performClick();
            ((BaseAdapter) ((ListView) page.findViewById(R.id.listview)).getAdapter()).notifyDataSetChanged();
            host.settle();
            View card = row(page, "明达商贸1#配电房 电压");
            int hidden = card.findViewById(R.id.vATv).isSelected() ? 1 : 0;
            assertEquals(3 - hidden, ((LineChart) card.findViewById(R.id.line_chart)).getLineData().getDataSetCount());
        }
    }

    @Test
    public void deletingTheLastChosenCardShowsTheNoDataView() {
        login("admin");
        Activity editor = add(ALL);
        tap(editor.getWindow().getDecorView(), "展开已选择的卡片");
        ListView chosen = editor.findViewById(R.id.select_layout).findViewById(R.id.listview);
        while (chosen.getAdapter().getCount() > 0) {
            // getView with no view to reuse builds a fresh row for the first chosen card. The loop
            // ends only if each delete shrinks the adapter.
            chosen.getAdapter().getView(0, null, chosen).findViewById(R.id.delete).performClick();
            host.settle();
        }
        assertTrue(editor.findViewById(R.id.select_layout).findViewById(R.id.nodata).isShown());
    }

    @Test
    public void refusedPickKeepsThePicker() {
        login("admin");
        Activity picker = add(FOLLOWED);
        tap(picker.getWindow().getDecorView(), "华通机械配电房");
        // An entry is removed from the server's room list between the pick and the save, and the
        // save is expected to fail. The picker stays open and homeRooms keeps its old [1,3].
        host.server.data.getAsJsonArray("rooms").remove(4);
        tap(picker.getWindow().getDecorView(), "确定");
        assertEquals("添加失败", toast());
        assertFalse(picker.isFinishing());
        assertEquals("[1,3]", user(0).get("homeRooms").toString());
    }
}

/*
 * Exercises the room tab and the room hub against the host's server data. It covers the city
 * picker, the map's drill-down markers, the filtered list, a room's detail, device working status
 * with its charts, monitor photos and video. The helpers at the top collect row texts, tap rows,
 * pick from popups and hand results back, and they read private fields by reflection to reach
 * markers, popup lists and the refresh listener. Each tap or pick settles the host before the next
 * step reads the screen. Most tests start from roomTab, and several change host.server.data
 * beforehand so the app loads the changed data.
 */
package com.norvelio.nanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.dl7.tag.TagView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.norvelio.nanning.model.RoomModel;
import com.norvelio.nanning.ui.room.CityActivity;
import com.norvelio.nanning.ui.room.MonitorPhotoActivity;
import com.norvelio.nanning.ui.room.MonitorPhotoActivity2;
import com.norvelio.nanning.ui.room.RoomDetailDialogFragment;
import com.norvelio.nanning.ui.room.RoomDetailFragment;
import com.norvelio.nanning.ui.room.RoomDialogActivity;
import com.norvelio.nanning.ui.room.RoomFragment;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.ui.room.RoomListFragment;
import com.norvelio.nanning.ui.room.RoomMapFragment;
import com.norvelio.nanning.ui.room.RoomReportActivity;
import com.norvelio.nanning.ui.room.SwitchValueDialogActivity;
import com.norvelio.nanning.ui.room.WorkStatusDetailCenwenFragment;
import com.norvelio.nanning.ui.room.WorkStatusDetailFragment3zlhlx;
import com.norvelio.nanning.ui.room.WorkStatusDetailRevisionFragment;
import com.norvelio.nanning.ui.room.WorkStatusDetailRevisionFragment2;
import com.norvelio.nanning.util.ImageDetailActivity;
import com.norvelio.nanning.util.PlayerSDKActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The room tab and the room hub: city, map, list, room detail, working status, photos, video. */
public class RoomJobsTest extends AppTest {

    // ---- the way there ----

    /** Starts the app (which takes the location fix), logs in and opens the room tab. */
    private MainActivity roomTab(String name, String password) {
        // The start screen runs before login so the location fix exists; follow moves past the
        // activity it starts.
        host.launch(StartActivity.class);
        host.follow();
        MainActivity main = host.loginAs(name, password);
        // Page 1 of the main pager is the room tab; settle lets its map and list pages load their
        // data.
        main.viewPager.setCurrentItem(1);
        host.settle();
        return main;
    }

    /**
     * Scans the main activity's top-level fragments. It throws AssertionError rather than
     * returning null, so a missing tab fails here and not later as a NullPointerException.
     */
    private static RoomFragment roomFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RoomFragment) {
                return (RoomFragment) f;
            }
        }
        throw new AssertionError("no room tab");
    }

    /** The map or the list page of the room tab. */
    private static <T extends Fragment> T page(MainActivity main, Class<T> cls) {
        // The map and list pages are children of the room fragment, so they are found in its child
        // fragment manager; the first instance of cls is returned.
        for (Fragment child : roomFragment(main).getChildFragmentManager().getFragments()) {
            if (cls.isInstance(child)) {
                return cls.cast(child);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Returns whatever fragment sits in fragment_container, which the tests treat as the screen on
     * top of a hub or dialog activity; findFragmentById gives null if the container is empty.
     */
    private static Fragment top(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * getDeclaredField looks only at the owner's own class, so a field inherited from a superclass
     * fails with IllegalStateException.
     */
    private static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a row view shows (laid out or not). */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is invisible or gone contributes nothing, nor do its children, so rows
        // hidden by a filter or a collapse stay out of the result.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Visibility is judged by each view's own flag, not by layout, so rows made by the adapter
        // off screen still yield texts. Blank texts are dropped and the rest trimmed.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in child order, so texts come out in the order the
            // layout nests them.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The view of a list's row: the one on screen, or else one the adapter makes. */
    private static View row(AdapterView<?> list, int position) {
        // Converts the adapter position to a child index; with the first visible position 3,
        // position 5 is child 2. Rows outside the shown range are built fresh by the adapter,
        // which still gives their texts.
        int i = position - list.getFirstVisiblePosition();
        return i >= 0 && i < list.getChildCount() ? list.getChildAt(i) : list.getAdapter().getView(position, null, list);
    }

    /** The texts of all rows of a list. */
    private static List<String> rows(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        // getCount covers every adapter position, including rows scrolled off screen, so the
        // result does not depend on screen height.
        for (int i = 0; i < list.getCount(); i++) {
            out.addAll(texts(row(list, i)));
        }
        return out;
    }

    /** Taps the row of list (or the item of a grid) that shows text. */
    private void tapRow(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            View row = row(list, i);
            if (texts(row).contains(text)) {
                // performItemClick calls the list's item click listener with the row, its position
                // and its id, as a tap would; only the first row whose texts match is tapped.
                list.performItemClick(row, i, list.getItemIdAtPosition(i));
                host.settle();
                return;
            }
        }
        // The failure message lists every row text, showing what the list held instead.
        throw new AssertionError("no row \"" + text + "\" in " + rows(list));
    }

    /** The dialog showing (among those shown) whose texts contain text. */
    private static Dialog dialogWith(String text) {
        // getShownDialogs also keeps dialogs dismissed since, hence the isShowing check; the first
        // match wins and null means none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Screens.texts(d.getWindow().getDecorView()).toString().contains(text)) {
                return d;
            }
        }
        return null;
    }

    /** Picks text in the drop-down list the owner's popup (field popupField) shows. */
    private void pick(Object owner, String popupField, String text) {
        // The popup object keeps its ListView in a private field named listView, so both levels
        // are read with field and must be declared on those classes themselves.
        tapRow((ListView) field(field(owner, popupField), "listView"), text);
    }

    /** Sets the date picker on screen to the day and confirms it. */
    private void pickDate(int year, int month, int day) {
        // The first three NumberPickers in the dialog are taken as year, month and day. The month
        // is passed 1-based: 2024, 5, 19 yields the page for 2024/05/19.
        List<NumberPicker> pickers = new ArrayList<>();
        collect(host.dialog().getWindow().getDecorView(), NumberPicker.class, pickers);
        pickers.get(0).setValue(year);
        pickers.get(1).setValue(month);
        pickers.get(2).setValue(day);
        // 确定 confirms the date, and settle lets the reload it starts finish before the caller
        // reads rows.
        host.click("确定");
        host.settle();
    }

    /**
     * Collects every view of type cls under view, view itself included, depth-first in child
     * order.
     */
    private static <T> void collect(View view, Class<T> cls, List<T> out) {
        if (cls.isInstance(view)) {
            out.add(cls.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), cls, out);
            }
        }
    }

    /** Taps a view; a second tap waits for the first to be handled, as a finger does. */
    private void tap(View view) {
        // performClick returns false when no click listener is attached, so tapping a view that
        // does nothing fails here.
        assertTrue(view.performClick());
        host.settle();
    }

    /** Pulls the view down with a finger, as for a refresh. */
    private void pullDown(View view) {
        // All events share the down time t, with each event time offset by the finger's y. The
        // finger starts at y 10 and moves in 30-pixel steps to 600, which the isRefreshing check
        // below shows is far enough to start a refresh.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 600; y += 30) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        // the spinner now turns; at the end of its animation (frames this host does not draw) the
        // layout calls its refresh listener
        assertTrue(((SwipeRefreshLayout) view).isRefreshing());
        // mListener is the support library's private field for the refresh listener; calling
        // onRefresh directly does what the end of the spinner animation would do.
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // settle lets the reload finish; the listener is expected to clear the refreshing flag,
        // which the list test checks.
        host.settle();
    }

    /** Hands what the finished activity set as its result to the activity that started it. */
    private void returnResult(Activity finished, Activity caller) {
        // The result is read from the finished activity's shadow, so that activity must already
        // have called finish. receiveResult matches the request intent and calls the caller's
        // onActivityResult with the code and data.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        host.current();
        host.settle();
    }

    /** Opens the room from the list tab of the room tab. */
    private FragmentActivity openFromList(MainActivity main, String room) {
        // Taps the row showing the room name; the hub is the next activity started, and settle
        // loads its first fragment.
        tapRow((ListView) page(main, RoomListFragment.class).getView().findViewById(R.id.listview), room);
        FragmentActivity hub = (FragmentActivity) host.follow();
        host.settle();
        return hub;
    }

    private static List<Marker> markers(RoomMapFragment map) {
        // Reads the fragment's private AMap and returns the markers it currently places on screen.
        return ((AMap) field(map, "aMap")).getMapScreenMarkers();
    }

    private void tapMarker(RoomMapFragment map, String title) {
        for (Marker m : markers(map)) {
            // Each marker carries its RoomModel as its object. A title matches on any of the four
            // levels, so the first marker naming it at any level is tapped.
            RoomModel model = (RoomModel) m.getObject();
            if (title.equals(model.市) || title.equals(model.区) || title.equals(model.产权方) || title.equals(model.配电房名称)) {
                ((AMap.OnMarkerClickListener) field(map, "onMarkerClickListener")).onMarkerClick(m);
                host.settle();
                return;
            }
        }
        throw new AssertionError("no marker " + title);
    }

    /** What the map shows: the groups with their counts, or the rooms. */
    @SuppressWarnings("unchecked")
    private static List<String> markerTitles(RoomMapFragment map, int level) {
        // Labels come from the fragment's room list rather than the drawn markers. Level 0 uses 市,
        // 1 uses 区 and 2 uses 产权方, each followed by 个数; level 3 uses 配电房名称 alone. For example, 南宁市
        // with 个数 4 gives 南宁市4.
        List<String> out = new ArrayList<>();
        for (RoomModel r : (List<RoomModel>) field(map, "roomModelList")) {
            out.add(level == 0 ? r.市 + r.个数 : level == 1 ? r.区 + r.个数 : level == 2 ? r.产权方 + r.个数 : r.配电房名称);
        }
        return out;
    }

    /**
     * The view under id must be a TextView; a missing id ends in a NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // ---- city ----

    @Test
    public void choosingACityReloadsMapAndList() {
        // The city is chosen in CityActivity and confirmed. The result reaches the main activity
        // only through returnResult, after which the selected city, its latitude, the toolbar and
        // both pages reflect 柳州市.
        MainActivity main = roomTab("admin", "admin123");
        RoomFragment room = roomFragment(main);
        tap(room.getView().findViewById(R.id.toolbar_left));
        Activity city = host.follow();
        host.settle();
        assertTrue(city instanceof CityActivity);
        // With the host's default location, the start-up fix puts the current city at 南宁市.
        assertEquals("南宁市", text(city.getWindow().getDecorView(), R.id.current_city));
        tapRow((ListView) city.findViewById(R.id.listview), "柳州市");
        host.click("确定");
        host.settle();
        returnResult(city, main);
        assertEquals("柳州市", JXTApplication.selectedCity);
        // selectedLat is filled from the chosen city's coordinates and is compared within 0.001
        // degrees.
        assertEquals(24.3255, JXTApplication.selectedLat, 0.001);
        assertEquals("柳州市", text(room.getView(), R.id.toolbar_left));
        ListView list = page(main, RoomListFragment.class).getView().findViewById(R.id.listview);
        // 柳州市's one room gives three list rows (district, owner, room) and a single level-0 marker
        // with count 1.
        assertEquals(List.of("城中区", "柳州华通机械有限公司", "华通机械配电房"), rows(list));
        assertEquals(List.of("柳州市1"), markerTitles(page(main, RoomMapFragment.class), 0));
    }

    @Test
    public void aCityTheGeocoderLacksLeavesTheChoiceAsItWas() {
        // Adds a city and a copy of room 4 before login, so the city list offers 凭祥市 with a room;
        // the copy gets the fresh RoomID 6 and the new city.
        JsonObject town = new JsonObject();
        town.addProperty("市", "凭祥市");
        host.server.data.getAsJsonArray("cities").add(town);
        JsonObject room = host.server.data.getAsJsonArray("rooms").get(4).getAsJsonObject().deepCopy();
        room.addProperty("RoomID", 6);
        room.addProperty("市", "凭祥市");
        host.server.data.getAsJsonArray("rooms").add(room);
        MainActivity main = roomTab("admin", "admin123");
        tap(roomFragment(main).getView().findViewById(R.id.toolbar_left));
        Activity city = host.follow();
        host.settle();
        tapRow((ListView) city.findViewById(R.id.listview), "凭祥市");
        host.click("确定");
        host.settle();
        // A city whose coordinates cannot be found keeps CityActivity open and leaves selectedCity
        // null, so no result is handed back.
        assertFalse(city.isFinishing());
        assertNull(JXTApplication.selectedCity);
    }

    // ---- map ----

    @Test
    public void mapDrillsDownToARoomAndFilters() {
        // Each marker tap descends one level, from city to district to owner to rooms, and
        // markerTitles is read at that level.
        MainActivity main = roomTab("admin", "admin123");
        RoomMapFragment map = page(main, RoomMapFragment.class);
        assertEquals(List.of("南宁市4"), markerTitles(map, 0));
        tapMarker(map, "南宁市");
        assertEquals(List.of("青秀区2", "西乡塘区2"), markerTitles(map, 1));
        tapMarker(map, "青秀区");
        assertEquals(List.of("南宁明达商贸有限公司2"), markerTitles(map, 2));
        tapMarker(map, "南宁明达商贸有限公司");
        assertEquals(List.of("明达商贸1#配电房", "明达商贸2#配电房"), markerTitles(map, 3));
        // 存在申请 leaves room 2 only
        tap(map.getView().findViewById(R.id.textview_status));
        // The status popup lives in the map fragment's menuSelectPopup field; picking 存在申请 filters
        // the room markers already shown.
        pick(map, "menuSelectPopup", "存在申请");
        assertEquals(List.of("明达商贸2#配电房"), markerTitles(map, 3));
        // The one remaining marker sits at the room's coordinates from the server data, within
        // 1e-4 degrees.
        assertEquals(22.8228, markers(map).get(0).getPosition().latitude, 1e-4);
        assertEquals(108.3412, markers(map).get(0).getPosition().longitude, 1e-4);
        tapMarker(map, "明达商贸2#配电房");
        // A room marker opens RoomDialogActivity holding RoomDetailDialogFragment, not the room
        // hub.
        Activity dialog = host.follow();
        host.settle();
        assertTrue(dialog instanceof RoomDialogActivity);
        assertTrue(top(dialog) instanceof RoomDetailDialogFragment);
        List<String> texts = Screens.texts(dialog);
        assertTrue(texts.toString(), texts.containsAll(List.of("明达商贸2#配电房", "存在申请", "东葛路16号", "10kV东葛线")));
        // back on the map the status filter stays: 西乡塘区 has no room with an application
        host.back();
        // The area filter uses the same popup field; with the status filter kept, 西乡塘区 leaves no
        // marker and a 暂无数据 toast shows.
        tap(map.getView().findViewById(R.id.textview_area));
        pick(map, "menuSelectPopup", "西乡塘区");
        assertEquals(List.of(), markerTitles(map, 1));
        assertEquals("暂无数据", toast());
    }

    // ---- list ----

    @Test
    public void listFiltersRefreshesAndOpensTheRoom() {
        MainActivity main = roomTab("admin", "admin123");
        RoomListFragment listPage = page(main, RoomListFragment.class);
        ListView list = listPage.getView().findViewById(R.id.listview);
        // Each room group gives its district, then its owner, then one row per room, for the four
        // rooms of 南宁市.
        assertEquals(List.of("青秀区", "南宁明达商贸有限公司", "明达商贸1#配电房", "明达商贸2#配电房",
                "西乡塘区", "南宁西乡塘物流园有限公司", "西乡塘物流园配电房", "物流园冷库配电房"), rows(list));
        tap(listPage.getView().findViewById(R.id.textview_area));
        pick(listPage, "menuSelectPopup", "西乡塘区");
        assertEquals(List.of("西乡塘区", "南宁西乡塘物流园有限公司", "西乡塘物流园配电房", "物流园冷库配电房"), rows(list));
        tap(listPage.getView().findViewById(R.id.textview_status));
        // The status filter narrows the area result further; 运行正常 drops the cold-store room, whose
        // status is not normal yet.
        pick(listPage, "menuSelectPopup", "运行正常");
        assertEquals(List.of("西乡塘区", "南宁西乡塘物流园有限公司", "西乡塘物流园配电房"), rows(list));
        // the cold-store room comes back online; a pull refreshes the list
        JsonObject cold = host.server.data.getAsJsonArray("rooms").get(3).getAsJsonObject();
        cold.addProperty("状态", "状态正常");
        pullDown(listPage.getView().findViewById(R.id.refresh_layout));
        // The refreshing flag is cleared after the reload, and the filters survive it: the revived
        // room now passes 运行正常 and reappears.
        assertFalse(((SwipeRefreshLayout) listPage.getView().findViewById(R.id.refresh_layout)).isRefreshing());
        assertEquals(List.of("西乡塘区", "南宁西乡塘物流园有限公司", "西乡塘物流园配电房", "物流园冷库配电房"), rows(list));
        // A list row opens RoomHubActivity with RoomDetailFragment on top, whose toolbar shows the
        // room name.
        FragmentActivity hub = openFromList(main, "物流园冷库配电房");
        assertTrue(hub instanceof RoomHubActivity);
        assertTrue(top(hub) instanceof RoomDetailFragment);
        assertEquals("物流园冷库配电房", text(top(hub).getView(), R.id.toolbar_center));
    }

    @Test
    public void aCityWithoutRoomsShowsNone() {
        // The location is set before roomTab launches the app, so the start-up fix falls in a city
        // with no rooms. A dialog naming it shows, both pages stay empty and a 暂无数据 toast appears.
        AppHost.setLocation("北京市", 39.9042, 116.4074, "北京市东城区");
        MainActivity main = roomTab("admin", "admin123");
        assertNotNull(dialogWith("北京市"));
        assertEquals(0, ((ListView) page(main, RoomListFragment.class).getView().findViewById(R.id.listview)).getCount());
        assertEquals(List.of(), markerTitles(page(main, RoomMapFragment.class), 0));
        assertEquals("暂无数据", toast());
    }

    // ---- room detail ----

    @Test
    public void roomDetailShowsInfoContactsOrdersReportsAndHandsOff() {
        MainActivity main = roomTab("admin", "admin123");
        FragmentActivity hub = openFromList(main, "明达商贸1#配电房");
        View detail = top(hub).getView();
        List<String> texts = Screens.texts(detail);
        // The detail gathers the room's info, owner, contact, camera, the readings 26.5 and 61,
        // both work orders, the report count with one report, and a photo time.
        assertTrue(texts.toString(), texts.containsAll(List.of("明达商贸1#配电房", "存在告警", "10kV民族线",
                "南宁市青秀区民族大道88号", "南宁明达商贸有限公司", "王师傅", "高压室摄像头", "26.5", "61",
                "工单编号：1002 申请抢修照明回路", "工单编号：1001 母线电压持续偏高", "最近2份工单报告",
                "2024-04 明达商贸1#配电房月报", "拍照时间: 2024-05-20 10:00:00")));
        // photo_container holds one child view per photo, two for this room.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.photo_container)).getChildCount());
        // measuring the temperature gauge asks for no new layout
        View gauge = detail.findViewById(R.id.temperature_seek);
        // A measure pass does not clear the layout-requested flag, so it stays false only if the
        // gauge's onMeasure asks for no new layout.
        gauge.measure(View.MeasureSpec.makeMeasureSpec(999, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(999, View.MeasureSpec.AT_MOST));
        assertFalse(gauge.isLayoutRequested());
        // an administrator calls the person in charge
        tap(detail.findViewById(R.id.contact_charge));
        host.click("呼叫");
        Intent dial = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13807710003", dial.getDataString());
        // the address goes to the AMap app when it is installed
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(host.app().getPackageManager()).installPackage(amap);
        tap(detail.findViewById(R.id.dz));
        assertEquals("geo:22.8152,108.3901?q=民族大道88号", shadowOf(host.app()).getNextStartedActivity().getDataString());
        // 月报表 lands on the month reports
        tap(detail.findViewById(R.id.month_report));
        Activity reports = host.follow();
        assertTrue(reports instanceof RoomReportActivity);
        assertEquals(1, ((ViewPager) reports.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void mapDetailLetsACustomerCallAndOpensTheMonthReports() {
        // A customer reaches the same room through all four map levels; the detail opens in
        // RoomDialogActivity.
        MainActivity main = roomTab("kehu", "kehu123");
        RoomMapFragment map = page(main, RoomMapFragment.class);
        for (String marker : List.of("南宁市", "青秀区", "南宁明达商贸有限公司", "明达商贸1#配电房")) {
            tapMarker(map, marker);
        }
        Activity dialog = host.follow();
        host.settle();
        View detail = top(dialog).getView();
        assertTrue(Screens.texts(detail).containsAll(List.of("明达商贸1#配电房", "民族大道88号", "工单编号：1001 母线电压持续偏高")));
        // a customer has 咨询, which dials the room's number, instead of the person in charge
        assertFalse(detail.findViewById(R.id.contact_charge).isShown());
        tap(detail.findViewById(R.id.customer_ask));
        host.click("呼叫");
        assertEquals("tel:13807710003", shadowOf(host.app()).getNextStartedActivity().getDataString());
        tap(detail.findViewById(R.id.address_go));
        assertEquals("geo:22.8152,108.3901?q=民族大道88号", shadowOf(host.app()).getNextStartedActivity().getDataString());
        tap(detail.findViewById(R.id.month_report));
        Activity reports = host.follow();
        assertEquals(1, ((ViewPager) reports.findViewById(R.id.viewPager)).getCurrentItem());
    }

    // ---- working status ----

    private FragmentActivity workStatus(String room, String subRoom) {
        // Opens the room, switches the hub to working status and taps the sub-room row, leaving
        // that sub-room's device list on top.
        MainActivity main = roomTab("admin", "admin123");
        FragmentActivity hub = openFromList(main, room);
        tap(hub.findViewById(R.id.work_status));
        tapRow((ListView) top(hub).getView().findViewById(R.id.listview), subRoom);
        return hub;
    }

    @Test
    public void a380VDeviceShowsItsReadingsChartAndChosenSeries() {
        FragmentActivity hub = workStatus("明达商贸1#配电房", "低压室");
        ListView devices = top(hub).getView().findViewById(R.id.listview);
        // Each device row gives two texts: its name, then its status.
        assertEquals(List.of("1#变压器380V母线监测单元", "在线", "1#变压器测温点", "在线"), rows(devices));
        tapRow(devices, "1#变压器380V母线监测单元");
        Fragment detail = top(hub);
        assertTrue(detail instanceof WorkStatusDetailRevisionFragment);
        assertTrue(Screens.texts(detail.getView()).containsAll(List.of("1#变压器380V母线监测单元",
                "设备上报时间：2024-05-20 10:00:00", "50.01", "A相 229.60", "C相 882.71", "548.00(kW)", "0.948")));
        // today's hourly curves of the three voltages and currents, from the first reading at 00:00
        LineChart chart = detail.getView().findViewById(R.id.line_chart_v);
        // Six datasets, the three voltages and the three currents, whose first entry is the 00:00
        // reading.
        assertEquals(6, chart.getData().getDataSetCount());
        assertEquals(229.83f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getVal(), 0.001);
        // yesterday's curves run through the whole day
        tap(detail.getView().findViewById(R.id.button2));
        assertEquals(24, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(229.95f, chart.getData().getDataSetByIndex(0).getEntryForIndex(2).getVal(), 0.001);
        // the series picker adds the total active power
        tap(detail.getView().findViewById(R.id.switchValue));
        // The series picker is its own activity; its choice comes back through returnResult, and
        // the chart gains a seventh dataset at index 6.
        Activity picker = host.follow();
        assertTrue(picker instanceof SwitchValueDialogActivity);
        List<TagView> tags = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), TagView.class, tags);
        // Finds the TagView with that label among all tag views in the picker's window; get()
        // throws if none matches.
        tap(tags.stream().filter(t -> t.getText().equals("总有功功率")).findFirst().get());
        tap(picker.findViewById(R.id.confirm));
        returnResult(picker, hub);
        assertEquals(7, chart.getData().getDataSetCount());
        assertEquals(246.60f, chart.getData().getDataSetByIndex(6).getEntryForIndex(0).getVal(), 0.001);
    }

    @Test
    public void eachDeviceTypeOpensItsScreen() {
        FragmentActivity hub = workStatus("明达商贸1#配电房", "光伏发电");
        ListView devices = top(hub).getView().findViewById(R.id.listview);
        assertEquals(List.of("1#光伏逆变器", "并网运行", "1#直流汇流箱", "在线"), rows(devices));
        tapRow(devices, "1#光伏逆变器");
        assertTrue(top(hub) instanceof WorkStatusDetailRevisionFragment2);
        assertTrue(Screens.texts(top(hub).getView()).containsAll(List.of("设备上报时间：2024-05-20 10:00:00", "U相 230.40", "W相 41.50")));
        // today chosen in the date search stops at the current hour, as today's button does
        LineChart output = top(hub).getView().findViewById(R.id.line_chart_v);
        // Today's count ends at the current hour; picking today's date must give the same count.
        int today = output.getData().getDataSetByIndex(0).getEntryCount();
        tap(top(hub).getView().findViewById(R.id.dateSearch));
        // The day is read from the system clock, so the date picked is whatever day the test runs.
        LocalDate now = LocalDate.now();
        pickDate(now.getYear(), now.getMonthValue(), now.getDayOfMonth());
        assertEquals(today, output.getData().getDataSetByIndex(0).getEntryCount());
        // Back leaves the inverter screen; the devices list is then reused, so the test relies on
        // it still being the list on screen.
        host.back();
        // a combiner box first offers its branches
        tapRow(devices, "1#直流汇流箱");
        // A combiner box first opens a grid popup of its branches; the popup and its GridView are
        // private fields read with field.
        GridView branches = (GridView) field(field(top(hub), "gridSelectPopup"), "gridView");
        assertEquals(List.of("第1路", "第2路", "第3路", "第4路"), rows(branches));
        tapRow(branches, "第2路");
        assertTrue(top(hub) instanceof WorkStatusDetailFragment3zlhlx);
        assertTrue(Screens.texts(top(hub).getView()).containsAll(List.of("1#直流汇流箱", "在线", "618.20", "46.30")));
        // the day's hourly voltage and current, 12:00 at index 12
        LineChart boxV = top(hub).getView().findViewById(R.id.line_chart_v_zlhlx);
        LineChart boxA = top(hub).getView().findViewById(R.id.line_chart_a_zlhlx);
        // Both charts hold 24 hourly entries, and index 12 is the 12:00 value.
        assertEquals(24, boxV.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(620.00f, boxV.getData().getDataSetByIndex(0).getEntryForIndex(12).getVal(), 0.001);
        assertEquals(24, boxA.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(50.00f, boxA.getData().getDataSetByIndex(0).getEntryForIndex(12).getVal(), 0.001);
        // the box's components, two until the list is expanded
        ListView components = top(hub).getView().findViewById(R.id.work_status_detail_zujian_listview);
        // Before expanding, the list shows two branches, each as name, voltage, current and state,
        // then the foot row.
        assertEquals(List.of("第1路", "618.20V", "11.60A", "正常", "第2路", "618.20V", "11.60A", "正常", "展开显示全部"), rows(components));
        // Tapping the foot shows every branch; texts 8 to 11 are the third branch, at zero
        // readings and 告警, and the foot then reads 收起列表.
        tap(components.findViewById(R.id.footContainer));
        List<String> all = rows(components);
        assertEquals(List.of("第3路", "0.00V", "0.00A", "告警"), all.subList(8, 12));
        assertEquals("收起列表", all.get(all.size() - 1));
        // Two backs return from the box screen through the device list to the sub-room list, where
        // 低压室 is a row.
        host.back();
        host.back();
        // a temperature point
        tapRow((ListView) top(hub).getView().findViewById(R.id.listview), "低压室");
        tapRow((ListView) top(hub).getView().findViewById(R.id.listview), "1#变压器测温点");
        assertTrue(top(hub) instanceof WorkStatusDetailCenwenFragment);
        assertTrue(Screens.texts(top(hub).getView()).contains("68.5"));
    }

    @Test
    public void aDeviceOfAnotherTypeOpensTheGeneralScreen() {
        // A copy of device 1 with a new id, row number, name and 设备类型 3 is added before login; it
        // must open the same revision screen as the 380V unit.
        JsonObject meter = host.server.data.getAsJsonArray("devices").get(1).getAsJsonObject().deepCopy();
        meter.addProperty("DeviceID", "D1023");
        meter.addProperty("ROW_NUMBER", "3");
        meter.addProperty("设备名称", "2#变压器电表");
        meter.addProperty("设备类型", 3);
        host.server.data.getAsJsonArray("devices").add(meter);
        FragmentActivity hub = workStatus("明达商贸1#配电房", "低压室");
        tapRow((ListView) top(hub).getView().findViewById(R.id.listview), "2#变压器电表");
        assertTrue(top(hub) instanceof WorkStatusDetailRevisionFragment);
        assertTrue(Screens.texts(top(hub).getView()).containsAll(List.of("2#变压器电表", "A相 229.60")));
    }

    // ---- photos ----

    @Test
    public void monitorPhotosShowWallAndTimedPagesAndAFullView() {
        MainActivity main = roomTab("admin", "admin123");
        FragmentActivity hub = openFromList(main, "明达商贸1#配电房");
        tap(hub.findViewById(R.id.monitor_photo));
        Activity photos = host.follow();
        host.settle();
        assertTrue(photos instanceof MonitorPhotoActivity2);
        ExpandableListView wall = photos.findViewById(R.id.expandableListView);
        // The wall's rows are the date group, then that time and each camera name; row 1 holds the
        // grid of that time's photos.
        assertEquals(List.of("2024/05/20", "时间：10:00", "高压室摄像头", "低压室摄像头"), rows(wall));
        tapRow((GridView) row(wall, 1).findViewById(R.id.item_photo_gallery_listview_gridview), "低压室摄像头");
        Activity full = host.follow();
        assertTrue(full instanceof ImageDetailActivity);
        // The full view starts at the tapped photo's index, 1 for the second camera, and receives
        // the relative paths of both photos taken at that time.
        assertEquals(1, ((ViewPager) full.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(List.of("upload/photo/r1_hv_0520.jpg", "upload/photo/r1_lv_0520.jpg"),
                full.getIntent().getStringArrayListExtra(ImageDetailActivity.EXTRA_IMAGE_LIST));
        host.back();
        host.back();
        // 全部 opens the other photo screen; its timed page for 19 May
        tap(hub.findViewById(R.id.photo_all));
        Activity photos2 = host.follow();
        host.settle();
        assertTrue(photos2 instanceof MonitorPhotoActivity);
        ((android.widget.RadioButton) photos2.findViewById(R.id.timer)).setChecked(true);
        // Checking the timer button swaps its fragment in; settle lets it load before its time_set
        // button is tapped.
        host.settle();
        tap(top(photos2).getView().findViewById(R.id.time_set));
        pickDate(2024, 5, 19);
        assertEquals(List.of("2024/05/19", "时间：08:00", "高压室摄像头"),
                rows((ExpandableListView) top(photos2).getView().findViewById(R.id.expandableListView)));
    }

    @Test
    public void anEmptyPhotoPageSaysSo() {
        MainActivity main = roomTab("admin", "admin123");
        // For this room the ordered page loads no rows, so the list is empty and a 暂无数据 toast
        // shows.
        FragmentActivity hub = openFromList(main, "西乡塘物流园配电房");
        tap(hub.findViewById(R.id.photo_all));
        Activity photos = host.follow();
        host.settle();
        ((android.widget.RadioButton) photos.findViewById(R.id.order_type_desc)).setChecked(true);
        host.settle();
        assertEquals(0, ((ExpandableListView) top(photos).getView().findViewById(R.id.expandableListView)).getCount());
        assertEquals("暂无数据", toast());
    }

    // ---- video ----

    @Test
    public void monitorVideoListsByTypeAndHandsAVideoToThePlayer() {
        MainActivity main = roomTab("admin", "admin123");
        FragmentActivity hub = openFromList(main, "明达商贸1#配电房");
        tap(hub.findViewById(R.id.monitor_video));
        View videos = top(hub).getView();
        ViewPager pager = videos.findViewById(R.id.viewPager);
        // Page titles come from the pager's adapter, one per sub-room that has video.
        assertEquals(List.of("高压室", "低压室"), List.of(pager.getAdapter().getPageTitle(0).toString(),
                pager.getAdapter().getPageTitle(1).toString()));
        pager.setCurrentItem(1);
        host.settle();
        // Every page's ListView sits in the pager's tree; the shown one belongs to the current
        // page, the last match if several are shown.
        ListView list = null;
        List<ListView> lists = new ArrayList<>();
        collect(pager, ListView.class, lists);
        for (ListView l : lists) {
            if (l.isShown()) {
                list = l;
            }
        }
        // The newer file, from 2024-05-20, is listed before the older one.
        assertEquals(List.of("2024-05-20_LV-01", "2024-05-19_LV-01"), rows(list));
        tapRow(list, "2024-05-19_LV-01");
        Activity player = host.follow();
        assertTrue(player instanceof PlayerSDKActivity);
        Intent view = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        assertEquals(host.server.url() + "/upload/video/r1_lv_01_0519.mp4", view.getDataString());
    }
}

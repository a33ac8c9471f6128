/*
 * Robolectric tests for the data-analysis flow. From the account tab they open the company list,
 * expand a company and open a room; that sets the shared detail activity. Inside the room they
 * pick a tab (0–5), devices and dates, then press 确定 to open a table screen. The SmartTable cells
 * are compared with values computed from the server's devices380 energy data, and the .xls export
 * is read back with jxl. openRoom must run before tab, chooseAllDevices or table, and storage is
 * mounted before each test so exports can write.
 */
package com.norvelio.nanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bin.david.form.core.SmartTable;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import jxl.Sheet;
import jxl.Workbook;

/**
 * The data analysis jobs: a company's room and its 380 V devices, then the six tables and
 * their .xls export. The data's readings of its today's month stand for the current month.
 */
public class AnalysisJobsTest extends AppTest {
    /**
     * Set only by openRoom; the helpers that use it throw a NullPointerException if no room was
     * opened.
     */
    private Activity detail;

    @Before
    public void mountStorage() {
        // Storage is mounted by default; exportWithoutStorageWritesNothing removes it to make the
        // export fail.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Hands the result the finished picker set to the activity that started it, as Android would. */
    static void returnResult(AppHost host, Activity caller, Activity picker) {
        // Passes the picker's intent, result code and result data to the caller's
        // onActivityResult, because Robolectric does not deliver a finished activity's result on
        // its own.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        host.current();
    }

    /** The view of row position of a list, laid out as on a screen. */
    static View row(RecyclerView list, int position) {
        // A 480 px exact width and an unspecified height, then a 2000 px tall layout, so the list
        // binds enough rows to have view holders; a position that is not laid out gives null here
        // and then a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Account tab → 数据分析: the list of the user's companies. */
    private ExpandableListView companies(String name, String password) {
        MainActivity main = host.loginAs(name, password);
        main.viewPager.setCurrentItem(3);
        host.idle();
        main.findViewById(R.id.dataAnalysis).performClick();
        host.settle();
        Activity list = host.follow();
        host.settle();
        return list.findViewById(R.id.dataAndlysisList);
    }

    /** Opens room child of the customer's company from the list. */
    private void openRoom(ExpandableListView list, int child) {
        list.expandGroup(0);
        host.idle();
        // child + 1 skips the group header at flat position 0.
        list.performItemClick(list.getChildAt(child + 1), child + 1, 0);
        detail = host.follow();
        host.settle();
    }

    private void openRoom(int child) {
        openRoom(companies("kehu", "kehu123"), child);
    }

    /** The analysis tab i of the room, shown. */
    private Fragment tab(int i) {
        ViewPager pager = detail.findViewById(R.id.viewPager);
        pager.setCurrentItem(i);
        // idle lets the fragment create its view before callers use getView().
        host.idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    private void tap(Fragment page, int id) {
        page.getView().findViewById(id).performClick();
        host.idle();
    }

    /** Chooses every device in the device list the page opens. */
    private void chooseAllDevices(Fragment page) {
        tap(page, R.id.deviceLineLayout);
        Activity picker = host.follow();
        picker.findViewById(R.id.select_all).performClick();
        picker.findViewById(R.id.submitTv).performClick();
        returnResult(host, detail, picker);
    }

    /** Sets the picker dialog's wheels (year, month, day, hour ...; null keeps one) and confirms. */
    private void pick(Integer... values) {
        List<View> wheels = new ArrayList<>();
        // Wheels are collected depth first from the dialog's decor view, so values[i] sets the
        // i-th wheel in layout order; pick(null, null, null, 12) changes only the fourth wheel,
        // and pick() confirms the defaults.
        collect(host.dialog().getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                ((NumberPicker) wheels.get(i)).setValue(values[i]);
            }
        }
        host.click("确定");
    }

    private static void collect(View v, List<View> out) {
        // NumberPicker is itself a ViewGroup, so it is matched first so that its inner children
        // are not searched.
        if (v instanceof NumberPicker) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Presses 确定 on the room page and returns the table screen it opens. */
    private Activity table() {
        detail.findViewById(R.id.toolbar_right).performClick();
        host.settle();
        // follow gives null when the page refuses and opens nothing, which the refusal tests
        // assert.
        Activity table = host.follow();
        host.settle();
        return table;
    }

    /** The cells of the table on screen, row by row. */
    private static List<List<String>> cells(Activity table) throws Exception {
        // Reads the table's declared field "rows" by reflection, expecting a List of String[], one
        // per row.
        Field rows = SmartTable.class.getDeclaredField("rows");
        rows.setAccessible(true);
        List<List<String>> out = new ArrayList<>();
        for (Object row : (List<?>) rows.get(table.findViewById(R.id.table))) {
            out.add(Arrays.asList((String[]) row));
        }
        return out;
    }

    /** Presses 导出 on the table screen and reads the .xls it wrote back, row by row. */
    private List<List<String>> export(Activity table) throws Exception {
        table.findViewById(R.id.toolbar_right).performClick();
        host.idle();
        // The toast after the "导出成功：" prefix is the path of the written file.
        Workbook book = Workbook.getWorkbook(new File(toast().substring("导出成功：".length())));
        Sheet sheet = book.getSheet(0);
        List<List<String>> out = new ArrayList<>();
        for (int r = 0; r < sheet.getRows(); r++) {
            List<String> row = new ArrayList<>();
            for (int c = 0; c < sheet.getColumns(); c++) {
                // jxl's getCell takes the column first, then the row.
                row.add(sheet.getCell(c, r).getContents());
            }
            out.add(row);
        }
        // Closes the workbook after every cell has been read.
        book.close();
        return out;
    }

    private JsonObject energy(String id) {
        for (JsonElement e : host.server.data.getAsJsonArray("devices380")) {
            // Linear search by deviceId; a missing id fails the test with that id as the message.
            if (e.getAsJsonObject().get("deviceId").getAsString().equals(id)) {
                return e.getAsJsonObject().getAsJsonObject("energy");
            }
        }
        throw new AssertionError(id);
    }

    /** The data's today's month (yyyy-MM), which stands for the current month. */
    private String seedMonth() {
        // Keeps the yyyy-MM prefix of a yyyy-MM-dd value, which is also the key of each device's
        // daily arrays.
        return host.server.data.get("today").getAsString().substring(0, 7);
    }

    /** The monthly reading of a device, months before the data's today's month. */
    private double monthly(String id, int monthsBefore) {
        // The monthly object is keyed by year and indexed from 0, so 12 months back from month M
        // of year Y reads key Y-1 at index M-1, and 1 month back from January reads December of
        // the previous year.
        YearMonth m = YearMonth.parse(seedMonth()).minusMonths(monthsBefore);
        return energy(id).getAsJsonObject("monthly").getAsJsonArray(String.valueOf(m.getYear()))
                .get(m.getMonthValue() - 1).getAsDouble();
    }

    private static String num(double v) {
        // Locale.ROOT keeps a '.' decimal point to match the table's one-decimal text.
        return String.format(Locale.ROOT, "%.1f", v);
    }

    @Test
    public void analysisListsTheUsersCompaniesThenTheRoomsDevices() {
        // without the data platform's token the tab fetches it first
        MainActivity main = host.loginAs("kehu", "kehu123");
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance(host.app());
        UserModel user = prefs.getUser();
        // Without a token the list page must fetch one first; it is then expected to equal the
        // server's token for users[2].
        user.dataExportToken = null;
        prefs.saveUser(user);
        main.viewPager.setCurrentItem(3);
        host.idle();
        main.findViewById(R.id.dataAnalysis).performClick();
        host.settle();
        Activity page = host.follow();
        host.settle();
        assertEquals(host.server.data.getAsJsonArray("users").get(2).getAsJsonObject().get("dataExportToken").getAsString(),
                prefs.getUser().dataExportToken);
        ExpandableListView list = page.findViewById(R.id.dataAndlysisList);
        assertEquals(Arrays.asList("返回", "数据分析", "南宁明达商贸有限公司"), Screens.texts(page));
        list.expandGroup(0);
        host.idle();
        assertEquals(Arrays.asList("南宁明达商贸有限公司", "明达商贸1#配电房", "明达商贸2#配电房"),
                Screens.texts(host.current()).subList(2, 5));
        openRoom(list, 0);
        assertEquals("明达商贸1#配电房", ((TextView) detail.findViewById(R.id.toolbar_center)).getText().toString());
        tap(tab(0), R.id.deviceLineLayout);
        Activity picker = host.follow();
        List<String> texts = Screens.texts(picker);
        // The first three texts of the device picker are skipped; the four that follow are the
        // room's devices.
        assertEquals(Arrays.asList("1#进线柜", "进线", "1#出线柜(商场照明)", "2#出线柜(空调机组)"), texts.subList(3, 7));
    }

    @Test
    public void tablesRefuseWhatIsNotChosen() {
        openRoom(0);
        // Tab 1's message has no "!", unlike the other three tabs.
        String[] noDevice = {"请选择设备!", "请选择设备", "请选择设备!", "请选择设备!"};
        for (int i = 0; i < 4; i++) {
            tab(i);
            assertNull(table());
            assertEquals(noDevice[i], toast());
        }
        Fragment report = tab(0);
        chooseAllDevices(report);
        assertNull(table());
        assertEquals("请选择报表类型!", toast());
        tap(report, R.id.monthLayout);
        assertNull(table());
        assertEquals("请选择日期!", toast());
        // Tab 4 needs no device choice, so a missing date is the first refusal there.
        tab(4);
        assertNull(table());
        assertEquals("请选择日期!", toast());
    }

    @Test
    public void aRoomWithoutDevicesAsksForADevice() {
        JsonArray devices = host.server.data.getAsJsonArray("devices380");
        // Removes from the end so that removing an entry does not shift the indices still to be
        // visited.
        for (int i = devices.size() - 1; i >= 0; i--) {
            if (devices.get(i).getAsJsonObject().get("RoomID").getAsInt() == 1) {
                devices.remove(i);
            }
        }
        openRoom(0);
        tap(tab(0), R.id.deviceLineLayout);
        Activity picker = host.follow();
        // Submits with nothing selected, leaving the room with no chosen device.
        picker.findViewById(R.id.submitTv).performClick();
        returnResult(host, detail, picker);
        assertNull(table());
        assertEquals("请选择设备!", toast());
        tab(1);
        assertNull(table());
        assertEquals("请选择设备", toast());
    }

    @Test
    public void exportWithoutStorageWritesNothing() throws Exception {
        openRoom(0);
        Fragment page = tab(1);
        tap(page, R.id.deviceLineLayout);
        row(page.getView().findViewById(R.id.deviceRecyclerView), 0).findViewById(R.id.checkBox).performClick();
        Activity table = table();
        // Storage is removed only after the table opens, so only the write step fails.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        table.findViewById(R.id.toolbar_right).performClick();
        host.idle();
        assertEquals("导出失败", toast());
    }

    @Test
    public void dayAndMonthTablesSumTheReadingsPerDevice() throws Exception {
        openRoom(0);
        Fragment report = tab(0);
        chooseAllDevices(report);
        tap(report, R.id.riBox);
        tap(report, R.id.selectDateTv);
        pick();
        List<List<String>> hours = cells(table());
        String[] ids = {"380101", "380102", "380103"};
        JsonArray today = energy(ids[0]).getAsJsonObject("daily").getAsJsonArray(seedMonth());
        // Column 0 is the device name and columns 1–24 the hours, so column 25 must equal the
        // device's daily reading for today.
        assertEquals(num(today.get(LocalDate.now().getDayOfMonth() - 1).getAsDouble()), hours.get(0).get(25));
        host.back();
        tap(report, R.id.monthLayout);
        tap(report, R.id.selectDateTv);
        pick();
        List<List<String>> rows = cells(table());
        int days = LocalDate.now().lengthOfMonth();
        // Three device rows plus the 合计 row.
        assertEquals(4, rows.size());
        for (int i = 0; i < 3; i++) {
            JsonArray daily = energy(ids[i]).getAsJsonObject("daily").getAsJsonArray(seedMonth());
            double sum = 0;
            for (int d = 0; d < days; d++) {
                sum += daily.get(d).getAsDouble();
                // Column d + 1 holds day d + 1, and column days + 1 holds the month's sum; in a
                // 30-day month that is columns 1–30, then 31.
                assertEquals(num(daily.get(d).getAsDouble()), rows.get(i).get(d + 1));
            }
            assertEquals(num(sum), rows.get(i).get(days + 1));
        }
        assertEquals("合计", rows.get(3).get(0));
    }

    @Test
    public void yearOnYearComparesEachMonthWithLastYear() throws Exception {
        openRoom(0);
        Fragment page = tab(1);
        tap(page, R.id.deviceLineLayout);
        row(page.getView().findViewById(R.id.deviceRecyclerView), 0).findViewById(R.id.checkBox).performClick();
        Activity table = table();
        List<List<String>> rows = cells(table);
        int month = LocalDate.now().getMonthValue();
        // One row per month from January to the current month.
        assertEquals(month, rows.size());
        double now = monthly("380101", 0);
        double last = monthly("380101", 12);
        assertEquals(Arrays.asList(month + "月", num(now), num(last),
                String.format(Locale.ROOT, "%.2f", (now - last) / last * 100)), rows.get(month - 1).subList(0, 4));
        // The export has a header row first, so data row r of the file is table row r - 1.
        assertEquals(rows, export(table).subList(1, month + 1));
    }

    @Test
    public void monthOnMonthComparesWithTheMonthBefore() throws Exception {
        openRoom(0);
        Fragment page = tab(2);
        chooseAllDevices(page);
        tap(page, R.id.yueLayout);
        tap(page, R.id.selectDateTv);
        pick();
        Activity table = table();
        List<List<String>> rows = cells(table);
        String[] ids = {"380101", "380102", "380103"};
        for (int i = 0; i < 3; i++) {
            double now = monthly(ids[i], 0);
            double last = monthly(ids[i], 1);
            assertEquals(Arrays.asList(num(now), num(last), num(now - last),
                    String.format(Locale.ROOT, "%.2f", (now - last) / last * 100)), rows.get(i).subList(1, 5));
        }
        assertEquals(rows, export(table).subList(1, 4));
    }

    @Test
    public void meterReadingsDifferByTheEnergyInBetween() throws Exception {
        openRoom(0);
        Fragment page = tab(3);
        chooseAllDevices(page);
        tap(page, R.id.riBeginTimeLayout);
        // The fourth wheel is the hour: begin at hour 0 and end at hour 12.
        pick(null, null, null, 0);
        tap(page, R.id.riEndTimeLayout);
        pick(null, null, null, 12);
        Activity table = table();
        List<List<String>> rows = cells(table);
        JsonObject energy = energy("380101");
        double day = energy.getAsJsonObject("daily").getAsJsonArray(seedMonth()).get(LocalDate.now().getDayOfMonth() - 1).getAsDouble();
        double all = 0;
        double morning = 0;
        for (int h = 0; h < 24; h++) {
            all += energy.getAsJsonArray("hourly").get(h).getAsDouble();
            morning += h < 12 ? energy.getAsJsonArray("hourly").get(h).getAsDouble() : 0;
        }
        assertEquals("1#进线柜", rows.get(0).get(0));
        // The expected energy is today's reading scaled by the share of the hourly profile before
        // noon: a day of 50 with 40 of 100 hourly units in the morning gives 20; 0.11 allows for
        // rounding to one decimal.
        assertEquals(day * morning / all, Double.parseDouble(rows.get(0).get(3)), 0.11);
        assertEquals(Double.parseDouble(rows.get(0).get(2)) - Double.parseDouble(rows.get(0).get(1)),
                Double.parseDouble(rows.get(0).get(3)), 0.11);
        assertEquals(rows, export(table).subList(1, 4));
    }

    @Test
    public void lineLossIsTheIncomingLessTheOutgoing() throws Exception {
        openRoom(0);
        tap(tab(4), R.id.selectDateTv);
        pick();
        Activity table = table();
        double in = monthly("380101", 0);
        double out = monthly("380102", 0) + monthly("380103", 0);
        List<List<String>> rows = cells(table);
        assertEquals(Arrays.asList("进线", "1#进线柜", num(in)), rows.get(0));
        // Rows 1–4 are the lines in between, so 差值 is row 5 and 损耗 row 6.
        assertEquals(Arrays.asList("差值", "", num(in - out)), rows.get(5));
        assertEquals(Arrays.asList("损耗", "", String.format(Locale.ROOT, "%.2f%%", (in - out) / in * 100)), rows.get(6));
        List<List<String>> file = export(table);
        // File row 3 is table row 2, because of the header.
        assertEquals(Arrays.asList("出线", "2#出线柜(空调机组)", num(monthly("380103", 0))), file.get(3));
        assertEquals(rows.get(6), file.get(7));
    }

    @Test
    public void transformerLossIsWhatTheTransformersTakeInBeyondTheirOutput() throws Exception {
        openRoom(0);
        tap(tab(5), R.id.selectDateTv);
        pick();
        Activity table = table();
        List<List<String>> rows = cells(table);
        double out = monthly("380101", 0);
        assertEquals(Arrays.asList("出线总能量", num(out)), rows.get(1));
        // The incoming energy is not computed by the test; it is only checked to exceed the output
        // by the loss.
        double in = Double.parseDouble(rows.get(0).get(1));
        double loss = Double.parseDouble(rows.get(2).get(1));
        assertEquals(in - out, loss, 0.11);
        // two transformers (800 and 630 kVA) share the output by rating
        assertEquals(Arrays.asList("1#变压器 出线总能量", num(out * 800 / 1430)), rows.get(5));
        assertEquals(Arrays.asList("2#变压器 出线总能量", num(out * 630 / 1430)), rows.get(8));
        assertEquals(rows, export(table).subList(1, rows.size() + 1));
    }

    @Test
    public void monthAndYearTablesExportToAnXlsHoldingTheirRows() throws Exception {
        // Child 1 is the second room, so the export is checked on a room other than the one the
        // other tests use.
        openRoom(1);
        Fragment report = tab(0);
        chooseAllDevices(report);
        int[] types = {R.id.monthLayout, R.id.yearLayout};
        String[] last = {LocalDate.now().lengthOfMonth() + "日", "12月"};
        for (int i = 0; i < 2; i++) {
            tap(report, types[i]);
            tap(report, R.id.selectDateTv);
            pick();
            Activity table = table();
            List<List<String>> file = export(table);
            assertEquals("回路名称", file.get(0).get(0));
            // The last two header cells are the final period (the month's last day or 12月) and 合计.
            assertEquals(Arrays.asList(last[i], "合计"), file.get(0).subList(file.get(0).size() - 2, file.get(0).size()));
            assertEquals(3, file.size() - 1);
            assertEquals(cells(table), file.subList(1, file.size()));
            // back returns to the room page so the second report type can be set on the same
            // fragment.
            host.back();
        }
    }
}

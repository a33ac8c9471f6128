/*
 * Robolectric tests that drive the account tab, which is page 3 of the main pager, through the
 * shared host. Each test logs in, clicks views and lets the host idle or settle before it reads
 * anything. It then checks screen text, toasts, the server's JSON store and the user saved in
 * SharedPreferencesUtil. The helpers account, user, text, type and right keep the tests short, and
 * they depend on the host having finished pending work before each check.
 */
package com.norvelio.nanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvelio.nanning.ui.account.AboutActivity;
import com.norvelio.nanning.ui.account.VersionActivity;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/** The account tab's own jobs: profile, phone, password, cache, about, feedback, logout, version, data export. */
public class AccountJobsTest extends AppTest {

    /** The main screen of the user, on the account tab. */
    private MainActivity account(String name, String password) {
        MainActivity main = host.loginAs(name, password);
        // Index 3 is the account tab; idle lets the page switch and its views appear before
        // callers look them up.
        main.viewPager.setCurrentItem(3);
        host.idle();
        return main;
    }

    private JsonObject user(int index) {
        // Index 0 is the record that the admin login reads and edits in these tests.
        return host.server.data.getAsJsonArray("users").get(index).getAsJsonObject();
    }

    private String text(Activity a, int id) {
        // Casts whatever view has this id, so it only works for TextView subclasses.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Presses the title bar's right button (确定, 提交 ...) and waits for the server. */
    private void right(Activity a) {
        a.findViewById(R.id.toolbar_right).performClick();
        host.settle();
    }

    @Test
    public void profileHeaderShowsTheUser() {
        MainActivity main = account("admin", "admin123");
        assertEquals("李建国", text(main, R.id.user_name));
        assertEquals("联系方式: 13807710001", text(main, R.id.contact));
        assertEquals("1.0", text(main, R.id.version));
    }

    @Test
    public void contactPhoneIsSavedAndABadNumberAsksAgain() {
        MainActivity main = account("admin", "admin123");
        main.findViewById(R.id.contact).performClick();
        host.idle();
        ((EditText) host.dialog().findViewById(R.id.phone)).setText("1390771");
        host.click("确定");
        assertEquals("请输入11位手机号码", toast());
        // The dialog is still the current one and keeps the rejected text, so the user can correct
        // it.
        assertEquals("1390771", ((EditText) host.dialog().findViewById(R.id.phone)).getText().toString());
        ((EditText) host.dialog().findViewById(R.id.phone)).setText("13907710009");
        host.click("确定");
        host.settle();
        // The accepted number must reach all three places: the server record, the header text and
        // the saved user.
        assertEquals("13907710009", user(0).get("联系电话").getAsString());
        assertEquals("联系方式: 13907710009", text(main, R.id.contact));
        assertEquals("13907710009", SharedPreferencesUtil.getInstance(host.app()).getUser().联系电话);
    }

    private Activity passwordPage() {
        account("admin", "admin123").findViewById(R.id.password).performClick();
        // follow returns the activity that the click started, here the password page.
        return host.follow();
    }

    @Test
    public void changedPasswordLetsOnlyTheNewOneIn() {
        Activity page = passwordPage();
        type(page, R.id.password_old, "admin123");
        type(page, R.id.password, "admin456");
        type(page, R.id.password_again, "admin456");
        right(page);
        // The change is only sent after this confirmation dialog is accepted.
        host.click("确认");
        host.settle();
        assertEquals("密码修改成功,请重新登录。", toast());
        assertEquals(StartActivity.class.getName(),
                shadowOf(host.app()).getNextStartedActivity().getComponent().getClassName());
        // Success also signs the user out, which is why the next logins start from scratch.
        assertNull(SharedPreferencesUtil.getInstance(host.app()).getUser());
        // loginAs returns null when the server rejects the credentials, so the old password must
        // fail and the new one succeed.
        assertNull(host.loginAs("admin", "admin123"));
        assertNotNull(host.loginAs("admin", "admin456"));
    }

    @Test
    public void passwordChangeRefusesAWrongOldOrUnequalNewPasswords() {
        Activity page = passwordPage();
        type(page, R.id.password_old, "admin000");
        type(page, R.id.password, "admin456");
        type(page, R.id.password_again, "admin456");
        right(page);
        assertEquals("旧密码不正确", toast());
        type(page, R.id.password_old, "admin123");
        // The old password is now right but the repeat differs, so the second check must fire.
        type(page, R.id.password_again, "admin789");
        right(page);
        assertEquals("请确认新密码", toast());
        // Neither refusal reaches the confirmation dialog, and the stored password stays as it
        // was.
        assertNull(host.dialog());
        assertEquals("admin123", user(0).get("password").getAsString());
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        MainActivity main = host.loginAs("admin", "admin123");
        File dir = ImageLoader.getInstance().getDiskCache().getDirectory();
        // Writes 3 * 1024 bytes into the image loader's disk cache before the tab is shown, so the
        // size it shows counts this file as "3 K".
        try (FileOutputStream out = new FileOutputStream(new File(dir, "picture"))) {
            out.write(new byte[3 * 1024]);
        }
        main.viewPager.setCurrentItem(3);
        host.idle();
        assertEquals("3 K", text(main, R.id.cache_size));
        // Clicking the size label clears the cache; the label, a toast and the directory listing
        // are all checked.
        main.findViewById(R.id.cache_size).performClick();
        host.idle();
        assertEquals("0 K", text(main, R.id.cache_size));
        assertEquals("缓存已清空", toast());
        assertEquals(0, dir.listFiles().length);
    }

    @Test
    public void aboutShowsTheAppAndItsVersion() {
        account("admin", "admin123").findViewById(R.id.about).performClick();
        Activity about = host.follow();
        assertTrue(about instanceof AboutActivity);
        assertEquals(host.app().getString(R.string.app_name), text(about, R.id.about_name));
        assertEquals("版本号：1.0", text(about, R.id.about_version));
    }

    @Test
    public void feedbackIsStoredAndAnEmptyOneRefused() {
        account("kehu", "kehu123").findViewById(R.id.feeback).performClick();
        Activity page = host.follow();
        // Only the phone is filled, so the empty suggestion must be refused and nothing stored.
        type(page, R.id.phone, "13807710003");
        right(page);
        assertEquals("意见不能为空", toast());
        type(page, R.id.suggestion, "希望增加夜间巡检");
        right(page);
        assertEquals("意见提交成功", toast());
        JsonArray feedback = host.server.data.getAsJsonArray("feedback");
        assertEquals(1, feedback.size());
        assertEquals("希望增加夜间巡检", feedback.get(0).getAsJsonObject().get("content").getAsString());
        // The record is tied to the submitting user; 3 is kehu's UserID in the server data.
        assertEquals(3, feedback.get(0).getAsJsonObject().get("UserID").getAsInt());
    }

    @Test
    public void logoutForgetsTheUserAndReturnsToStart() {
        MainActivity main = account("admin", "admin123");
        main.findViewById(R.id.logout).performClick();
        host.idle();
        // Logout waits for this confirmation before it clears anything.
        host.click("确认");
        assertTrue(main.isFinishing());
        assertEquals(StartActivity.class.getName(),
                shadowOf(host.app()).getNextStartedActivity().getComponent().getClassName());
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance(host.app());
        assertNull(prefs.getUser());
        assertFalse(prefs.getAutoLogin().autoLogin);
        // Logout also empties the app-wide city list, the saved user and the auto-login flag.
        assertTrue(JXTApplication.manageCities.isEmpty());
    }

    @Test
    public void versionPageShowsTheAddress() {
        account("admin", "admin123").findViewById(R.id.versionLayout).performClick();
        Activity version = host.follow();
        assertTrue(version instanceof VersionActivity);
        // Only the scheme prefix is checked, so the test does not depend on the host name.
        assertTrue(text(version, R.id.urlTv).startsWith("https://"));
    }

    /** The data export page of kehu, with company 1 picked as a user would. */
    private Activity exportPage() {
        account("kehu", "kehu123").findViewById(R.id.dataExport).performClick();
        // settle lets the server work started by the click finish before the new page is taken.
        host.settle();
        return host.follow();
    }

    private void pickCompany(Activity page) {
        page.findViewById(R.id.companyLayout).performClick();
        Activity companies = host.follow();
        host.settle();
        ExpandableListView list = companies.findViewById(R.id.areaListView);
        // The company tree is collapsed at first; expanding group 0 makes its children clickable.
        list.expandGroup(0);
        host.idle();
        // Flat position 0 is the group header, so position 1 is the first company under it.
        list.performItemClick(list.getChildAt(1), 1, 0);
        // Delivers the picker's result to the export page, the way onActivityResult would.
        AnalysisJobsTest.returnResult(host, page, companies);
    }

    @Test
    public void dataExportHandsTheExportUrlToTheBrowser() {
        Activity page = exportPage();
        pickCompany(page);
        assertEquals("南宁明达商贸有限公司", text(page, R.id.companyHint));
        page.findViewById(R.id.room).performClick();
        host.idle();
        // Row 1 is the second room, which the server records as roomId "2".
        AnalysisJobsTest.row(page.findViewById(R.id.roomListRv), 1).performClick();
        host.idle();
        assertEquals("明达商贸2#配电房", text(page, R.id.roomTypeHint));
        page.findViewById(R.id.v380DeviceBox).performClick();
        page.findViewById(R.id.sanxiangDianyaBox).performClick();
        page.findViewById(R.id.yueYouGongDiannengBox).performClick();
        page.findViewById(R.id.yueBeginTimeLayout).performClick();
        // Both month pickers are confirmed without change, so start and end are the current month,
        // as the startTime check expects.
        host.click("确定");
        page.findViewById(R.id.yueEndTimeLayout).performClick();
        host.click("确定");
        right(page);
        JsonObject export = host.server.data.getAsJsonArray("exports").get(0).getAsJsonObject();
        assertEquals("1", export.get("companyId").getAsString());
        assertEquals("2", export.get("roomId").getAsString());
        assertEquals("0205", export.get("fields").getAsString());
        assertEquals("2", export.get("timeType").getAsString());
        String month = java.time.YearMonth.now().toString();
        assertEquals(month, export.get("startTime").getAsString());
        // After the first successful press the right button turns into 导出, and a second press
        // opens the returned link.
        assertEquals("导出", text(page, R.id.toolbar_right));
        right(page);
        Intent browser = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser gets an ACTION_VIEW intent whose URL ends with the file name the server
        // stored for this export.
        assertTrue(browser.getDataString().endsWith("/export/" + export.get("url").getAsString()));
    }

    @Test
    public void dataExportOfAnotherRoomAsksForANewLink() {
        Activity page = exportPage();
        pickCompany(page);
        page.findViewById(R.id.room).performClick();
        host.idle();
        AnalysisJobsTest.row(page.findViewById(R.id.roomListRv), 1).performClick();
        page.findViewById(R.id.v380DeviceBox).performClick();
        page.findViewById(R.id.sanxiangDianyaBox).performClick();
        page.findViewById(R.id.yueBeginTimeLayout).performClick();
        host.click("确定");
        page.findViewById(R.id.yueEndTimeLayout).performClick();
        host.click("确定");
        right(page);
        assertEquals("导出", text(page, R.id.toolbar_right));
        page.findViewById(R.id.room).performClick();
        host.idle();
        // Picking another room resets the button to 确定, so the next press makes a second export
        // record (index 1) instead of reopening the old link.
        AnalysisJobsTest.row(page.findViewById(R.id.roomListRv), 0).performClick();
        host.idle();
        assertEquals("确定", text(page, R.id.toolbar_right));
        right(page);
        assertEquals("1", host.server.data.getAsJsonArray("exports").get(1).getAsJsonObject().get("roomId").getAsString());
    }

    @Test
    public void dataExportAsksForEachChoiceInTurn() {
        Activity page = exportPage();
        // Each press checks one choice, in the order company, room, device type, statistics.
        right(page);
        assertEquals("请先选择公司", toast());
        pickCompany(page);
        right(page);
        assertEquals("请先选择配电房", toast());
        page.findViewById(R.id.room).performClick();
        host.idle();
        AnalysisJobsTest.row(page.findViewById(R.id.roomListRv), 0).performClick();
        right(page);
        assertEquals("请先选择设备类型", toast());
        page.findViewById(R.id.v380DeviceBox).performClick();
        right(page);
        assertEquals("请先选择统计数据", toast());
        // No refused press reaches the server.
        assertEquals(0, host.server.data.getAsJsonArray("exports").size());
    }
}

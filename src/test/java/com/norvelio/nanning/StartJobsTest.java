/*
 * Drives the app's first screens under Robolectric through the host inherited from AppTest. Each
 * test launches an activity, acts on its views, and lets queued work run with settle or idle. It
 * then checks the activity that follow yields, the latest toast or dialog, and what preferences
 * and the server's data hold afterwards. Several tests change host.server.data or preferences
 * before launching, so what a screen shows depends on doing that first. The last test calls
 * VersionUtil directly.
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
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.ui.account.LoginActivity;
import com.norvelio.nanning.ui.account.PasswordForgetActivity;
import com.norvelio.nanning.ui.account.ProtocalActivity;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.VersionUtil;

import org.junit.Test;

/** The start jobs: launch, guide, agreement, version check, login, support phone, guest, main screen. */
public class StartJobsTest extends AppTest {

    /**
     * Uses the singleton bound to the host's application, the same store the activities read and
     * write, so a test can both seed it and inspect it.
     */
    private SharedPreferencesUtil prefs() {
        return SharedPreferencesUtil.getInstance(host.app());
    }

    /**
     * The cast assumes the current activity is the login form; any other screen makes it throw
     * ClassCastException. Settling after the click lets whatever the click queued finish before
     * the caller checks toasts, dialogs or the next activity.
     */
    private LoginActivity typeAndLogin(String name, String password) {
        LoginActivity login = (LoginActivity) host.current();
        ((EditText) login.findViewById(R.id.username)).setText(name);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        host.settle();
        return login;
    }

    @Test
    public void launchWithFixGoesToGuideThenLogin() {
        host.launch(StartActivity.class);
        Activity guide = host.follow();
        assertTrue(guide instanceof SplashActivity);
        // The city comes from the location fix the host supplies unless a test clears it, as the
        // next test does.
        assertEquals("南宁市", JXTApplication.city);
        // the last page shows start, which opens login; the next launch skips the guide
        ViewPager pager = guide.findViewById(R.id.start_guide_viewPager);
        // Idling after the jump lets the page change take effect, so the start view on that page
        // is in place before it is clicked.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        host.idle();
        guide.findViewById(R.id.start).performClick();
        assertTrue(host.follow() instanceof LoginActivity);
        // Launching again shows the guide was recorded as seen: follow goes straight to login.
        host.launch(StartActivity.class);
        assertTrue(host.follow() instanceof LoginActivity);
    }

    @Test
    public void launchWithoutFixShowsToastAndCloses() {
        // With no location set before the launch, StartActivity shows a toast. It finishes only
        // once 3000 ms of clock have run, and it starts no other activity.
        AppHost.setLocation(null, 0, 0, null);
        StartActivity start = host.launch(StartActivity.class);
        assertNotNull(toast());
        assertFalse(start.isFinishing());
        host.idleFor(3000);
        assertTrue(start.isFinishing());
        assertNull(host.follow());
    }

    @Test
    public void agreementKeepsTheFieldsAndRefusalCloses() {
        host.launch(LoginActivity.class);
        typeAndLogin("admin", "admin123");
        // With no agreement stored for admin, login shows a dialog; pressing 确定 on it opens the
        // agreement screen.
        host.click("确定");
        Activity protocol = host.follow();
        assertTrue(protocol instanceof ProtocalActivity);
        protocol.findViewById(R.id.btnAgree).performClick();
        // Agreeing returns to a login form whose fields still hold what was typed, and stores the
        // agreement under the user name.
        LoginActivity login = (LoginActivity) host.follow();
        assertEquals("admin", ((EditText) login.findViewById(R.id.username)).getText().toString());
        assertEquals("admin123", ((EditText) login.findViewById(R.id.password)).getText().toString());
        assertTrue(prefs().getUserisAgreeProtocol("admin"));
        // refusing closes the app
        login.findViewById(R.id.login).performClick();
        host.settle();
        // Pressing login again after agreeing reaches MainActivity with no dialog in between.
        assertTrue(host.follow() instanceof MainActivity);
        // Storing false for weihu forces the agreement path for that user, whose refusal must
        // finish the agreement screen.
        prefs().saveUserisAgreeProtocol("weihu", false);
        host.launch(LoginActivity.class);
        typeAndLogin("weihu", "weihu123");
        host.click("确定");
        Activity refused = host.follow();
        refused.findViewById(R.id.btnDisAgree).performClick();
        assertTrue(refused.isFinishing());
    }

    @Test
    public void newerServerVersionOffersTheUpdate() {
        // Raising the server's android version to 1.1 makes login find a newer version and open a
        // dialog.
        host.server.data.getAsJsonObject("version").addProperty("android", "1.1");
        // Agreement and the don't-show flag are set first, so login skips the agreement dialog and
        // the only dialog left is the update one.
        prefs().saveUserisAgreeProtocol("admin", true);
        prefs().saveDontShowProtocal(true);
        host.launch(LoginActivity.class);
        typeAndLogin("admin", "admin123");
        assertNotNull(host.dialog());
        host.click("确认");
        // Confirming starts a view intent whose URL ends with the server's version, _1.1.apk.
        Intent browser = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().endsWith("_1.1.apk"));
    }

    @Test
    public void loginStoresTheUserAndAutoLoginSkipsTheForm() {
        MainActivity main = host.loginAs("admin", "admin123");
        assertNotNull(main);
        UserModel user = prefs().getUser();
        JsonObject admin = host.server.data.getAsJsonArray("users").get(0).getAsJsonObject();
        // The stored token must equal the one carried by the first user in the server's list,
        // which is admin.
        assertEquals(admin.get("token").getAsString(), user.token);
        // the data platform's token is stored on the user
        assertEquals(admin.get("dataExportToken").getAsString(), prefs().getUser().dataExportToken);
        // auto-login on the next start
        prefs().saveAutoLogin(new com.norvelio.nanning.model.AutoLoginModel("admin", "admin123", true));
        // With auto-login saved, launching the login screen and settling reaches MainActivity with
        // nothing typed.
        host.launch(LoginActivity.class);
        host.settle();
        assertTrue(host.follow() instanceof MainActivity);
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() {
        prefs().saveUserisAgreeProtocol("admin", true);
        prefs().saveDontShowProtocal(true);
        host.launch(LoginActivity.class);
        typeAndLogin("admin", "wrong");
        assertEquals("用户名或密码错误", toast());
        // A refused login leaves no stored user and starts no activity.
        assertNull(prefs().getUser());
        assertNull(host.follow());
        // Empty name, then empty password, each get their own toast.
        typeAndLogin("", "admin123");
        assertEquals("用户名不能为空", toast());
        typeAndLogin("admin", "");
        assertEquals("密码不能为空", toast());
    }

    @Test
    public void forgottenPasswordDialsTheSupportPhone() {
        Activity forget = host.launch(PasswordForgetActivity.class);
        host.settle();
        // The number shown and dialed comes from the server's phone field; the dial intent carries
        // it as a tel: URI.
        String phone = host.server.data.get("phone").getAsString();
        assertEquals(phone, ((TextView) forget.findViewById(R.id.phone_text)).getText().toString());
        forget.findViewById(R.id.phone_call).performClick();
        Intent dial = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    @Test
    public void guestEntryOpensTheMainScreenWithoutAUser() {
        LoginActivity login = host.launch(LoginActivity.class);
        // The customer view enters as a guest: MainActivity opens and no user is stored.
        login.findViewById(R.id.customer).performClick();
        Activity main = host.follow();
        host.settle();
        assertTrue(main instanceof MainActivity);
        assertNull(prefs().getUser());
    }

    @Test
    public void mainScreenShowsTabsBadgeAndAsksForAManagedCity() {
        MainActivity main = host.loginAs("admin", "admin123");
        TabLayout tabs = main.tabLayout;
        // There are four tabs; the custom view of the third (index 2) holds the unread count,
        // which the server's data makes 9.
        assertEquals(4, tabs.getTabCount());
        TextView badge = tabs.getTabAt(2).getCustomView().findViewById(R.id.index_num);
        assertEquals("9", badge.getText().toString());
        assertTrue(JXTApplication.manageCities.contains("南宁市"));
        // a city outside the managed ones asks for a change on the room tab
        JXTApplication.city = "北京市";
        // Selecting page 1 triggers the check; the dialog's text must name the city that was set.
        main.viewPager.setCurrentItem(1);
        host.settle();
        assertTrue(Screens.texts(host.dialog().getWindow().getDecorView()).toString().contains("北京市"));
    }

    @Test
    public void wrongTokenIsRefused() {
        MainActivity main = host.loginAs("admin", "admin123");
        UserModel user = prefs().getUser();
        // Saving a stale token makes the next unread-count load fail: a toast shows and the badge
        // keeps its earlier 9.
        user.token = "stale";
        prefs().saveUser(user);
        main.setUnReadNum();
        host.settle();
        assertNotNull(toast());
        assertEquals("9", ((TextView) main.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.index_num))
                .getText().toString());
    }

    @Test
    public void versionsCompareByNumber() {
        // Parts compare as numbers, so 1.10 beats 1.9 (10 > 9) although it sorts first as text.
        // 1.0 ranks below 1.0.1, giving -1.
        assertEquals(1, VersionUtil.compareVersion("1.10", "1.9"));
        assertEquals(0, VersionUtil.compareVersion("1.0", "1.0"));
        assertEquals(-1, VersionUtil.compareVersion("1.0", "1.0.1"));
    }
}

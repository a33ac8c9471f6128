/*
 * Walks the app from its launcher screen to whatever follows login, showing each screen on the
 * way. It passes through the guide when it appears, and stops when no screen follows or no login
 * is given. Otherwise it answers the agreement dialog and screen, presses login again, and shows
 * where that leads. Every screen goes through show, which settles first and also prints any open
 * dialog and the latest toast.
 */
package com.norvelio.nanning;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.norvelio.nanning.ui.account.LoginActivity;
import com.norvelio.nanning.ui.account.ProtocalActivity;

/**
 * The start command (see README): starts the stand-in server, launches the manifest's launcher
 * activity under Robolectric, and prints what each screen shows, saving a PNG of it under
 * target/screens. Given -Dlogin=NAME -Dpassword=PASSWORD it types them into the login screen and
 * presses login, as a user would. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMain {
    private AppHost host;
    /**
     * Counts saved screens, so file names start 01, 02 and so on in the order seen.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        host = new AppHost();
        try {
            show(host.launch(StartActivity.class));
            Activity screen = host.follow();
            // When the guide appears, the run pages to its end and presses start to move on, the
            // same steps StartJobsTest uses.
            if (screen instanceof SplashActivity) {
                show(screen);
                ViewPager pager = screen.findViewById(R.id.start_guide_viewPager);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                host.idle();
                screen.findViewById(R.id.start).performClick();
                screen = host.follow();
            }
            if (screen == null) {
                System.out.println("(no screen followed: the app closes)");
                return;
            }
            show(screen);
            String login = System.getProperty("login");
            // Without a login property, or when the screen reached is not the login form, the run
            // stops after showing it.
            if (login == null || !(screen instanceof LoginActivity)) {
                return;
            }
            ((EditText) screen.findViewById(R.id.username)).setText(login);
            ((EditText) screen.findViewById(R.id.password)).setText(System.getProperty("password", ""));
            screen.findViewById(R.id.login).performClick();
            host.settle();
            // A dialog after login is taken as the agreement prompt. 确定 opens the agreement
            // screen, agreeing returns to login, and login is pressed again.
            Dialog dialog = host.dialog();
            if (dialog != null) {
                showDialog(dialog);
                host.click("确定");
                screen = host.follow();
                show(screen);
                if (screen instanceof ProtocalActivity) {
                    screen.findViewById(R.id.btnAgree).performClick();
                    screen = host.follow();
                    show(screen);
                    screen.findViewById(R.id.login).performClick();
                    host.settle();
                }
            }
            Activity next = host.follow();
            host.settle();
            // Shows the activity login led to, or the current one when nothing new was started.
            show(next != null ? next : host.current());
        } finally {
            // The host is shut down even when a step throws.
            host.close();
        }
    }

    private void show(Activity activity) throws Exception {
        host.settle();
        shots++;
        // For example, the third screen, a LoginActivity, is saved as 03-LoginActivity.
        Screens.show(activity, String.format("%02d-%s", shots, activity.getClass().getSimpleName()));
        Dialog dialog = host.dialog();
        if (dialog != null) {
            showDialog(dialog);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("  [toast] " + toast);
            // The reset stops the next show from printing the same toast again.
            ShadowToast.reset();
        }
    }

    private void showDialog(Dialog dialog) {
        System.out.println("  [dialog] " + Screens.texts(dialog.getWindow().getDecorView()));
    }
}

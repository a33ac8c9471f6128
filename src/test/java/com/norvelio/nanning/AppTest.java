package com.norvelio.nanning;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Base of the job tests: a fresh stand-in server and host for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected AppHost host;

    @Before
    public void startHost() {
        host = new AppHost();
    }

    @After
    public void closeHost() {
        host.close();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

/*
 * Checks where the launcher screen leads. With the stored login_state flag set it ends on the main
 * screen; without it, on the login screen. AppDriver follows each started screen, and the screens
 * are closed after every test.
 */
package com.pritefen.xiaohuaguanjia;

import android.app.Activity;

import com.pritefen.xiaohuaguanjia.ui.user.NewLoginActivity;
import com.pritefen.xiaohuaguanjia.ui.welcome.MainGroupActivity;
import com.pritefen.xiaohuaguanjia.ui.welcome.WelcomActivity;
import com.pritefen.xiaohuaguanjia.util.SPUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void close() {
        // Destroys every screen that the test started, so the next test begins with none.
        AppDriver.closeAll();
    }

    @Test
    public void launcherLeadsToMainScreenOnceLoggedIn() {
        // Stored before launch, so the flag is already in place when the welcome screen starts.
        SPUtil.putValue("login_state", true);
        WelcomActivity welcome = AppDriver.launch(WelcomActivity.class);
        Activity main = AppDriver.land(welcome);

        assertTrue(welcome.isFinishing());
        assertTrue(main instanceof MainGroupActivity);
        // The main screen's static instance must be the very screen that was landed on.
        assertSame(main, MainGroupActivity.instance);
    }

    @Test
    public void launcherLeadsToLoginWithoutAUser() {
        assertTrue(AppDriver.land(AppDriver.launch(WelcomActivity.class)) instanceof NewLoginActivity);
    }
}

package com.pritefen.xiaohuaguanjia;

import android.app.Activity;

import com.pritefen.xiaohuaguanjia.ui.welcome.MainGroupActivity;
import com.pritefen.xiaohuaguanjia.ui.welcome.WelcomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsToMainScreen() {
        WelcomActivity welcome = AppDriver.launch(WelcomActivity.class);
        Activity main = AppDriver.land(welcome);

        assertTrue(welcome.isFinishing());
        assertTrue(main instanceof MainGroupActivity);
        assertSame(main, MainGroupActivity.instance);
    }
}

package com.pritefen.xiaohuaguanjia;

import android.app.Activity;

import com.pritefen.xiaohuaguanjia.ui.welcome.WelcomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): launches the app in its host, follows it to the screen that it
 * lands on and prints that screen and its texts. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // Starting from the welcome screen, as the launcher does, means the printed screen depends
        // on the stored login state.
        Activity screen = AppDriver.land(AppDriver.launch(WelcomActivity.class));
        System.out.println("Screen: " + screen.getClass().getName());
        // Texts come from the decor view, the root of the whole window, not only the content view.
        for (String text : AppDriver.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}

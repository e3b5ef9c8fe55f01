/*
 * Before each test a fresh phone number is registered through the login screen, which lands on the
 * main screen. The test then sends push broadcasts and checks the dialogs and started screens.
 * closeAll in @After destroys the screens, so the next registration starts with none open.
 */
package com.pritefen.xiaohuaguanjia.jpush;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.pritefen.xiaohuaguanjia.Accounts;
import com.pritefen.xiaohuaguanjia.AppDriver;
import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.dialog.HomeAdvertDialog;
import com.pritefen.xiaohuaguanjia.ui.web.WebViewActivity;
import com.pritefen.xiaohuaguanjia.ui.welcome.MainGroupActivity;
import com.pritefen.xiaohuaguanjia.ui.welcome.WelcomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tests play the push service: they send its broadcasts with its actions and extras.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Static rather than an instance field, because JUnit builds a new instance for each test.
     */
    private static int numbers;
    private final Application application = RuntimeEnvironment.getApplication();
    private MainGroupActivity main;

    @Before
    public void logIn() {
        // %04d pads the counter to four digits, e.g. the first test registers 13500000001 and the
        // second 13500000002.
        main = Accounts.register("1350000" + String.format("%04d", ++numbers), "secret1");
    }

    @After
    public void close() {
        AppDriver.closeAll();
    }

    @Test
    public void customMessageShowsTheAdvertUntilItIsTapped() {
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"url\":\"https://api.server.example:8080/images/advert.png\"}");
        HomeAdvertDialog advert = shownAdvert();
        // The dialog window is sized to its content, not stretched to the screen width.
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, advert.getWindow().getAttributes().width);

        // A tap on the image dismisses the dialog.
        AppDriver.click(advert.findViewById(R.id.img_advertisement));
        assertFalse(advert.isShowing());
    }

    @Test
    public void customMessageShowsNothingOnceTheMainScreenIsLeft() throws Exception {
        // The main screen is finished first, so this message must never show the advert.
        main.finish();
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"url\":\"https://api.server.example:8080/images/advert.png\"}");
        // Polls for about two seconds (50 rounds of 40 ms) because anything shown would appear
        // asynchronously; the assertion in every round catches a dialog as soon as it shows.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(40);
            AppDriver.idle();
            assertFalse(ShadowDialog.getLatestDialog() instanceof HomeAdvertDialog);
        }

        // With every screen destroyed, the same broadcast must also show nothing; this is checked
        // right after the idle inside push.
        AppDriver.closeAll();
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"url\":\"https://api.server.example:8080/images/advert.png\"}");
        assertFalse(ShadowDialog.getLatestDialog() instanceof HomeAdvertDialog);
    }

    @Test
    public void levelUpdateNotificationShowsTheServersImage() {
        // With levelUpdate set to 1, the notification brings up the same advert dialog.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"levelUpdate\":1}");
        assertTrue(shownAdvert().isShowing());
    }

    @Test
    public void openedNotificationOpensItsPageOverTheRunningApp() {
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"title\":\"活动\",\"url\":\"http://h5.example/event.html\"}");

        // While the app runs, the page starts directly with the title and url from the extras, and
        // the main screen stays open.
        Intent page = shadowOf(application).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("活动", page.getStringExtra("title"));
        assertEquals("http://h5.example/event.html", page.getStringExtra("url"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void openedMessageNotificationOpensNothingOverTheRunningApp() {
        // checkActivities makes starting an activity that cannot be resolved throw rather than
        // being recorded quietly, so null below means no start was attempted.
        shadowOf(application).checkActivities(true);
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"message\":\"您的额度已更新\"}");
        assertEquals(null, shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void openedNotificationRestartsTheAppInTheBackgroundThenOpensItsPage() {
        // The shadow ActivityManager reports this single process as cached, which places the app
        // in the background.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(application.getPackageName(), 0, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));

        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"title\":\"活动\",\"url\":\"http://h5.example/event.html\"}");
        // In the background case the main screen is finished and the welcome screen is started
        // instead of the page.
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(application).getNextStartedActivity();
        assertEquals(WelcomActivity.class.getName(), restart.getComponent().getClassName());

        // Starting the welcome screen with that same intent lets it pass on to the main screen and
        // then the page.
        AppDriver.start(WelcomActivity.class, restart);
        List<String> started = new ArrayList<>();
        String url = null;
        // Drains every recorded start. url keeps the last value found, so a start without the
        // extra does not clear it.
        for (Intent next; (next = shadowOf(application).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
            url = next.hasExtra("url") ? next.getStringExtra("url") : url;
        }
        // The latest start comes first: the page opens over the main screen.
        assertEquals(Arrays.asList(WebViewActivity.class.getName(), MainGroupActivity.class.getName()), started);
        assertEquals("http://h5.example/event.html", url);
    }

    private void push(String action, String extras) {
        // setPackage limits delivery to this app's receivers; the category is the app package as
        // well.
        Intent intent = new Intent(action).setPackage(application.getPackageName());
        intent.addCategory(application.getPackageName());
        intent.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        intent.putExtra("cn.jpush.android.EXTRA", extras);
        application.sendBroadcast(intent);
        // Runs the receiver and whatever it posts to the main thread before the test checks
        // anything.
        AppDriver.idle();
    }

    private static HomeAdvertDialog shownAdvert() {
        // Waits because the dialog appears only after asynchronous work; the latest dialog must be
        // an advert, and it must be showing.
        AppDriver.waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest instanceof HomeAdvertDialog && latest.isShowing();
        });
        return (HomeAdvertDialog) ShadowDialog.getLatestDialog();
    }
}

package com.pritefen.xiaohuaguanjia;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app the way the system would: starts the screens that the app asks for, one after
 * another, and reads what they show.
 */
public class AppDriver {

    /**
     * Keeps every started controller so that closeAll can destroy them. closeAll also empties the
     * list.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Starts a screen on a device whose external storage is mounted. */
    public static <T extends Activity> T launch(Class<T> screen) {
        return start(screen, null);
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // The stub server is started before the screen, whose setup may already send requests.
        StubServer.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // This runs after the storage state is set, so the provider's cache is rebuilt for this
        // device's root.
        forgetStorageRoots();
        // setup takes the screen through create, start, resume and visible, as the system would.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Each test's device has storage of its own, while FileProvider keeps the storage root that it
     * first saw in a static cache: that cache is emptied for the new device.
     */
    private static void forgetStorageRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Destroys the screens started so far, as leaving the app would. */
    public static void closeAll() {
        for (ActivityController<?> controller : screens) {
            if (!controller.get().isDestroyed()) {
                // Pause, stop and destroy follow the lifecycle's order.
                controller.pause().stop().destroy();
            }
        }
        screens.clear();
        idle();
    }

    /** Clicks the view and lets the main thread run what the click posted. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Starts the screen that the given one asked for last, or returns null when it asked for none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        idle();
        // This takes the intent off the recorded starts, so a second call gives the next one, or
        // null.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            // Only explicit intents are followed, because the class is taken from the intent's
            // component.
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            // The intent is passed on, so the new screen sees its extras.
            return start(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Follows each screen to the next until one starts no other. */
    public static Activity land(Activity from) {
        Activity next;
        // Stops at the first screen that asks for no further screen.
        while ((next = follow(from)) != null) {
            from = next;
        }
        return from;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds, as replies from the server arrive. */
    public static void waitFor(Callable<Boolean> condition) {
        try {
            // At most 500 tries 20 ms apart, which is about 10 seconds plus the time spent idling.
            for (int i = 0; i < 500; i++) {
                idle();
                if (condition.call()) {
                    return;
                }
                // Sleeping lets replies arrive on other threads before the main looper runs again.
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("timed out waiting");
    }

    /** The texts of the shown TextViews under the given view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (View shown : views(view)) {
            // Empty texts are left out.
            if (shown instanceof TextView && ((TextView) shown).getText().length() > 0) {
                texts.add(((TextView) shown).getText().toString());
            }
        }
        return texts;
    }

    /** The shown views under the given view, itself first, in layout order. */
    public static List<View> views(View view) {
        List<View> views = new ArrayList<>();
        // A hidden or gone view hides its whole subtree, so its children are not visited.
        if (view.getVisibility() == View.VISIBLE) {
            views.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.addAll(views(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return views;
    }
}

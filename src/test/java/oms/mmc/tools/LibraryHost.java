package oms.mmc.tools;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

/**
 * Starts ExampleActivity with the manifest meta-data that a test gives.
 */
public final class LibraryHost {

    private LibraryHost() {
    }

    /** Meta-data from key, value pairs. */
    public static Bundle meta(Object... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof Boolean) {
                bundle.putBoolean((String) pairs[i], (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt((String) pairs[i], (Integer) value);
            } else {
                bundle.putString((String) pairs[i], (String) value);
            }
        }
        return bundle;
    }

    /**
     * Creates ExampleActivity with the given meta-data (null for none). The library's background
     * start is taken as done, so posted calls run when the main looper idles.
     */
    public static ActivityController<ExampleActivity> create(Bundle metaData) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData = metaData;
        setWaitHandler(new WaitHandler());
        return Robolectric.buildActivity(ExampleActivity.class).create();
    }

    /** Sets the library's shared WaitHandler; null lets the next onInit start it afresh. */
    public static void setWaitHandler(WaitHandler handler) {
        try {
            Field field = OperaterBreak.class.getDeclaredField("waitHandler");
            field.setAccessible(true);
            field.set(null, handler);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Resumes the activity and shows its window, as the window manager tells a resumed app;
     * Robolectric's window is never told it by itself.
     */
    public static void show(ActivityController<ExampleActivity> controller) {
        controller.start().resume().visible();
        appVisibility(controller, true);
    }

    /** Hides the window, as the window manager does for a stopped app, then stops the activity. */
    public static void hide(ActivityController<ExampleActivity> controller) {
        controller.pause();
        appVisibility(controller, false);
        controller.stop();
    }

    private static void appVisibility(ActivityController<ExampleActivity> controller, boolean visible) {
        ReflectionHelpers.callInstanceMethod(controller.get().getWindow().getDecorView().getParent(),
                "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, visible));
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

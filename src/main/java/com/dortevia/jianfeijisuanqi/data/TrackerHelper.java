/*
 * Looks up the application's tracker for the app-tracker name and passes it the calling activity's
 * local class name, then makes two more calls on it.
 */
package com.dortevia.jianfeijisuanqi.data;

import android.app.Activity;

import com.dortevia.jianfeijisuanqi.MyApplication;
import com.dortevia.jianfeijisuanqi.TrackerName;
import com.google.android.gms.a.i;
import com.google.android.gms.a.o;

public class TrackerHelper {

    public static void trackScreen(Activity activity) {

        // The activity's application must be a MyApplication, or this cast throws
        // ClassCastException.
        MyApplication application = (MyApplication) activity.getApplication();
        o tracker = application.getTracker(TrackerName.APP_TRACKER);
        tracker.a(activity.getLocalClassName());
        tracker.c(true);
        tracker.a(new i().a());
    }

}

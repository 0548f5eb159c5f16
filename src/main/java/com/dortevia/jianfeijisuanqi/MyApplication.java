package com.dortevia.jianfeijisuanqi;

import android.app.Application;

import com.google.android.gms.a.o;

import java.util.HashMap;
import java.util.Map;

public class MyApplication extends Application {

    /**
     * Set in onCreate, so getInstance can be used wherever no activity is at hand.
     */
    private static MyApplication instance;

    private final Map<TrackerName, o> trackers = new HashMap<TrackerName, o>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * One tracker per name, made on the first ask.
     */
    public synchronized o getTracker(TrackerName name) {
        if (!trackers.containsKey(name)) {
            trackers.put(name, new o());
        }
        return trackers.get(name);
    }
}

// Stand-in for the analytics library's tracker, under the obfuscated name the app calls (an
// analytics service, not rebuilt): it keeps its screen name and setting and logs each hit it
// is given to send. See README.
package com.google.android.gms.a;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class o {

    private static final String TAG = "Tracker";

    private String screenName;
    private boolean setting;

    /**
     * Sets the screen name that later hits carry.
     */
    public void a(String screenName) {
        this.screenName = screenName;
    }

    public void c(boolean setting) {
        this.setting = setting;
    }

    /**
     * Sends a hit: the given fields with the tracker's screen name.
     */
    public void a(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<String, String>(hit);
        sent.put("&cd", screenName);
        Log.i(TAG, "send " + sent + " setting=" + setting);
    }
}

// Stand-in for the analytics library's screen-view hit builder, under the obfuscated name the
// app calls (an analytics service, not rebuilt). See README.
package com.google.android.gms.a;

import java.util.HashMap;
import java.util.Map;

public class i {

    /**
     * Builds the hit's fields.
     */
    public Map<String, String> a() {
        Map<String, String> hit = new HashMap<String, String>();
        hit.put("&t", "screenview");
        return hit;
    }
}

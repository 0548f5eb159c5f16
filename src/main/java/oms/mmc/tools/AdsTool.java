package oms.mmc.tools;

import android.view.View;

/**
 * Handling of ad views.
 */
public class AdsTool {

    /**
     * Hides a matched ad view.
     */
    public static void visibilityView(View v) {
        v.setVisibility(View.GONE);
    }
}

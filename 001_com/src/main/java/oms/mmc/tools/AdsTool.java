package oms.mmc.tools;

import android.view.View;

/**
 * 广告View的处理
 */
public class AdsTool {

    /**
     * Hides a matched ad view.
     */
    public static void visibilityView(View v) {
        v.setVisibility(View.GONE);
    }
}

// Stand-in for the JuFu banner tools (an ad service, not rebuilt). See README.
package oms.mmc.ad.other.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class JTools {

	/**
	 * A banner's layout: the full width, 50 dp high.
	 */
	public static FrameLayout.LayoutParams getBanLayoutParams(Context context) {
		int height = (int) (50 * context.getResources().getDisplayMetrics().density + 0.5f);
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
	}
}

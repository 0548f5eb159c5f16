// Stand-in for the JuFu banner view (an ad service, not rebuilt): a blank view that logs its
// lifecycle calls. See README.
package oms.mmc.ad.other.banner;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class JBannerBanView extends View {

	private static final String TAG = "JBannerBanView";

	public JBannerBanView(Context context) {
		super(context);
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}

	public void onDestroy() {
		Log.i(TAG, "onDestroy");
	}
}

// Stand-in for the JuFu banner ad manager (an ad service, not rebuilt): logs its set-up with the
// key and channel it is given. See README.
package oms.mmc.ad.other.banner;

import android.content.Context;
import android.util.Log;

public class JBannerManager {

	private static final String TAG = "JBannerManager";

	public static JBannerManager getInstanceBanner(Context context, String key, String channel) {
		Log.i(TAG, "getInstanceBanner key=" + key + " channel=" + channel);
		return new JBannerManager();
	}
}

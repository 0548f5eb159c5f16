/*
 * Abstract base for an ad view placed into a caller's ViewGroup container, which subclasses drive
 * through setAdView and the onResume, onPause and onDestroy calls. It also gives debug logging
 * under the mmcad tag and a check of whether this package owns a recent task.
 */
package oms.mmc.ad.abstr;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.util.List;

public abstract class IAdView {

	public interface AdsListener {
		public void onAdsClicked();
		public void onAdsReceived(ViewGroup adView);
	}

	public static final String TAG = "mmcad";
	/**
	 * Switch for log(); since it is true, every log call writes a debug line.
	 */
	private static final boolean DEBUG = true;

	public static String AdmobViewName = "oms.mmc.ad.ads.AdmobView";

	public static String AdsMogoAdViewName = "oms.mmc.ad.ads.AdsMogoAdView";

	public abstract void setAdView(final Context context,
			final ViewGroup adcontainer, final boolean autoLoad);

	public abstract Object getAds();

	public abstract void onResume(Context context,
			final ViewGroup adcontainer);

	public abstract void onDestroy(Context context,
			final ViewGroup adcontainer);

	public abstract void onPause(Context context, final ViewGroup adcontainer);

	protected void log(String msg) {
		if (DEBUG)
			Log.d(TAG, "[" + TAG + "] " + msg);
	}

	protected static boolean isActivityRunning(Context context) {
		String packagename = context.getPackageName();
		try {
			ActivityManager activityManager = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			// Only the five most recent tasks are checked, so an older task of this package gives
			// false.
			List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(5);
			for (int i = 0; i < tasksInfo.size(); i++) {
				ActivityManager.RunningTaskInfo info = tasksInfo.get(i);
				String name = info.topActivity.getPackageName();
				if (name.equals(packagename)) {
					return true;
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return false;
	}

}

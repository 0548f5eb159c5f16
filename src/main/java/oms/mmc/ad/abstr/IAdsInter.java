/*
 * Contract for an interstitial ad helper that is bound to an Activity in onCreate and then asked
 * to show or remove its ads.
 */
package oms.mmc.ad.abstr;

import android.app.Activity;

public interface IAdsInter {
	
	public static String AdsMogoInterstitialHelperName = "oms.mmc.ad.utils.AdsMogoInterstitialHelper";
	
	public static String AdsJuFuHelperName = "oms.mmc.ad.utils.AdsJuFuHelper";
	
	public static String AdFrameHelperName = "oms.mmc.ad.utils.AdFrameHelper";

	public abstract void onCreate(final Activity activity);
	
	
	public abstract void show();
	
	
	public abstract void removeAllAds();

}

/*
 * Connects the AdsMogo interstitial custom-event mechanism to the AdInterstitial SDK.
 * startRequestInterstitialAd builds and starts an AdInterstitial for the current activity, and its
 * listener relays each SDK callback to the matching notifyAdsmogo method. startShowInterstitialAd
 * shows the instance built by that request, and onFinishClearCache stops and drops it. The
 * adInterstitial field is shared by all three methods, so a show must follow a request, and a
 * clear returns the adapter to its unrequested state.
 */
package oms.mmc.ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.adsmogo.adapters.AdsMogoInterstitialCustomEventPlatformAdapter;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.model.obj.Ration;
import com.adsmogo.ycm.android.ads.api.AdInterstitial;
import com.adsmogo.ycm.android.ads.api.AdInterstitialListener;
import com.adsmogo.ycm.android.ads.common.AdManager;

public class MMCIntersitialAdapter extends AdsMogoInterstitialCustomEventPlatformAdapter {

	private AdInterstitial adInterstitial;

	public MMCIntersitialAdapter(AdsMogoConfigInterface adsMogoConfigInterface,
			Ration ration) {
		super(adsMogoConfigInterface, ration);
	}

	@Override
	public void startRequestInterstitialAd() {
		final Activity activity = getCurrActivity();
		// With no activity nothing can be built, so the failure is reported at once.
		if(activity == null){
			notifyAdsmogoAdRequestAdFail();
		}else{
			AdManager.setAnimation(true);
			AdManager.setLocationManager((LocationManager)activity.getSystemService(Context.LOCATION_SERVICE));
			AdManager.setDebugMode(false);
			AdManager.setLogMode(true);
			adInterstitial = new AdInterstitial(activity, getAPPID_1());
			adInterstitial.setAdInterstitialListener(new AdInterstitialListener() {

				@Override
				public void onReceivedItstAd() {
					notifyAdsmogoAdRequestAdSuccess();
				}

				@Override
				public void onFailedToReceiveItstAd() {
					notifyAdsmogoAdRequestAdFail();
				}

				@Override
				public void onDisplayItst() {
					notifyAdsmogoAdShowSuccess();
				}

				@Override
				public void onCloseItst() {
					notifyAdsmogoAdCloseed();
				}

				@Override
				public void onClickItst() {	
					notifyAdsmogoAdClicked();
				}
			});
			adInterstitial.start();
		}

	}

	@Override
	public void startShowInterstitialAd() {
		final Activity activity = getCurrActivity();
		// Each failed precondition is reported through the request-fail notification: no activity,
		// a finishing activity, or no earlier request. showItst runs only when all three checks
		// pass.
		if(activity == null){
			notifyAdsmogoAdRequestAdFail();
		}else if(activity.isFinishing()){
			notifyAdsmogoAdRequestAdFail();
		}else if(adInterstitial == null){
			notifyAdsmogoAdRequestAdFail();
		}else{
			adInterstitial.showItst();
		}

	}

	@Override
	public void onFinishClearCache() {
		if(adInterstitial != null){
			adInterstitial.stop();
			// Clearing the field makes a later show fail until a new request builds another
			// instance.
			adInterstitial = null;
		}

	}

}

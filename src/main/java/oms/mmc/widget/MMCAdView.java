/*
 * A banner container that reads the app's AD_TYPE manifest meta-data, creates the matching ad
 * implementation by class name through ClassHelper, and hands itself to it as the host view. This
 * Runnable is driven by a Handler: the first tick marks the view ready, and later ticks bring a
 * hidden view back with a slide-in animation. onTouchOutside hides it and restarts that countdown.
 * The lifecycle callbacks forward to the ad view, and onDestroy stops the timer.
 */
package oms.mmc.widget;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import oms.mmc.ad.abstr.IAdView;
import oms.mmc.tools.ClassHelper;
import oms.mmc.tools.ViewEvent;
import oms.mmc.util.L;

public class MMCAdView extends LinearLayout implements Runnable,ViewEvent {
	private Context mContext;

	private IAdView mAdView = null;

	private boolean autoLoad;
	private Handler handler;
	private int ad_height;
	private int state; // 用来表示是否第一次 第一次 addview之后不能立即sertVisable(0) 因为第一次是空白的时候
						// 当出现广告之后 才setVisable(0);

	public MMCAdView(Context context) {
		this(context, null);
	}

	public MMCAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		state = 0;
		sustain = 0;
		autoLoad = true;
		initView(context);
	}

	private void initView(Context context) {
		mContext = context;
		// At density 2.0 this gives 100 px.
		ad_height = dipToPx(50);
		if (ad_height == 0) {
			setVisibility(GONE);
		} else {
			PackageManager manager;
			ApplicationInfo info;
			// Any failure here, such as missing meta-data, is caught and hides the view; the timer
			// below then never starts, as for an empty AD_TYPE.
			try {
				manager = context.getPackageManager();
				info = manager.getApplicationInfo(context.getPackageName(),
						PackageManager.GET_META_DATA);
				String adtype = info.metaData.getString("AD_TYPE");
				if (TextUtils.isEmpty(adtype)) {
					setVisibility(GONE);
					return;
				}
				ClassHelper classHelper = ClassHelper.getInstance(mContext);
				// Any AD_TYPE other than these two leaves mAdView null, so the view is hidden
				// below, but the timer is still started.
				if (adtype.equals("ADMOB")) {
					mAdView = (IAdView) classHelper.newInstance(IAdView.AdmobViewName);
				} else if(adtype.equals("ADSMOGO")){
					mAdView = (IAdView) classHelper.newInstance(IAdView.AdsMogoAdViewName);
				}
				if(null == mAdView){
					L.i("mmcad", "mmcad is null");
					this.setVisibility(View.GONE);
				} else {
					setGravity(Gravity.CENTER_HORIZONTAL);
					mAdView.setAdView(context, this, autoLoad);
				}
			} catch (Exception e) {
				e.printStackTrace();
				setVisibility(GONE);
				return;
			}
			handler = new Handler();
			handler.postDelayed(this, 15000);
		}
	}

	private int sustain;// 控制广告显示时长

	@Override
	public void run() {
		// Re-posting first keeps the 5-second tick running on every path until onDestroy. The
		// first tick, 15 seconds after init, only flips state to 1, so an empty view is never shown.
		handler.postDelayed(this, 5000);
		if (state == 0) {
			state = 1;
		} else if (getVisibility() != View.VISIBLE) {
			// Each hidden tick adds 5001, so the second hidden tick reaches 10002, which is over
			// 10000, and the view reappears about ten seconds after being hidden. With 5000 the
			// total would be exactly 10000, and it would take a third tick.
			sustain += 5001;
			if (sustain > 10000) {
				TranslateAnimation animation = new TranslateAnimation(0, 0,
						50, 0);//setup动画
				animation.setInterpolator(new OvershootInterpolator());
				animation.setDuration(1000);
				this.startAnimation(animation);//开始动画
				this.setVisibility(View.VISIBLE);
			}
		}

	}

	public int getAdHeight() {
		return ad_height;
	}

	private int dipToPx(float dip) {
		float scale = getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel, e.g. 50 dip at density 1.5 is
		// 75.5, which truncates to 75.
		return (int) (dip * scale + 0.5f);
	}

	public IAdView getAdView() {
		return mAdView;
	}

	@Override
	public boolean onTouchOutside(View parent, MotionEvent event) {

		// Hiding is allowed only after the first tick. sustain is reset even if the view is
		// already hidden, so every outside touch restarts the countdown.
		if (getVisibility() == View.VISIBLE && state == 1) {
			this.setVisibility(View.GONE);
		}

		sustain = 0;
		return false;
	};
	
	@Override
	public void onPause(ViewGroup topView) {
		if(mAdView != null){
			mAdView.onPause(mContext, this);
		}
	}

	@Override
	public void onRestart(ViewGroup topView) {
	}

	@Override
	public void onResume(ViewGroup topView) {
		if(mAdView != null){
			mAdView.onResume(mContext, this);
			// Resume shows the view whenever an ad view exists, regardless of state.
			setVisibility(VISIBLE);
		}
	}

	@Override
	public void onDestroy(ViewGroup topView) {
		if(mAdView != null){
			mAdView.onDestroy(mContext, this);
		}
		// handler stays null when initView hid the view before starting the timer.
		if(handler != null){
			handler.removeCallbacks(this);
		}
	}
}

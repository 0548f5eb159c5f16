/*
 * A FrameLayout that hosts a custom-size ad: construction creates a MogoCustomSizeAds and hands it
 * this view as the container. The host is expected to call onPause, onResume and onDestroy from
 * its own lifecycle, and each call is forwarded to that ad object with the same context and view.
 */
package oms.mmc.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import oms.mmc.ad.abstr.IAdView;
import oms.mmc.ad.ads.MogoCustomSizeAds;

/**
 * 指定宽高展示view
 */
public class AdsmogoSizeView extends FrameLayout {

    /**
     * Ad controller created in initView and shared by the lifecycle methods below.
     */
    private IAdView mAdView;

    private Context mContext;

    private ImageView mDeleteImage;

    public AdsmogoSizeView(Context context) {
        this(context, null);
    }

    public AdsmogoSizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors funnel here, so the ad is set up once per view.
     */
    public AdsmogoSizeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    private void initView() {
        mAdView = new MogoCustomSizeAds();
        mAdView.setAdView(mContext, this, true);
    }

    public void onPause() {
        if(mAdView != null) {
            mAdView.onPause(mContext, this);
        }
    }

    public void onResume() {
        if (mAdView != null) {
            mAdView.onResume(mContext, this);
        }
    }

    public void onDestroy() {
        if (mAdView != null) {
            mAdView.onDestroy(mContext, this);
        }
    }

}

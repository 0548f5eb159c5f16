/*
 * Passes the overlay's pause, resume and destroy on to the one banner view given at construction;
 * restart does nothing, and outside touches are never consumed.
 */
package oms.mmc.tools;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import oms.mmc.ad.other.banner.JBannerBanView;

/**
 * Forwards the overlay's resume, pause and destroy to the banner view.
 */
public class BannerEvent implements ViewEvent {

    private JBannerBanView mBanner;

    public BannerEvent(JBannerBanView banner) {
        mBanner = banner;
    }

    @Override
    public boolean onTouchOutside(View v, MotionEvent event) {
        // Returning false leaves the touch to any later event.
        return false;
    }

    @Override
    public void onRestart(ViewGroup v) {

    }

    @Override
    public void onPause(ViewGroup v) {
        mBanner.onPause();
    }

    @Override
    public void onResume(ViewGroup v) {
        mBanner.onResume();
    }

    @Override
    public void onDestroy(ViewGroup v) {
        mBanner.onDestroy();
    }
}

package oms.mmc.tools;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import oms.mmc.ad.abstr.IAdsInter;

/**
 * Sets up the Mogo interstitial helper (a singleton behind its getInstance) for the activity, and
 * shows the interstitial whenever the overlay resumes.
 */
public class MogoInterHandler implements ViewEvent {

    private IAdsInter mHelper;

    public MogoInterHandler(Activity act) {
        try {
            Class<?> helperClass = act.getClassLoader().loadClass(IAdsInter.AdsMogoInterstitialHelperName);
            mHelper = (IAdsInter) helperClass.getMethod("getInstance").invoke(null);
            mHelper.onCreate(act);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchOutside(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onRestart(ViewGroup v) {

    }

    @Override
    public void onPause(ViewGroup v) {

    }

    @Override
    public void onResume(ViewGroup v) {
        if (mHelper != null) {
            mHelper.show();
        }
    }

    @Override
    public void onDestroy(ViewGroup v) {

    }
}

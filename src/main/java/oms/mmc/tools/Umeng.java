/*
 * Reports each resume and pause of the overlay to MobclickAgent, using the context of the layout
 * it is handed; restart, destroy and outside touches do nothing.
 */
package oms.mmc.tools;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

/**
 * Reports the activity's resume and pause to the analytics agent.
 */
public class Umeng implements ViewEvent {

    @Override
    public boolean onTouchOutside(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onRestart(ViewGroup v) {

    }

    @Override
    public void onPause(ViewGroup v) {
        // The agent gets the overlay layout's context, not a stored one.
        MobclickAgent.onPause(v.getContext());
    }

    @Override
    public void onResume(ViewGroup v) {
        MobclickAgent.onResume(v.getContext());
    }

    @Override
    public void onDestroy(ViewGroup v) {

    }
}

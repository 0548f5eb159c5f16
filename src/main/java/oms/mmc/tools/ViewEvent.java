package oms.mmc.tools;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Receives the overlay's lifecycle and the touches outside it; v is the EventLayout.
 */
public interface ViewEvent {

    /**
     * Returns true to consume the touch, so later events are not asked.
     */
    boolean onTouchOutside(View v, MotionEvent event);

    void onRestart(ViewGroup v);

    void onPause(ViewGroup v);

    void onResume(ViewGroup v);

    void onDestroy(ViewGroup v);
}

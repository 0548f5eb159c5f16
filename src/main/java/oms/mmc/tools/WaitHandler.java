package oms.mmc.tools;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Made on the UI thread. After waiting(), posts are held back until running() releases them, in
 * order, on the UI thread; later posts go straight to it.
 */
public class WaitHandler {

    private final Handler handler = new Handler();

    private final List<Runnable> held = new ArrayList<Runnable>();

    private boolean isWaiting = false;

    public synchronized void waiting() {
        isWaiting = true;
    }

    /**
     * May be called from any thread.
     */
    public synchronized void running() {
        isWaiting = false;
        for (Runnable r : held) {
            handler.post(r);
        }
        held.clear();
    }

    public synchronized boolean post(Runnable r) {
        if (isWaiting) {
            return held.add(r);
        }
        return handler.post(r);
    }
}

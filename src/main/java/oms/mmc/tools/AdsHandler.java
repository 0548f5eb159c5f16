/*
 * Walks the views around an EventLayout and passes each view whose class name starts with a prefix
 * from a string-array resource to AdsTool.visibilityView. It is registered through
 * EventLayout.addViewEvent. The walk runs on the first onResume after construction or after an
 * onRestart, and later resumes skip it.
 */
package oms.mmc.tools;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * ads处理
 * 查找广告View并把它隐藏
 */
public class AdsHandler implements ViewEvent {

    private Activity mActivity;
    /**
     * Set before the first walk so that repeated resumes do not walk again; onRestart clears it
     * when the layout is attached again.
     */
    private boolean isFinded = false;

    public AdsHandler(Activity act) {
        mActivity = act;
        R.init(mActivity);
    }

    public void setGroupLayout(EventLayout eventView) {
        eventView.addViewEvent(this);
    }

    @Override
    public boolean onTouchOutside(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onRestart(ViewGroup v) {
        isFinded = false;
    }

    @Override
    public void onPause(ViewGroup v) {

    }

    @Override
    public void onResume(ViewGroup v) {
        if (!isFinded) {
            isFinded = true;
            // Starts at the layout's parent rather than the layout itself, so the layout's
            // siblings are searched too.
            ViewGroup parent = (ViewGroup) v.getParent();
            findAds(parent);
        }
    }

    @Override
    public void onDestroy(ViewGroup v) {

    }

    private void findAds(ViewGroup group) {
        String[] vname = mActivity.getResources().getStringArray(R.stringArray.oms_mmc_adshandler_adnames());
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            // 如果匹配到了广告，则直接隐藏
            boolean matched = false;
            for (String name : vname) {
                // This is a prefix match on the fully qualified class name, so a package prefix
                // matches every class in it. A matched view is not descended into.
                if (v.getClass().getName().startsWith(name)) {
                    AdsTool.visibilityView(v);
                    matched = true;
                    break;
                }
            }
            // 没匹配到的容器继续向下查找
            if (!matched && v instanceof ViewGroup && !(v instanceof AdapterView<?>) && !(v instanceof EventLayout)) {
                ViewGroup vg = (ViewGroup) v;
                findAds(vg);
            }
        }
    }
}

/*
 * A draggable button, labelled by PhoneInfoUtil.getPhoneType, that sits at the top-left of the
 * EventLayout it is registered with. When tapped, it calls BaoKuBarActivity.goBaoKu. onResume
 * moves the single button into whichever layout is resuming. onTouch shifts the button's margins
 * while dragging and treats a gesture with little total movement as a tap.
 */
package oms.mmc.tools;

import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import oms.mmc.baokucn.BaoKuBarActivity;
import oms.mmc.zhuomian.utlis.PhoneInfoUtil;

/**
 * 手动弹出包库
 */
public class HandBaoKu implements View.OnTouchListener, ViewEvent {
    private Button baoku_btn;
    private FrameLayout.LayoutParams params;
    private int downX;
    private int downY;
    //移动的和
    private int sumMoveX;
    private int sumMoveY;
    private Activity mActivity;

    public HandBaoKu(Activity act) {

        baoku_btn = new Button(act.getApplicationContext());
        baoku_btn.setText(PhoneInfoUtil.getPhoneType(act));
        baoku_btn.setOnTouchListener(this);
        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;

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

    }

    @Override
    public void onPause(ViewGroup v) {

    }

    @Override
    public void onResume(ViewGroup v) {
        ViewGroup vParent = (ViewGroup) baoku_btn.getParent();
        if (vParent != null) {
            // A view can have only one parent, so a button held by another layout is removed from
            // it first.
            if (vParent == v) {
                return;
            }
            vParent.removeView(baoku_btn);
        }
        // Updated on every move, so a tap always opens BaoKu from the activity that owns the
        // current layout.
        mActivity = (Activity) v.getContext();
        v.addView(baoku_btn, params);
    }

    @Override
    public void onDestroy(ViewGroup v) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            downX = (int) event.getX();
            downY = (int) event.getY();
            sumMoveX = 0;
            sumMoveY = 0;
            return false;
        } else if (MotionEvent.ACTION_MOVE == event
                .getAction()) {// 判断是否是触控移动

            ViewGroup parent = (ViewGroup) v.getParent();//按钮的父类

            // Touch x and y are relative to the button, and the button moves with its margins, so
            // each move event adds only the newest step. For example, down at x=20 and a move to
            // x=35 raises leftMargin by 15.
            int mx = (int) event.getX() - downX;
            int my = (int) event.getY() - downY;

            params.leftMargin += mx;
            params.topMargin += my;

            parent.updateViewLayout(v, params);

            sumMoveX += Math.abs(mx);
            sumMoveY += Math.abs(my);

            return true;
        } else if (MotionEvent.ACTION_UP == event.getAction()) {
            // A tap needs less than 10 pixels of total movement on each axis. For example, x steps
            // of 4 and -5 sum to 9, so the gesture is still a tap.
            if (sumMoveX < 10 && sumMoveY < 10) {//点击事件
                BaoKuBarActivity.goBaoKu(mActivity, false);
            }
        }
        return false;
    }

}

/*
 * A full-screen FrameLayout that keeps itself on top of its parent and passes window lifecycle and
 * touch events to its registered ViewEvent listeners. Attaching to a window sends onRestart, a
 * visibility change sends onResume or onPause, and detaching while the activity is finishing sends
 * onDestroy. A touch is offered to each listener in order until one consumes it. The context must
 * be an Activity, since it is cast wherever the finishing state is checked.
 */
package oms.mmc.tools;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 每个Activity的容器
 * 用于添加一些广告等等类容
 */
public class EventLayout extends FrameLayout implements View.OnTouchListener {

    /**
     * Static, so every instance shares one Handler, bound to the looper of the thread that first
     * constructs an EventLayout.
     */
    private static Handler handler; //Handler将会一直存在

    private List<ViewEvent> eventList; //我们的事件集合

    private ViewGroup parentView;

    public EventLayout(Context context) {
        super(context);
        if (handler == null) {
            handler = new Handler();
        }
        eventList = new ArrayList<ViewEvent>();
        // 通过监听触摸事件，确定当前的Activity是否被点击
        setOnTouchListener(this);
    }

    /**
     * 添加 保证永远在最前面的布局(FrameLayout)
     * parentView为当前的父布局
     */
    public void init() {
        // init must be called after the layout already has a parent. parentView is kept so the
        // layout can be re-added after it has been removed.
        parentView = (ViewGroup) getParent();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Activity act = (Activity) getContext();
                if (!act.isFinishing()) {
                    // Starting 500 ms after init, this check repeats every 2 seconds. The repost
                    // is View.postDelayed of this same runnable, so the loop stops only once the
                    // activity is finishing.
                    addToParent();
                    // 反复调用，保证一直在最前面
                    postDelayed(this, 2000);
                }
            }
        }, 500);
    }

    private void addToParent() {
        ViewGroup parent = (ViewGroup) getParent(); //获取我们自己的parent

        if (parent == null) {//没有parent，我们parentView为我们的parent
            parentView.addView(this, getLayoutParams());
        } else if (parentView.getChildAt(parentView.getChildCount() - 1) != this) { //有parent但不在最上层，则删除后重新添加到最上层
            parentView.removeView(this);
            parentView.addView(this, getLayoutParams());
        }
    }

    /**
     * 添加事件组件
     *
     * @param event
     */
    public void addViewEvent(ViewEvent event) {
        eventList.add(event);
        // A listener added while the window is already visible gets onResume at once, because the
        // visibility callback for that state has already passed.
        if (getWindowVisibility() == VISIBLE) {
            event.onResume(this);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        if (visibility == VISIBLE) {
            for (ViewEvent event : eventList) {
                event.onResume(this);
            }
        } else {
            for (ViewEvent event : eventList) {
                event.onPause(this);
            }
        }
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    protected void onAttachedToWindow() {
        for (ViewEvent event : eventList) {
            event.onRestart(this);
        }
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        Activity act = (Activity) getContext();
        if (act.isFinishing()) { // 如果Activity正在退出，则通知销毁
            for (ViewEvent event : eventList) {
                event.onDestroy(this);
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        for (ViewEvent viewE : eventList) {
            if (viewE.onTouchOutside(v, event)) { //只有一个拦截外部触摸事件就行了
                return true;
            }
        }
        return false;
    }
}

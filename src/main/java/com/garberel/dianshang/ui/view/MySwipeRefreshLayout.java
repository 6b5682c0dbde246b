/*
 * A SwipeRefreshLayout that stops intercepting a gesture once the finger has moved horizontally
 * more than touchSlop from the down point. The rest of that gesture goes to the children. hasMoved
 * holds that decision until the next ACTION_DOWN; all other cases use the default interception.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


/**
 * 横向滑动超过 touchSlop 后不再拦截事件，交由子控件处理
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public float startX;
    public boolean hasMoved;

    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it 0, so any
     * horizontal movement releases the gesture.
     */
    public int touchSlop;
    public MySwipeRefreshLayout(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = MotionEvent.obtain(ev).getX();
                hasMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - startX);
                // Example with slop 16 and startX 100: x=110 (dx 10) uses the default logic. x=120
                // (dx 20) sets hasMoved, and every later move returns false, even if the finger
                // comes back.
                if (hasMoved || dx  > touchSlop) {
                    hasMoved = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

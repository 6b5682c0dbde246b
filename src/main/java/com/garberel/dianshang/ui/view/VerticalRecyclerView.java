/*
 * A RecyclerView that decides on each touch move whether its parent may take over the gesture, so
 * it can sit inside another scrolling container. dispatchTouchEvent keeps the previous raw screen
 * position in lastX and lastY. On touch down it asks the parent not to intercept. On later moves
 * it releases the gesture to the parent only when the finger moves up and the list cannot scroll
 * further toward its end. Every event is still handed on to RecyclerView's own dispatch.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;


/**
 * 上下滑动
 */
public class VerticalRecyclerView extends RecyclerView {
    public static String TAG = "VerticalRecyclerView";
    public int lastX = 0; //上一次触摸时x坐标
    public int lastY = 0; //上一次触摸时y坐标

    public VerticalRecyclerView(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    public VerticalRecyclerView(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalRecyclerView(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int x = (int) e.getRawX();//获取点击的x
        int y = (int) e.getRawY();//获取点击的y
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Zero marks that no move has been seen yet, so the first move after a down takes
                // the separate branch below.
                lastY = 0;
                lastX = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int dispatachX = x - lastX; //获取x的移动位移
                int dispatachY = y - lastY; //获取y的移动位移
                Math.abs(dispatachX);
                Math.abs(dispatachY);
                Log.d(TAG, "dispatchTouchEvent: " + y + "  " + lastY);
                if (lastY != 0) {
                    // A smaller y than before means the finger moved up, pushing content toward
                    // its end; when canScrollVertically(1) is false the list is at its bottom, so
                    // the parent may scroll instead.
                    if (lastY > y) {
                        Log.d(TAG, "dispatchTouchEvent:1 " + canScrollVertically(1));
                        if (!canScrollVertically(1)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        // When the finger moves down, both outcomes keep the parent from
                        // intercepting.
                        Log.d(TAG, "dispatchTouchEvent:2 " + canScrollVertically(-1));
                        if (!canScrollVertically(-1)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(true);

                        }
                    }
                } else {
                    // On the first move lastY is still 0, so the parent is kept from intercepting
                    // whatever the direction.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Raw coordinates are kept for comparison with the next move event.
                lastX = x;
                lastY = y;
                break;
        }
        return super.dispatchTouchEvent(e);
    }


    @Override
    public void onScrolled(int x, int y) {
        super.onScrolled(x, y);
        Log.d(TAG, "onScrolled: x" + x + " \ny" + y);
    }
}

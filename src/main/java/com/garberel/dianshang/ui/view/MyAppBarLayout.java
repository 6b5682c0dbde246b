/*
 * An AppBarLayout with the inverse of HorizontalRecyclerView's rule. On ACTION_DOWN, and on each
 * move that is mostly vertical, the parent is asked not to intercept. On a mostly horizontal move,
 * the parent may intercept again. Moves are measured as steps from the raw screen position of the
 * previous move. It has no ViewPager walk and then dispatches normally.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.google.android.material.appbar.AppBarLayout;

public class MyAppBarLayout extends AppBarLayout {
    public static String TAG = MyAppBarLayout.class.getSimpleName();
    /**
     * Written only on ACTION_MOVE, so they carry over between gestures and start at 0.
     */
    public int lastX = 0; //上一次触摸的x坐标
    public int lastY = 0; //上一次触摸的y坐标

    public MyAppBarLayout(Context context) {
        super(context);
    }

    public MyAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 1.可以看出，对于ACTION_DOWN事件，调用getParent()的requestDisallowInterceptTouchEvent(true)方法，不允许父控件拦截Touch事件，保证嵌套滑动控件接收到ACTION_DOWN事件。
     * <p>
     * 2.对于ACTION_MOVE事件，根据横向与纵向的滑动距离判断调用requestDisallowInterceptTouchEvent(true)还是requestDisallowInterceptTouchEvent(false)。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: // 处理 ACTION_DOWN 事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE: // 处理 ACTION_MOVE 事件
                // 1. 判断是左右滑动还是上下滑动
                if (Math.abs(x - lastX) + 0 <= Math.abs(y - lastY) + 0) { // 上、下滑动
                    Log.d(TAG, "dispatchTouchEvent: true");
                    getParent().requestDisallowInterceptTouchEvent(true); // 父容器不拦截，不会调用 onInterceptTouchEvent 方法
                } else { // 左、右滑动
                    Log.d(TAG, "dispatchTouchEvent: false");
                    getParent().requestDisallowInterceptTouchEvent(false); // 父容器拦截，调用 onInterceptTouchEvent 方法
                }
                lastX = x;
                lastY = y;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

/*
 * A RecyclerView that decides on each touch move whether its parent may take the gesture. Mostly
 * horizontal steps keep the parent from intercepting; mostly vertical steps allow it. The step is
 * measured against the raw screen position of the previous move, kept in lastX and lastY. After
 * that decision, every event also walks up to the nearest ViewPager ancestor and asks it not to
 * intercept, then dispatches normally.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


public class HorizontalRecyclerView extends RecyclerView {
    /**
     * Updated only on ACTION_MOVE, so the first move of a new gesture is compared with the last
     * move of the previous one (or with 0).
     */
    public int lastX = 0; //上一次触摸的x坐标
    public int lastY = 0; //上一次触摸的y坐标
    public static String TAG = HorizontalRecyclerView.class.getSimpleName();

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 1.可以看出，对于ACTION_DOWN事件，调用getParent()的requestDisallowInterceptTouchEvent(true)方法，不允许父控件拦截Touch事件，保证嵌套滑动控件接收到ACTION_DOWN事件。
     * <p>
     * 2.对于ACTION_MOVE事件，根据横向与纵向的滑动距离判断调用requestDisallowInterceptTouchEvent(true)还是requestDisallowInterceptTouchEvent(false)。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw coordinates are relative to the screen, so they stay comparable between events even
        // while this view's content scrolls.
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: // 处理 ACTION_DOWN 事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE: // 处理 ACTION_MOVE 事件
                // 1. 判断是左右滑动还是上下滑动
                if (Math.abs(x - lastX) + 0 >= Math.abs(y - lastY) + 0) { // 左、右滑动
                    Log.d(TAG, "dispatchTouchEvent: true");
                    getParent().requestDisallowInterceptTouchEvent(true); // 父容器不拦截，不会调用 onInterceptTouchEvent 方法
                } else { // 上、下滑动
                    Log.d(TAG, "dispatchTouchEvent: false");
                    getParent().requestDisallowInterceptTouchEvent(false); // 父容器拦截，调用 onInterceptTouchEvent 方法
                }
                lastX = x;
                lastY = y;
                break;
            default:
                break;
        }
        // 向上查找外层 ViewPager，请求其不拦截触摸事件
        ViewParent parent = this;
        do {
            parent = parent.getParent();
        } while (!(parent instanceof ViewPager));
        parent.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}

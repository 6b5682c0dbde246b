/*
 * A Banner that pauses auto-play while a finger is down and resumes it when the gesture ends or is
 * cancelled. It also tells its parent whether to keep out of the gesture, based on the orientation
 * of the inner ViewPager2. Both overrides fall back to default behavior when user input on that
 * ViewPager2 is disabled. onInterceptTouchEvent records the down point, and each move compares the
 * total distance from it. Up and cancel always release the parent again.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;


/**
 * 轮播图：触摸时暂停自动轮播，并根据滑动方向请求父容器禁止拦截事件
 */
public class MyBanner<T, BA extends BannerAdapter<T, ?>> extends Banner<T, BA> {
    public static String TAG = MyBanner.class.getSimpleName();
    /**
     * Threshold for moves, in pixels. It is not assigned in this class, so it stays 0 unless a
     * caller sets it.
     */
    public int touchSlop;
    public float downX;
    public float downY;
    /**
     * Result of the latest move check, passed directly to the parent as its disallow flag.
     */
    public boolean shouldIntercept;

    public MyBanner(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    public MyBanner(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBanner(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.d(TAG, "dispatchTouchEvent: ");
        //不允许用户滑动时，不启用轮播控制
        if (!getViewPager2().isUserInputEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        // Uses the masked action, so pointer index bits never change which case matches.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Paired with start() below: the banner restarts on up, cancel or outside,
                // whatever the gesture did.
                stop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                start();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.d(TAG, "onInterceptTouchEvent: 1");
        //不允许用户滑动时,false,不拦截事件
        if (!getViewPager2().isUserInputEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // View-local down point; each move measures the total distance from here, not the
                // step since the last event.
                downX = ev.getX();
                downY = ev.getY();
                // The parent is kept out from the start; the first move may hand the gesture back.
                getParent().requestDisallowInterceptTouchEvent(true); //设置父控件请求禁止拦截事件，父控件无法自己拦截事件自动给父父容器传递。
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // 计算差值，根据方向判断是否拦截事件
                float moveY = ev.getX();
                float moveX = ev.getY();
                float dx = Math.abs(moveY - downX);
                float dy = Math.abs(moveX - downY);
                // Example with touchSlop 0 on a horizontal banner: dx=20, dy=8 gives true and
                // keeps the parent out. dx=8, dy=20 gives false, so the parent may take the
                // vertical scroll.
                if (getViewPager2().getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) { //水平滑动
                    //  滑动大于设定值，并且水平方向滑动距离大于上下方向时，执行滑动,
                    shouldIntercept = dx > touchSlop && dx > dy;
                } else {//垂直滑动
                    //  滑动大于设定值，并且垂直方向滑动距离大于水平方向时，执行滑动 ，
                    shouldIntercept = dy > touchSlop && dy > dx;
                }
                // 根据是否需要拦截为父容器请求禁止拦截事件
                Log.d(TAG, "onInterceptTouchEvent: " + shouldIntercept);
                getParent().requestDisallowInterceptTouchEvent(shouldIntercept);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Whether to intercept is still decided by Banner; this method only sets the parent's
        // flag.
        return super.onInterceptTouchEvent(ev);
    }
}

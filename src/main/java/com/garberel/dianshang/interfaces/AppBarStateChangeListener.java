/*
 * Reduces AppBarLayout offsets to three states and calls onStateChanged only on a change from the
 * state last recorded.
 */
package com.garberel.dianshang.interfaces;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 监听AppBarLayout滚动
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,   //全部都展开状态
        COLLAPSED,   //全部折叠状态
        IDLE   //中间的状态
    }

    /**
     * Starting at IDLE means a first callback at offset 0 reports EXPANDED, while a first
     * mid-range callback reports nothing.
     */
    public State state = State.IDLE;//一开始的状态设置为中间的状态

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;//修改状态标记为展开
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;//修改状态标记为折叠
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;//修改状态标记为中间
        }
    }

    /**
     * 回调抽象方法
     */
    public abstract void onStateChanged(AppBarLayout appbar, State state);
}

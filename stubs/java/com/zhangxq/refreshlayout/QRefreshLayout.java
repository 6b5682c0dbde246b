// Stand-in for QRefreshLayout (com.zhangxq.refreshlayout), which no registry serves: a pull-to-refresh layout on SwipeRefreshLayout, with the members the app calls.
package com.zhangxq.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class QRefreshLayout extends SwipeRefreshLayout {

    /** Told when the user has pulled far enough and let go. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    public QRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public QRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(@Nullable final OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }

    /** Where the header rests while refreshing, in pixels from the top. */
    public void setRefreshHeight(int height) {
        setProgressViewEndTarget(false, height);
    }

    /** How far the user must pull, in pixels, before letting go starts a refresh. */
    public void setPullToRefreshHeight(int height) {
        setDistanceToTriggerSync(height);
    }
}

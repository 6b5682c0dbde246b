/*
 * Declares a SmartRefreshLayout footer type that adds no behavior of its own; each constructor
 * passes its arguments straight to InternalAbstract, which supplies the footer handling.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshInternal;

public class SortGoodsListFoot extends InternalAbstract implements RefreshFooter {
    public SortGoodsListFoot(@androidx.annotation.NonNull View wrappedView) {
        super(wrappedView);
    }

    public SortGoodsListFoot(@androidx.annotation.NonNull View wrappedView, @androidx.annotation.Nullable RefreshInternal kernel) {
        super(wrappedView, kernel);
    }

    public SortGoodsListFoot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

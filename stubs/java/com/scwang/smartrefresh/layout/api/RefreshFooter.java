// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: a footer, shown while more is loading.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Whether the footer should show that there is nothing more; true when it does. */
    boolean setNoMoreData(boolean noMoreData);
}

// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: told when the user pulls down (or autoRefresh asks) to reload.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}

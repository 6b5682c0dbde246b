// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: the part of a header or footer the layout shows.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshInternal {
    /** The view the layout adds for this header or footer. */
    @NonNull
    View getView();
}

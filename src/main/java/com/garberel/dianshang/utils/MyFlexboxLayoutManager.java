/*
 * Only a FlexboxLayoutManager made from a context with the library's defaults; it adds no
 * behaviour of its own.
 */
package com.garberel.dianshang.utils;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Lays a list's items out in rows that wrap, like tags.
 */
public class MyFlexboxLayoutManager extends FlexboxLayoutManager {

    public MyFlexboxLayoutManager(Context context) {
        super(context);
    }
}

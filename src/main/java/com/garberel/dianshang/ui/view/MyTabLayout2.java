/*
 * Same as MyTabLayout, but the minimum width of scrollable tabs becomes the dp_10 dimension in
 * pixels. Each constructor writes the private scrollableTabMinWidth field through reflection after
 * the super constructor has run, which replaces the value it set. If the field is not found or
 * cannot be written, the stack trace is printed and the library's value remains.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garberel.dianshang.R;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

/**
 * 通过反射设置标签的最小宽度
 */
public class MyTabLayout2 extends TabLayout {
    public static final int MAX_TAB_ITEMS = 8;
    //字段名称
    public static final String SCROLLABLE_TAB_MIN_WIDTH_FIELD = "scrollableTabMinWidth";
    public MyTabLayout2(Context context) {
        super(context);
        applyMinTabWidth();
    }

    public MyTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyMinTabWidth();
    }

    public MyTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyMinTabWidth();
    }

    private void applyMinTabWidth() {
        // getDimension returns pixels as a float; the int cast below drops the fraction (10dp at
        // density 2.75 gives 27.5, stored as 27).
        float minTabWidth = getResources().getDimension(R.dimen.dp_10);
        try {
            // Looked up on TabLayout.class because getDeclaredField only sees fields declared on
            // that exact class, not the ones its subclasses inherit.
            Field field = TabLayout.class.getDeclaredField(SCROLLABLE_TAB_MIN_WIDTH_FIELD);
            field.setAccessible(true);
            field.set(this, (int) minTabWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}

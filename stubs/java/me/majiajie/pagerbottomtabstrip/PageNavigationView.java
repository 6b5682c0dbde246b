// Stand-in for me.majiajie pager-bottom-tab-strip, which no registry serves: the bottom bar container that builds the tab row.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** Holds one row of custom tab items, built with {@code custom().addItem(..).build()}. */
public class PageNavigationView extends FrameLayout {

    private CustomItemLayout itemLayout;
    private CustomItemLayout.OnTabItemInterceptor interceptor;

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    /** Sets the tap guard; it stays in force across later builds. */
    public void setSelectedListener(CustomItemLayout.OnTabItemInterceptor interceptor) {
        this.interceptor = interceptor;
        if (itemLayout != null) {
            itemLayout.setInterceptor(interceptor);
        }
    }

    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        CustomBuilder() {
        }

        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        /** Replaces whatever the view showed before with these items; the first is selected. */
        public NavigationController build() {
            CustomItemLayout layout = new CustomItemLayout(getContext());
            layout.setInterceptor(interceptor);
            layout.initialize(items);
            removeAllViews();
            addView(layout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            itemLayout = layout;
            return new NavigationController(layout);
        }
    }
}

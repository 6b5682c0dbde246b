// Stand-in for me.majiajie pager-bottom-tab-strip, which no registry serves: the row of tab item views and its selection state.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/** Lays the items out in one row with equal widths; a tap selects the tapped item. */
public class CustomItemLayout extends LinearLayout {

    /** Asked before a tap changes the selection; returning true swallows the tap. */
    public interface OnTabItemInterceptor {
        boolean onIntercept(int index);
    }

    private final List<BaseTabItem> items = new ArrayList<>();
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private OnTabItemInterceptor interceptor;
    private int selected = -1;

    public CustomItemLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** Replaces the items with {@code newItems}; the first one becomes selected without notifying. */
    public void initialize(List<BaseTabItem> newItems) {
        removeAllViews();
        items.clear();
        items.addAll(newItems);
        selected = items.isEmpty() ? -1 : 0;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            BaseTabItem item = items.get(i);
            if (item.getParent() instanceof ViewGroup) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            item.setChecked(i == selected);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemTapped(index);
                }
            });
            addView(item, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setInterceptor(OnTabItemInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void setSelect(int index) {
        select(index, false);
    }

    public int getSelected() {
        return selected;
    }

    public int getItemCount() {
        return items.size();
    }

    private void onItemTapped(int index) {
        if (interceptor != null && interceptor.onIntercept(index)) {
            return;
        }
        select(index, true);
    }

    private void select(int index, boolean tapped) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        if (index == selected) {
            if (tapped) {
                for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
                    l.onRepeat(index);
                }
            }
            return;
        }
        int old = selected;
        selected = index;
        if (old >= 0) {
            items.get(old).setChecked(false);
        }
        items.get(index).setChecked(true);
        for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
            l.onSelected(index, old);
        }
    }
}

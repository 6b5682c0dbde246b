// Stand-in for me.majiajie pager-bottom-tab-strip, which no registry serves: base class of one tab view in the bottom bar.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One tab of the bottom bar; the bar calls setChecked when the selection changes. */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        this(context, null);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Draws the tab as selected or not. */
    public abstract void setChecked(boolean checked);

    /** Shows a number badge; 0 hides it. */
    public abstract void setMessageNumber(int number);

    /** Shows or hides a plain dot badge. */
    public abstract void setHasMessage(boolean hasMessage);

    public abstract void setTitle(String title);

    public abstract void setDefaultDrawable(Drawable drawable);

    public abstract void setSelectedDrawable(Drawable drawable);

    public abstract String getTitle();
}

/*
 * Holds the typed views of the white title bar: the root Toolbar, its title TextView and the
 * right-hand TextView, all final and non-null. It keeps no other state;
 * BaseToolbarWhiteBindingImpl maps the views and passes them in.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of base_toolbar_white, the white title bar that screens include as toolbar_layout;
 * BaseToolbarWhiteBindingImpl is its Impl.
 */
public abstract class BaseToolbarWhiteBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /** The text at the toolbar's right end (tv_right), hidden until a screen gives it words. */
    @NonNull
    public final TextView rightText;

    /**
     * _localFieldCount is forwarded untouched; the Impl passes 0 because the layout observes no
     * fields.
     */
    protected BaseToolbarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, TextView toolbarTitle, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.rightText = rightText;
    }
}

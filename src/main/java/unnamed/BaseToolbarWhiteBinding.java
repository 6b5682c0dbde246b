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

    protected BaseToolbarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}

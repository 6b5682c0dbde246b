/*
 * Holds the single FrameLayout reference of the activity_fragment layout; no variables are
 * declared, so a binding of it has no data to update.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for R.layout.activity_fragment: a screen that only hosts one fragment.
 */
public abstract class ActivityFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragment;

    protected ActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout fragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
    }
}

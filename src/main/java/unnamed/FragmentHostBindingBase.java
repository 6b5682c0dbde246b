/*
 * Holds a layout binding's FrameLayout container, so subclasses pass it in once and callers reach
 * it directly.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding's base for a layout that hosts one fragment in its container (id fragment).
 */
public abstract class FragmentHostBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragment;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. fragment is final, so this is the only
     * place it is set.
     */
    protected FragmentHostBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout fragment) {
        super(bindingComponent, root, localFieldCount);
        this.fragment = fragment;
    }
}

/*
 * Wraps the top-up rules layout, whose only exposed part is the included toolbar binding. It
 * declares no inflate or bind helpers, so instances come from the subclass constructor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.databinding.BaseToolbarBinding;

/**
 * Binding of activity_call_description (the top-up's rules); ActivityCallDescriptionBindingImpl is
 * its Impl.
 */
public abstract class ActivityCallDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final BaseToolbarBinding includeToolbar;

    protected ActivityCallDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseToolbarBinding includeToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        // Ties the toolbar binding to this container so the toolbar's rebind requests come here.
        setContainedBinding(this.includeToolbar);
    }
}

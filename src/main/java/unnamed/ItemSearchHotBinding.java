/*
 * Declares the RecyclerView field shared by bindings of the hot keyword layout and a static
 * inflate that builds one from that layout; the subclass supplies the view through the protected
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weilai.juanlijihe.R;

/**
 * Binding of item_search_hot_binder: the hot keywords of the search page.
 */
public abstract class ItemSearchHotBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected ItemSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate creates the binding registered for this layout, returned typed
        // as this class.
        return DataBindingUtil.inflate(inflater, R.layout.item_search_hot_binder, root, attachToRoot);
    }
}

/*
 * Holds typed references to the activity_home_search views: the search edit box, an image used to
 * clear it, a recycler list and a text view named backButton. There are no inflate or bind helpers
 * and no variables. A subclass must find the views and pass them to the protected constructor,
 * together with its count of observed local fields.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_home_search: the search box, its clear icon, the finish text and the list of
 * history, hot words or suggestions.
 */
public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView backButton;

    protected ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        EditText searchEdit, ImageView clearButton, RecyclerView recyclerView, TextView backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
    }
}

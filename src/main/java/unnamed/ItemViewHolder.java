/*
 * Caches view lookups per row. getView searches itemView once per id and stores the result in a
 * SparseArray. setText builds on getView and returns the holder, so calls can chain.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a RecyclerAdapter; it finds each of its views once and keeps it.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            // A missing id stores null, so later calls search again, and setText on such an id
            // throws NullPointerException. A wrong view type fails with ClassCastException at the
            // caller's assignment, because the cast is unchecked.
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public ItemViewHolder setText(int id, CharSequence text) {
        TextView textView = getView(id);
        textView.setText(text);
        return this;
    }
}

/*
 * Forwards each SortedItemList change callback to the matching notify method of a RecyclerView
 * adapter, so the adapter animates the moves, insertions, removals and range changes that the
 * sorted list reports. The class stays abstract and leaves the remaining Callback methods to
 * subclasses.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterUpdateCallback<T2> extends SortedItemList.Callback<T2> {

    public final RecyclerView.Adapter adapter;

    public AdapterUpdateCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onChanged(int position, int count) {
        adapter.notifyItemRangeChanged(position, count);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // The payload is passed through so the adapter can do a partial rebind of the changed
        // rows.
        adapter.notifyItemRangeChanged(position, count, payload);
    }
}

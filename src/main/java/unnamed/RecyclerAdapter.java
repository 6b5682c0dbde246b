/*
 * Keeps the items in mList; subclasses bind them through HelperBindData, and callers replace them
 * with setListAll or extend them with addItemsToLast. onBindViewHolder attaches the click listener
 * before calling HelperBindData, so a subclass can set its own listener on itemView and replace
 * it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: holds the items, binds each row through HelperBindData and tells a
 * tap on a row to its item-click listener.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, Object item, int position);
    }

    protected Context mContext;
    protected LayoutInflater mLInflater;
    protected final List<T> mList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RecyclerAdapter(Context context) {
        mContext = context;
        mLInflater = LayoutInflater.from(context);
    }

    public abstract void HelperBindData(ItemViewHolder holder, int position, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public List<T> getList() {
        return mList;
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    /** Shows the given items in place of the ones shown before. */
    public void setListAll(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // A full refresh, since both the size and the contents may have changed.
        notifyDataSetChanged();
    }

    /** Adds the items after the ones shown, as the next page. */
    public void addItemsToLast(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The old size is the first new position: with 10 shown, adding 5 inserts positions 10 to
        // 14.
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        T item = mList.get(position);
        if (onItemClickListener != null) {
            // getAdapterPosition is read at tap time, so the position stays current after
            // insertions, while item is the one captured at bind time. With no listener set, the
            // row keeps whatever click listener it had before.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, item, holder.getAdapterPosition()));
        }
        HelperBindData(holder, position, item);
    }
}

/*
 * Inflates every row from the single layoutId given to the constructor and ignores viewType, so
 * subclasses only bind data.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A RecyclerAdapter whose rows all use one layout.
 */
public abstract class SingleTypeAdapter<T> extends RecyclerAdapter<T> {
    protected final int layoutId;

    public SingleTypeAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    public SingleTypeAdapter(List<T> list, Context context, int layoutId) {
        this(context, layoutId);
        // A null list leaves the adapter empty. Otherwise the items are added to mList, so later
        // adds to or removals from the caller's list are not seen.
        if (list != null) {
            mList.addAll(list);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        return new ItemViewHolder(mLInflater.inflate(layoutId, parent, false));
    }
}

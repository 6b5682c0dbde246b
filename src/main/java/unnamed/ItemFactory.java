/*
 * Abstract base for factories that bind RecyclerItem data, name the types they support and compute
 * item ids.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ItemFactory {
    public abstract void bindData(RecyclerItem recyclerItem);
    public abstract String[] getSupportedTypes();
    public abstract long getItemId(ViewGroup parentView, ItemContext itemContext, RecyclerItem parentItem, RecyclerItem childItem);
}

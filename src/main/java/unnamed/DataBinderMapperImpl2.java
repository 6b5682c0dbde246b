/*
 * Supplies a data binding mapper that knows no concrete layouts: the tag table and the layout name
 * table start empty, and only BR id 0 has a name. Both getDataBinder overloads look the layout id
 * up in layoutIdsWithTags and return null when it is absent; otherwise they require a tagged view
 * and still return null. getLayoutId and collectDependencies likewise fall back to 0 and an empty
 * list.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl2 extends DataBinderMapper {

    /**
     * Table from layout id to tag flag; SparseIntArray.get yields 0 for an absent key, which both
     * binders treat as unmapped.
     */
    public static final SparseIntArray layoutIdsWithTags = new SparseIntArray(0);
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
    public static class BrIdLookup {
        public static final SparseArray<String> brIds = new SparseArray<>(1);
        static {
            brIds.put(0, "_all");
        }
    }

    /**
     * No layouts are mapped here; a mapped layout id only requires the view to carry a tag.
     * @throws RuntimeException if the layout id is mapped and the View has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int mapped = layoutIdsWithTags.get(layoutId);
        if (mapped <= 0) {
            return null;
        }
        Object viewTag = view.getTag();
        if (viewTag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id without an entry, so callers must handle a null
        // name for every id except 0.
        String value = BrIdLookup.brIds.get(id);
        return value;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null here, so the later read of views[0] cannot fail on
        // the index.
        if (views == null || views.length == 0) {
            return null;
        }
        int mapped = layoutIdsWithTags.get(layoutId);
        if (mapped <= 0) {
            return null;
        }
        Object viewTag = views[0].getTag();
        if (viewTag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        // An unknown tag gives null from the map; the check turns that into 0 instead of failing
        // while unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new empty list on each call, so this mapper pulls in no other mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }
}

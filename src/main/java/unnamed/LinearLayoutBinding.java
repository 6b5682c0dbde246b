/*
 * Binds a layout made of a root LinearLayout, an included base_toolbar binding, a RecyclerView and
 * a TextView, none of which take variables. The constructor maps the four slots, then
 * invalidateAll marks the binding dirty and schedules a rebind. executeBindings only clears the
 * dirty flags and runs the toolbar's pending bindings. Toolbar changes reach onFieldChange through
 * slot 0 and set a dirty bit, and the pending state and lifecycle owner are shared with the
 * toolbar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weilai.juanlijihe.R;

/**
 * 线性布局
 */
public class LinearLayoutBinding extends ActivityCouponListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: 0 is the root, 1 the included toolbar and, from sViewsWithIds, 2 the
        // RecyclerView and 3 the TextView; the constructor casts bindings by these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"base_toolbar"}, new int[]{1}, new int[]{R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_not, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    // 监听标志
    public long mDirtyFlags = -1L;

    public LinearLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (BaseToolbarBinding) bindings[1]
                , (TextView) bindings[3]
        );
        // this view fields
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings found this view by its tag; clearing the tag once the view is held in a
        // field leaves it free.
        this.rootLayout.setTag(null);
        // 保存根标志并为监听器做一次检查通过
        this.setRootTag(root);
        // 监听器软失效
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0: {
                return onChangeBaseToolbar((BaseToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * A toolbar change with field id 0 sets bit 0x1; any other field id is ignored and reports no
     * change.
     */
    private boolean onChangeBaseToolbar(BaseToolbarBinding binding, int fieldId) {
        // 0: "_all"
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 执行绑定
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ignores the value and reports every variable id as handled.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any earlier bits are replaced; the included toolbar is
            // invalidated as well before the rebind request.
            this.mDirtyFlags = 0x2L;
        }
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

}

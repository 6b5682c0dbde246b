/*
 * Abstract binding for one category row. It holds the bound CategorysBean in mBean, which the
 * concrete binding assigns in setBean and reads when it rebinds.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.bean.CategorysBean;

/**
 * Binding of R.layout.item_category_one, one row of the category list; its variable is the
 * category.
 */
public abstract class ItemCategoryOneBinding extends ViewDataBinding {

    @Bindable
    protected CategorysBean mBean;

    protected ItemCategoryOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(@Nullable CategorysBean bean);

    @Nullable
    public CategorysBean getBean() {
        return mBean;
    }
}

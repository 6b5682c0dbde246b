/*
 * Abstract binding for one goods row of a category list. It exposes tvLotteryNum, the layout's
 * only view with an id, and holds the bound GoodsVoListBean in mBean, which the concrete binding
 * assigns in setBean and reads when it rebinds.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.bean.GoodsVoListBean;

/**
 * Binding of R.layout.item_class_content, one goods row of a category's list; its variable is the
 * goods.
 */
public abstract class ItemClassContentBinding extends ViewDataBinding {
    /**
     * The bean binding never writes this view, so whatever it shows is set through this field.
     */
    @NonNull
    public final TextView tvLotteryNum;

    @Bindable
    protected GoodsVoListBean mBean;

    protected ItemClassContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView tvLotteryNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLotteryNum = tvLotteryNum;
    }

    public abstract void setBean(@Nullable GoodsVoListBean bean);

    @Nullable
    public GoodsVoListBean getBean() {
        return mBean;
    }
}

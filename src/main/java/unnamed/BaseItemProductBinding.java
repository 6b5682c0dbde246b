/*
 * Abstract binding base holding a product row's five views. It has no layout of its own and no
 * inflate or bind helpers, so a subclass must supply the views through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding's base for a product row: icon, title, content, price and a next link.
 */
public abstract class BaseItemProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;

    protected BaseItemProductBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon,
            TextView tvContent, TextView tvNext, TextView tvPrice, TextView tvTitle) {
        // localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
        // tracking from it.
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvNext = tvNext;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
}

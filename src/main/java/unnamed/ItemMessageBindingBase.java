/*
 * Holds the four views of a message row, a head image, content, nick and time, as final fields set
 * once from the constructor; a subclass finds those views and passes them in, and the binding base
 * gets the component, root and local field count.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_message (one row of the message list); ItemMessageBinding is its Impl.
 */
public abstract class ItemMessageBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvTime;

    protected ItemMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivHead, TextView tvContent, TextView tvNick, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvContent = tvContent;
        this.tvNick = tvNick;
        this.tvTime = tvTime;
    }
}

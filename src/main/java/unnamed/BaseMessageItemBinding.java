/*
 * Abstract typed holder for the message detail screen: the toolbar include, the title, time and
 * content texts, and one bindable message bean. Instances come from the static inflate and bind
 * methods. The concrete subclass implements setBean, and getBean returns the mMessage field
 * directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;

/**
 * Binding of activity_message_details (one push message); MessageItemBinding is its Impl.
 */
public abstract class BaseMessageItemBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding includeToolbar;

    @NonNull
    public final android.widget.TextView content;

    @NonNull
    public final android.widget.TextView time;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Starts null; getBean returns it unchanged.
     */
    @Bindable
    protected com.garberel.dianshang.bean.MessageListBean mMessage;

    protected BaseMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.example.baselibrary.databinding.BaseToolbarBinding includeToolbar,
            android.widget.TextView content,
            android.widget.TextView time,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        // Contained, so the toolbar's bindings run in this binding's passes.
        setContainedBinding(this.includeToolbar);
        this.content = content;
        this.time = time;
        this.title = title;
    }

    /**
     * The bean may be null, as the annotation declares.
     */
    public abstract void setBean(@Nullable com.garberel.dianshang.bean.MessageListBean bean);

    @Nullable
    public com.garberel.dianshang.bean.MessageListBean getBean() {
        return mMessage;
    }

    @NonNull
    public static BaseMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the tree is added to root; when false, root is used only for
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_message_details, root, attachToRoot);
    }

    @NonNull
    public static BaseMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_message_details, null, false);
    }

    /**
     * The view must be the root of an inflated activity_message_details; the result is cast to
     * this type.
     */
    public static BaseMessageItemBinding bind(@NonNull View view) {
        return (BaseMessageItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_details);
    }
}

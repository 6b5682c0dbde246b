/*
 * Binds each message row through its data binding, with load-more paging support. The fields are
 * set by hand instead of through binding variables. The unread mark is the head icon's selected
 * state, which is true only for status 1.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garberel.dianshang.bean.MessageListBean;
import com.weilai.juanlijihe.R;

/**
 * The rows of the message list: title, time and content; the icon is marked (selected) while the
 * message is unread (status 1).
 */
public class MessageListAdapter extends BaseQuickAdapter<MessageListBean, BaseDataBindingHolder<ItemMessageBinding>> implements LoadMoreModule {

    public MessageListAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMessageBinding> holder, MessageListBean bean) {
        ItemMessageBinding binding = holder.getDataBinding();
        // A row without a binding is left unbound.
        if (binding != null) {
            binding.tvNick.setText(bean.getTitle());
            binding.tvTime.setText(bean.getTime());
            binding.tvContent.setText(bean.getContent());
            // Selected state is set on every bind, both ways, so a recycled row never keeps
            // another message's unread mark.
            binding.ivHead.setSelected(bean.getStatus() == 1);
        }
    }
}

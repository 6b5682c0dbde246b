/*
 * A BaseBinderAdapter that picks each row's binder by the item's class, so one list can mix
 * ClassCouponBean and GoodsVoListBean rows. Each binder inflates its data-binding layout and fills
 * it in convert. On a row tap it opens a detail screen through ActivityUtils, with the item's id
 * in the route's query. Implementing LoadMoreModule gives the adapter the library's load-more
 * footer for paging.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsVoListBean;

/**
 * A category's goods list: coupon goods rows and goods rows, paged by its load-more module.
 */
public class MultiTypeAdapter extends BaseBinderAdapter implements LoadMoreModule {

    /** Shows items of this class with this binder. */
    public <T> MultiTypeAdapter register(Class<? extends T> type, BaseItemBinder<T, ?> binder) {
        addItemBinder(type, binder);
        // Returning this lets registrations chain, e.g. new MultiTypeAdapter().register(A.class,
        // a).register(B.class, b).
        return this;
    }

    /** A coupon goods row; a tap opens the coupon goods' detail. */
    public static class ClassCouponBinder extends QuickDataBindingItemBinder<ClassCouponBean, ItemClassCouponBinding> {
        @NonNull
        @Override
        public ItemClassCouponBinding onCreateDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
            return ItemClassCouponBinding.inflate(layoutInflater, parent, false);
        }

        @Override
        public void convert(@NonNull BinderDataBindingHolder<ItemClassCouponBinding> holder, ClassCouponBean data) {
            holder.getDataBinding().setCoupon(data);
            // executePendingBindings applies the new coupon at once rather than on the next frame,
            // so a recycled row does not briefly show the previous item's values.
            holder.getDataBinding().executePendingBindings();
        }

        @Override
        public void onClick(@NonNull BinderDataBindingHolder<ItemClassCouponBinding> holder, @NonNull View view, ClassCouponBean data, int position) {
            ActivityUtils.showActivity("/apps/ContentDetailsActivity?id=" + data.getId(), false);
        }
    }

    /** A goods row with the points it gives; a tap opens the goods' detail. */
    public static class GoodsVoBinder extends QuickDataBindingItemBinder<GoodsVoListBean, ItemClassContentBinding> {
        public GoodsVoBinder() {
        }

        /** The search page's rows; they look like a category's. */
        public GoodsVoBinder(int style) {
        }

        @NonNull
        @Override
        public ItemClassContentBinding onCreateDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
            // Inflated through DataBindingUtil from item_class_content; the cast relies on that
            // layout's generated binding being ItemClassContentBinding.
            return (ItemClassContentBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                    com.weilai.juanlijihe.R.layout.item_class_content, parent, false);
        }

        @Override
        public void convert(@NonNull BinderDataBindingHolder<ItemClassContentBinding> holder, GoodsVoListBean bean) {
            ItemClassContentBinding binding = holder.getDataBinding();
            binding.setBean(bean);
            // No points, no label; INVISIBLE keeps the row's layout.
            binding.tvLotteryNum.setVisibility(bean.getLotteryNum() == 0 ? View.INVISIBLE : View.VISIBLE);
            // For lotteryNum 5 this builds "送" followed by "5积分", colored with the accent color
            // from the chat SDK's resources. The text is set even when the label is hidden, so the
            // view always holds the current row's value.
            binding.tvLotteryNum.setText(SpanTextBuilder.of("送")
                    .append((CharSequence) (bean.getLotteryNum() + "积分"))
                    .setForegroundColor(ContextCompat.getColor(getContext(), com.m7.imkfsdk.R.color.colorAccent)).build());
            binding.executePendingBindings();
        }

        @Override
        public void onClick(@NonNull BinderDataBindingHolder<ItemClassContentBinding> holder, @NonNull View view, GoodsVoListBean bean, int position) {
            // Every goods tap from this binder sends backType=0 along with the goods id.
            ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + bean.getId() + "&backType=0", false);
        }
    }
}

/*
 * Renders a module's list with three binders, each tying one bean class to its own row layout:
 * coupon goods, plain goods with a points label, and goods-area goods. Each binder inflates its
 * layout through data binding. In convert it fills the row from the bean's image, name and prices.
 * On a tap it routes to a detail page by path with the bean's id. The adapter itself only adds the
 * LoadMoreModule interface, which turns on the library's load-more support.
 */
package unnamed;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsAreaBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.weilai.juanlijihe.R;

/**
 * The list of one home module: coupon goods, goods and goods-area goods rows, each by its binder,
 * paged by the load-more module.
 */
public class HomeModuleMultiAdapter extends BaseBinderAdapter implements LoadMoreModule {

    /** A coupon goods row; a tap opens the coupon goods' detail. */
    public static class CouponBinder extends QuickDataBindingItemBinder<ClassCouponBean, ItemHomeModuleListBinding> {
        /** Where the row stands (1: a home module's list). */
        public final int style;

        public CouponBinder(int style) {
            this.style = style;
        }

        @NonNull
        @Override
        public ItemHomeModuleListBinding onCreateDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself. parent only
            // supplies the layout params.
            return DataBindingUtil.inflate(layoutInflater, R.layout.item_home_module_list, parent, false);
        }

        @Override
        public void convert(@NonNull BinderDataBindingHolder<ItemHomeModuleListBinding> holder, ClassCouponBean data) {
            ItemHomeModuleListBinding binding = holder.getDataBinding();
            // convert runs again for every reused row, so each field is set each time to overwrite
            // the previous bean's values.
            MyImageLoader.getBuilder().load(data.getCouponThumbnail()).into(binding.ivGoods).show();
            binding.tvName.setText(data.getCouponName());
            // The price is shown as received with a ¥ prefix, and a null price shows as "¥null".
            binding.tvPrice.setText("¥" + data.getSalePrice());
        }

        @Override
        public void onClick(@NonNull BinderDataBindingHolder<ItemHomeModuleListBinding> holder, @NonNull View view, ClassCouponBean data, int position) {
            // The coupon's id is the only query parameter of the detail route.
            ActivityUtils.showActivity("/apps/ContentDetailsActivity?id=" + data.getId(), false);
        }
    }

    /** A goods row with the points it gives; a tap opens the goods' detail. */
    public static class GoodsBinder extends QuickDataBindingItemBinder<GoodsVoListBean, ItemHomeModuleListGoodsBinding> {
        @NonNull
        @Override
        public ItemHomeModuleListGoodsBinding onCreateDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
            return DataBindingUtil.inflate(layoutInflater, R.layout.item_home_module_list_goods, parent, false);
        }

        @Override
        public void convert(@NonNull BinderDataBindingHolder<ItemHomeModuleListGoodsBinding> holder, GoodsVoListBean bean) {
            ItemHomeModuleListGoodsBinding binding = holder.getDataBinding();
            MyImageLoader.getBuilder().load(bean.getSmallImg()).into(binding.ivGoods).show();
            binding.tvName.setText(bean.getName());
            binding.tvPrice.setText("¥" + bean.getSalePrice());
            binding.tvOriginalPrice.setText("¥" + bean.getOriginalPrice());
            // setFlags replaces all of the paint's flags, so only strike-through and anti-alias
            // remain and the original price appears crossed out.
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // No points (or the review build), no label; INVISIBLE keeps the row's layout.
            binding.tvLotteryNum.setVisibility(MainActivity.isCheckCode() || bean.getLotteryNum() == 0 ? View.INVISIBLE : View.VISIBLE);
            // The text is built even when the label is invisible. For example, lotteryNum 20 gives
            // 送20积分, with colorAccent applied through setForegroundColor.
            binding.tvLotteryNum.setText(SpanTextBuilder.of("送")
                    .append((CharSequence) (bean.getLotteryNum() + "积分"))
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent)).build());
        }

        @Override
        public void onClick(@NonNull BinderDataBindingHolder<ItemHomeModuleListGoodsBinding> holder, @NonNull View view, GoodsVoListBean bean, int position) {
            // Passes backType=0 to the detail page along with the goods' id.
            ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + bean.getId() + "&backType=0", false);
        }
    }

    /** A goods-area goods row; a tap opens the goods' detail. */
    public static class GoodsAreaBinder extends QuickDataBindingItemBinder<GoodsAreaBean, ItemHomeModuleListGoodsAreaBinding> {
        @NonNull
        @Override
        public ItemHomeModuleListGoodsAreaBinding onCreateDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
            return DataBindingUtil.inflate(layoutInflater, R.layout.item_home_module_list_goods_area, parent, false);
        }

        @Override
        public void convert(@NonNull BinderDataBindingHolder<ItemHomeModuleListGoodsAreaBinding> holder, GoodsAreaBean bean) {
            ItemHomeModuleListGoodsAreaBinding binding = holder.getDataBinding();
            MyImageLoader.getBuilder().load(bean.getGoodsImg()).into(binding.ivGoods).show();
            binding.tvName.setText(bean.getGoodsName());
            binding.tvPrice.setText("¥" + bean.getSalePrice());
            // An empty original price leaves the text empty instead of showing a lone ¥. A null
            // original price throws on isEmpty.
            binding.tvOriginalPrice.setText(bean.getOriginalPrice().isEmpty() ? "" : "¥" + bean.getOriginalPrice());
            // Sets the same strike-through as in GoodsBinder, which also clears any other paint
            // flags.
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        @Override
        public void onClick(@NonNull BinderDataBindingHolder<ItemHomeModuleListGoodsAreaBinding> holder, @NonNull View view, GoodsAreaBean bean, int position) {
            // Routes by goodsId, not by an id of the bean itself, to the same detail page that
            // GoodsBinder uses.
            ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + bean.getGoodsId() + "&backType=0", false);
        }
    }
}

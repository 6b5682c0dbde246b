/*
 * Binds each GoodsVoListBean into an item_class_content data-binding row in a list that also
 * implements the load-more module. For each row it sets the bean on the binding and fills a points
 * badge. The badge is hidden in check mode or when the points are zero. Tapping the row opens the
 * goods detail route for that bean's id.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.module.LoadMoreModule;
import androidx.core.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.weilai.juanlijihe.R;

public class GoodsClassContentAdapter extends BaseQuickAdapter<GoodsVoListBean, BaseDataBindingHolder<ItemClassContentBinding>> implements LoadMoreModule {


    public GoodsClassContentAdapter() {
        super(R.layout.item_class_content);
    }


    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemClassContentBinding> holder, GoodsVoListBean bean) {
        ItemClassContentBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(bean);
            // INVISIBLE rather than GONE keeps the badge's space, so rows stay aligned whether or
            // not the badge shows.
            binding.tvLotteryNum.setVisibility(MainActivity.isCheckCode()|| bean.getLotteryNum()==0?View.INVISIBLE: View.VISIBLE);

            // The text is set even when the badge is hidden; for example, 5 points builds "送5积分".
            binding.tvLotteryNum.setText(SpanTextBuilder.of("送")
                    .append((CharSequence) (bean.getLotteryNum() + "积分"))
                    .setForegroundColor(ContextCompat.getColor(getContext(), com.m7.imkfsdk.R.color.colorAccent)).build());


            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, id 42 builds "/apps/CommonGoodDetailActivity?id=42&backType=0".
                    ActivityUtils.showActivity(StringUtils.newBuilder("/apps/CommonGoodDetailActivity?id=").append(bean.getId())
                            .append("&backType=0").toString(), false);
                }
            });

        }
    }
}

/*
 * Fills each list row with a category's name and an image that Glide loads from the category's
 * image URL into the row's product name and image views.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.bean.CategorysBean;
import com.weilai.juanlijihe.R;

import java.util.List;

public class CategoryProductAdapter extends BaseQuickAdapter<CategorysBean, BaseViewHolder> {
    /**
     * These hold the views of the row bound most recently, and every convert call overwrites them.
     */
    public TextView productName;
    public ImageView productImage;

    public CategoryProductAdapter(int layoutResId, @Nullable List<CategorysBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CategorysBean item) {
        productName = baseViewHolder.getView(R.id.tv_product_name);
        productImage = baseViewHolder.getView(R.id.iv_product);

        productName.setText(item.getName());
        Glide.with(getContext()).load(item.getImgUrl()).into(productImage);
    }
}

/*
 * Shows one image per URL in item_image_list, loading each URL into the row's iv_image through
 * MyImageLoader.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.weilai.juanlijihe.R;

import java.util.List;

/** The goods' detail images, one under another, below the detail's header. */
public class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageListAdapter(List<String> data) {
        super(R.layout.item_image_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        // The load runs on every bind, so a recycled holder gets the new row's URL in place of the
        // previous one.
        MyImageLoader.getBuilder().load(url).into((ImageView) holder.getView(R.id.iv_image)).show();
    }
}

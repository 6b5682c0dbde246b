/*
 * Loads each image URL into iv_image through MyImageLoader. Taps on iv_delete reach the screen as
 * child clicks carrying the photo's position.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.weilai.juanlijihe.R;

/**
 * The photos of a refund request (their uploaded URLs), each with its delete button (iv_delete);
 * the screen adds the "add image" tile as the footer.
 */
public class RefundImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RefundImageAdapter() {
        super(R.layout.item_request_refund_image);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String url) {
        MyImageLoader.getBuilder().into(holder.getView(R.id.iv_image)).load(url).show();
    }
}

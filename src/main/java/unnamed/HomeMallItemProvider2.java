/*
 * Supplies a fixed item layout for home mall rows, binds no data in convert and reports -1 as its
 * item view type.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.weilai.juanlijihe.R;

public class HomeMallItemProvider2 extends HomeMallItemProvider{
    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, HomeMallModelBean homeMallModelBean) {

    }
    @Override
    public int getItemViewType() {
        return -1;
    }
}

/*
 * Goods list adapter that supplies custom empty and error views. The empty view shows a message
 * chosen by emptyType, and its click target starts the main screen with a bundle. The error view
 * inflates the not-logged-in layout, and its click target starts sign-in. Item binding is left to
 * the base adapter.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.GoodsBean;
import com.weilai.juanlijihe.R;

/***
 * 商品空状态
 */
public class GoodsEmptyStateAdapter extends BaseGoodsAdapter<GoodsBean> {

    /**
     * Read only when the empty view is bound, so a change shows up only on the next bind of that
     * view.
     */
    public int emptyType; //2，浏览；其他，收藏

    public GoodsEmptyStateAdapter(Context context, int... ints) {
        super(context, ints);
    }

    public void setEmptyType(int emptyType) {
        this.emptyType = emptyType;
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        return mLInflater.inflate(R.layout.layout_empty_no_goods, parent, false);
    }

    @Override
    public View getErrorView(ViewGroup parent) {
        return mLInflater.inflate(R.layout.layout_error_not_log_inview, parent, false);
    }

    @Override
    public void onBindEmptyViewHolder(ItemViewHolder holder) {
        super.onBindEmptyViewHolder(holder);
        // A value of 2 selects the browsing-history message; every other value, including the
        // default 0, selects the favorites message.
        if(emptyType==2){
            holder.setText(R.id.tv,"您还没有浏览商品哦");
        }else{
            holder.setText(R.id.tv,"您还没有收藏哦");
        }

        MyUtils.viewClicks(holder.getView(R.id.click), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                // startMain receives index 2 with this bundle: homeState "mall_app" and
                // refreshState false.
                bundle.putString("homeState", "mall_app");
                bundle.putBoolean("refreshState", false);
                ActivityUtils.startMain(2,bundle);
            }
        });
    }

    @Override
    public void onBindErrorViewHolder(ItemViewHolder holder) {
        // Unlike the empty-view binding, this does not call the super method first.
        MyUtils.viewClicks(holder.getView(R.id.click), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startSignIn();
            }
        });
    }

    /**
     * Only delegates to the base class and adds no behaviour.
     */
    @Override
    public void HelperBindData(ItemViewHolder holder, int layoutPosition, BaseBean item) {
        super.HelperBindData(holder, layoutPosition, item);
    }
}

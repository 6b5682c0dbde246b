/*
 * Binds home-page items of view type 14 to a text Banner, one entry per data item's dataVal. The
 * loop interval is read from the model's showType JSON. A click reports an analytics map through
 * InsertHelp for the clicked item. The provider registers with HomeMallFragment as a
 * PageLifecycleListener so that page start and stop also start and stop the banner.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.banner.StringAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.weilai.juanlijihe.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeBannerProvider2 extends HomeMallItemProvider implements PageLifecycleListener {
    public static String tag = "HomeProvider14";

    @Override
    public int getItemViewType() {
        return 14;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_1_4;
    }


    /**
     * Holds only the banner from the most recent convert call, so onStart and onStop affect just
     * that one.
     */
    public Banner banner;

    @Override
    public void onStart() {
        // The null check covers lifecycle callbacks that arrive before any item has been bound.
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onStop() {
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeMallModelBean model) {
        List<CharSequence> imgs = new ArrayList<>();
        for (HomeMallModelBean.DatasBean datasBean : model.getDatas()) {
            imgs.add(datasBean.getDataVal());
        }

        banner = helper.getView(R.id.banner);

        // The interval is set only when there is at least one entry. speed is in seconds: speed 3
        // gives 3000 ms, while a missing, zero or negative speed gives 4000 ms.
        if (imgs.size() > 0) {
            try {
                JSONObject jsonObject = new JSONObject(model.getShowType());
                int speed = jsonObject.optInt("speed");
                if (speed >0) {
                    banner.setLoopTime(speed*1000);
                } else {
                    banner.setLoopTime(4000);
                }
            } catch (JSONException e) {
                // Malformed showType JSON is only logged, and the banner keeps whatever loop time
                // it already had.
                e.printStackTrace();
            }
        }

        // With user input disabled, pages change only through the automatic loop.
        banner.setAdapter(new StringAdapter(imgs, 13f, ContextCompat.getColor(getContext(), R.color.black)))
                .setOrientation(1)
                .setUserInputEnabled(false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // position indexes model.getDatas() directly, which works because imgs was
                        // filled from that list in the same order.
                        HomeMallModelBean.DatasBean datasBean = model.getDatas().get(position);
                        HashMap map = StringUtils.mapOf(
                                "eventType", "c",
                                "pageCode","ym_cj_lottery");
                        map.put("clickCode", "ck_cj_ad");
                        map.put("clickDataId",datasBean.getDataId());
                        // Adds the model id under clickModelId before the map is sent.
                        StringUtils.putModelId(model,map,"clickModelId");
                        InsertHelp.insert(getContext(), map);
                    }
                });

        // Runs on every bind, so each convert registers this provider again.
        HomeMallFragment.addLifecycleListener(this);
    }

}

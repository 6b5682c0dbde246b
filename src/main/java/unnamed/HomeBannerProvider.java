/*
 * Binds a home mall list item of view type 9 to a banner that shows the item's data values, and
 * logs a click event that names the clicked entry. The loop time comes from a "speed" value, in
 * seconds, inside the item's show type JSON. Each bind registers the provider with
 * HomeMallFragment as a page lifecycle listener, so that onStart and onStop start and stop the
 * banner bound most recently.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.banner.StringAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.weilai.juanlijihe.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeBannerProvider extends HomeMallItemProvider implements PageLifecycleListener {

    /**
     * Overwritten on every convert call, so it holds only the last bound banner.
     */
    public Banner banner;

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeMallModelBean item) {
        List<CharSequence> imgList = new ArrayList<>();
        List<HomeMallModelBean.DatasBean> datas = item.getDatas();
        for (HomeMallModelBean.DatasBean data : datas
        ) {
            imgList.add(data.getDataVal());
        }
        banner = helper.getView(R.id.banner);
        // Speed is read only when there are entries. A speed of 3 gives 3000 ms, while a missing
        // or non-positive speed (optInt returns 0 when absent) gives 4000 ms. If the show type is
        // not valid JSON, the exception is printed and the loop time is left as it was.
        if (imgList.size() > 0) {
            try {
                JSONObject jsonObject = new JSONObject(item.getShowType());
                int speed = jsonObject.optInt("speed");
                if (speed > 0) {
                    banner.setLoopTime(speed * 1000);
                } else {
                    banner.setLoopTime(4000);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Orientation 1 is passed as given, and user input is disabled, so the banner moves only
        // through its own looping.
        banner.setAdapter(new StringAdapter(imgList, 13, ContextCompat.getColor(getContext(), R.color.black)))
                .setOrientation(1)
                .setUserInputEnabled(false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        HashMap map = StringUtils.mapOf("eventType", "c", "pageCode", "ym_sc_mall");
                        map.put("clickCode", "ck_sc_ad");
                        // The click position indexes getDatas() in the same order that imgList was
                        // built, so it matches the entry that was shown.
                        map.put("clickDataId", item.getDatas().get(position).getDataId());
                        StringUtils.putModelId(item, map, "clickModelId");
                        InsertHelp.insert(getContext(), map);
                    }
                });

        // This runs on every bind.
        HomeMallFragment.addLifecycleListener(this);
    }

    @Override
    public void onStart() {
        // The banner is null until the first convert call, so this check avoids an NPE if the page
        // starts earlier.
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
    public int getItemViewType() {
        return 9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_9;
    }
}

/*
 * Binds a home-feed item to an image banner. convert collects image URLs from the bean, reads a
 * loop delay from the showType JSON, then configures and starts the banner; a click routes to the
 * matching data entry and logs a click event. The bound banner is kept in a field so the page
 * callbacks onStart and onStop can resume or pause auto-play, and convert registers this provider
 * through HomeLotteryFragment.registerScrollListener.
 */
package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.utils.DisplayUtil;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.weilai.juanlijihe.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeBannerProvider3 extends HomeMallItemProvider implements PageLifecycleListener {
    /**
     * Holds the most recently bound banner and stays null until convert runs, which is why onStart
     * and onStop check it first.
     */
    public Banner banner;

    @Override
    public void onStart() {
        if (null != banner) {
            banner.start();
        }

    }

    @Override
    public void onStop() {
        if (null != banner) {
            banner.stop();
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeMallModelBean bean) {
        banner = helper.getView(R.id.home_banner);
        // A null bean or null data list leaves this empty, so the banner is set up with no images.
        List imageData = new ArrayList<>();
        if (null != bean && null != bean.getDatas()) {
            for (HomeMallModelBean.DatasBean bannerBean : bean.getDatas()) {
                imageData.add(bannerBean.getImgUrl());
            }
        }

        // showType is JSON text whose "speed" is in seconds, so a speed of 5 gives a 5000 ms
        // delay. A missing speed reads as 0 and keeps the 3000 ms default.
        long loopTime = 3000;
        if (null != bean && null != bean.getShowType() && !bean.getShowType().isEmpty()) {
            try {
                JSONObject json = new JSONObject(bean.getShowType());
                int time = json.optInt("speed");
                // Zero or negative speeds keep the default, and so does a missing key because
                // optInt reads it as 0.
                if (time > 0) {
                    // Multiplying by a long literal widens before multiplying, so a large second
                    // count cannot overflow int.
                    loopTime = time * 1000L;
                }
            } catch (JSONException e) {
                // Malformed JSON is only printed, and loopTime stays at 3000 ms.
                e.printStackTrace();
            }
        }
        HomeLotteryFragment.registerScrollListener(this);

        // The loop time in this chain is the speed from showType, or 3000 ms when none is set.
        banner.setAdapter(new ImageAdapter<>(imageData)).setIndicator(new CircleIndicator(getContext())).setLoopTime(loopTime)
                .setBannerRound2(8f).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The bound check drops clicks whose index is beyond the data list. For example,
                // position 3 with three entries fails 3 < 3 and is ignored.
                if (null != bean && null != bean.getDatas() && position < bean.getDatas().size()) {
                    ActionRouter.route(getContext(), bean.getDatas().get(position));
                    HashMap<String, Object> eventMap = new HashMap<>();
                    eventMap.put("eventType", "c");
                    eventMap.put("pageCode", "ym_cj_lottery");
                    eventMap.put("clickCode", "ck_cj_banner");
                    eventMap.put("clickDataId", bean.getDatas().get(position).getDataId());
                    // Adds the bean's model id under clickModelId before the map is handed to
                    // InsertHelp.
                    StringUtils.putModelId(bean, eventMap, "clickModelId");
                    InsertHelp.insert(getContext(), eventMap);
                }
            }
        }).setIndicatorWidth(DisplayUtil.dp2px(getContext(), 8), DisplayUtil.dp2px(getContext(), 8))
                .start();
    }


    @Override
    public int getItemViewType() {
        // The value 17 selects this provider in the multi-type adapter, paired with the layout
        // returned below.
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_1_7;
    }
}

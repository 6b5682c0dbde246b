/*
 * Multi-type list item provider for view type 2 that shows a model's entries as an auto-looping
 * image banner. convert collects each entry's image URL in order, hands the list to setupBanner
 * and installs a click listener. A click looks up the entry at the clicked position, passes it to
 * handleDatasBeanClick and records a click event through InsertHelp, carrying the entry's data id
 * and the model id.
 */
package unnamed;

import androidx.annotation.NonNull;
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

    public class HomeBannerProvider4 extends HomeMallItemProvider {


        @Override
        public int getItemViewType() {
            // Type 2 is what ties this provider to items of that type in the multi-type adapter.
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_provider_3;
        }


        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, HomeMallModelBean model) {
            Banner banner = baseViewHolder.getView(R.id.home_banner);
            // For null or empty data the method returns before setting an adapter or a click
            // listener on the banner.
            if (model.getDatas() == null || model.getDatas().size() <= 0) {
                return;
            }
            List<String> datas = new ArrayList<>();
            // URLs are added in list order, so a banner position is also the index into
            // model.getDatas(), which the click handler relies on.
            for (HomeMallModelBean.DatasBean datasBean : model.getDatas()) {
                datas.add(datasBean.getImgUrl());
            }
            setupBanner(banner,datas);

            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {

                    HomeMallModelBean.DatasBean datasBean = (HomeMallModelBean.DatasBean) model.getDatas().get(position);
                    handleDatasBeanClick(datasBean);
                    HashMap<String, Object> eventMap = new HashMap<>();
                    // Fixed codes mark a click on the mall page banner; StringUtils.putModelId
                    // adds the model's id under clickModelId.
                    eventMap.put("eventType", "c");
                    eventMap.put("pageCode", "ym_sc_mall");
                    eventMap.put("clickCode", "ck_sc_banner");
                    eventMap.put("clickDataId", datasBean.getDataId());
                    StringUtils.putModelId(model, eventMap, "clickModelId");
                    InsertHelp.insert(getContext(), eventMap);
                }
            });


        }


        private void  setupBanner(Banner banner,List<String> datas){
            // Loop time is 8000 milliseconds, and the circle indicator is 6 dp in each direction,
            // converted to pixels for the current context.
            banner.setAdapter(new ImageAdapter(datas)).setIndicator(new CircleIndicator(getContext()))
                    .setLoopTime(8000).setIndicatorWidth(DisplayUtil.dp2px(getContext(),6), DisplayUtil.dp2px(getContext(),6)).start();
        }

    }

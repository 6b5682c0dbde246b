/*
 * Binds the lottery title row of the home mall list, with view type 15 and layout
 * item_home_provider_1_5. convert sets the title, shows the more link according to
 * item.isShowMore, and fills a vertical banner from item.getDatas(). Both the link and the banner
 * pages log a click through InsertHelp.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.weilai.juanlijihe.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.HashMap;

public class HomeLotteryTitleProvider extends HomeMallItemProvider {
    @Override
    public int getItemViewType() {
        return 15;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeMallModelBean item) {
        helper.setText(R.id.tv_title, item.getMainTitle())
                .setVisible(R.id.tv_title_more, item.isShowMore());

        // Listeners are set on every bind, so a recycled holder always acts on the item bound
        // last.
        helper.getView(R.id.tv_title_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // handleShowMoreClick runs before the click is logged.
                handleShowMoreClick(item);
                HashMap<String, Object> params = new HashMap<>();
                params.put("eventType", "c");
                params.put("pageCode", "ym_cj_lottery");
                params.put("clickCode", "ck_cj_more_lucky");
                StringUtils.putModelId(item, params, "clickModelId");
                InsertHelp.insert(getContext(), params);
            }
        });

        Banner banner = helper.getView(R.id.banner);
        // Swipes are turned off, and each page stays 60000 ms, one minute, before the banner moves
        // on.
        banner.setAdapter(new LotteryBannerAdapter(item.getDatas()))
                .setOrientation(Banner.VERTICAL)
                .setUserInputEnabled(false)
                .setLoopTime(60000)
                .setPageTransformer(new ZoomOutPageTransformer())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // position indexes item.getDatas(), whose entries must be DatasBean for
                        // this cast.
                        HomeMallModelBean.GoodInfo info = ((HomeMallModelBean.DatasBean) item.getDatas().get(position)).getGoodInfo();

                        // Same pageCode as the more link, but with clickCode ck_cj_sp_comment and
                        // the goods id as clickDataId.
                        HashMap<String, Object> params = StringUtils.mapOf("eventType", "c", "pageCode", "ym_cj_lottery");
                        params.put("clickCode", "ck_cj_sp_comment");
                        params.put("clickDataId", info.getGoodsId());
                        StringUtils.putModelId(item, params, "clickModelId");
                        InsertHelp.insert(getContext(), params);

                        // MY_HISTORY_DRAW is filled with the goods id first and the periods id
                        // second, so its placeholders must follow that order.
                        ActivityUtils.startWebViewActivity(String.format(UrlHelp.H5url.MY_HISTORY_DRAW, info.getGoodsId(), info.getPeriodsId()));
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_1_5;
    }
}

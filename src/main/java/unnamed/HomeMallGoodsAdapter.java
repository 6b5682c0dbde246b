/*
 * Chooses a row type for each module by comparing its styleType with three fixed strings. The
 * constructor registers the providers for those rows.
 */
package unnamed;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The lottery tab's modules: a banner (17), the latest draws (11), winners' comments (15); any
 * other module type takes no room (-1).
 */
public class HomeMallGoodsAdapter extends BaseProviderMultiAdapter<HomeMallModelBean> {

    public HomeMallGoodsAdapter() {
        // Four providers are registered for three returned types. Which type each one draws is set
        // inside each provider.
        addItemProvider(new HomeBannerProvider3());
        addItemProvider(new HomeLotteryProvider());
        addItemProvider(new HomeLotteryTitleProvider());
        addItemProvider(new HomeMallItemProvider2());
    }

    @Override
    public int getItemType(@NotNull List<? extends HomeMallModelBean> data, int position) {
        // equals is called on the literals, so a null styleType matches none of them and yields
        // -1.
        String styleType = data.get(position).getStyleType();
        if ("banner".equals(styleType)) {
            return 17;
        } else if ("lottery_new".equals(styleType)) {
            return 11;
        } else if ("lottery_comment".equals(styleType)) {
            return 15;
        }
        return -1;
    }
}

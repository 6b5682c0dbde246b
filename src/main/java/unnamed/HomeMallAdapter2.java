/*
 * Maps each home mall module to a row type from its styleType string. The instance initializer
 * registers the providers that draw those types. The provider adapter calls getItemType for each
 * position and then looks up the provider whose declared item type equals the returned number.
 */
package unnamed;

import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The modules of the home mall page. Each module's styleType picks its provider; a style this
 * version does not know gets the blank row of HomeMallAdapter.
 */
public class HomeMallAdapter2 extends HomeMallAdapter {

    {
        // The initializer runs after HomeMallAdapter's constructor. Each provider declares its own
        // item type, which has to match one of the numbers returned below for that row to be
        // drawn.
        addItemProvider(new HomeMallGridProvider());
        addItemProvider(new HomeBannerProvider4());
        addItemProvider(new HomeMallProvider());
        addItemProvider(new HomeMallProvider2());
        addItemProvider(new HomeBannerProvider());
        addItemProvider(new HomeLotteryProvider());
        addItemProvider(new HomeMallProvider3());
        addItemProvider(new HomeBannerProvider2());
        addItemProvider(new HomeLotteryTitleProvider());
        addItemProvider(new HomeBannerProvider3());
    }

    @Override
    public int getItemType(@NotNull List<? extends HomeMallModelBean> list, int position) {
        // A switch on a String calls hashCode on it, so a module whose styleType is null throws
        // NullPointerException instead of reaching default.
        switch (list.get(position).getStyleType()) {
            case "icon":            // 金刚区 icon grid
                return 0;
            case "banner":          // picture banner
                return 2;
            case "hot":             // three-column goods module
                return 4;
            // "new" and "brand" share type 5, so one provider draws both.
            case "new":             // two-column goods modules
            case "brand":
                return 5;
            case "notice":          // text notices
                return 9;
            case "lottery":         // draws counting down
                return 11;
            case "label":           // horizontal labels
                return 12;
            case "lottery_notice":  // lottery text notices
                return 14;
            case "lottery_comment": // winners' comments (晒单)
                return 15;
            case "lottery_banner":  // lottery picture banner
                return 17;
            // Any other string, the empty string included, ends here.
            default:
                return NO_ITEM_TYPE;
        }
    }
}

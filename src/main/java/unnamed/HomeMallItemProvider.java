/*
 * Base item provider for home-mall list cells that turns taps into navigation. handleShowMoreClick
 * dispatches first on the bean's show-more data type. For appPage it then checks the show-more
 * value and, failing that, the style type. Depending on the branch it opens a web view, the main
 * screen with a bundle, a routed activity path or a module list. Data-item taps go straight to
 * ActionRouter with the provider's context.
 */
package unnamed;

import android.os.Bundle;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.bean.HomeMallModelBean;

public abstract class HomeMallItemProvider extends BaseItemProvider<HomeMallModelBean> {

    /**
     * Static wrapper around ActivityUtils.startWebViewActivity, so callers need no provider
     * instance; the flag is passed through unchanged.
     */
    public static void openWebView(String url, boolean isStartOtherPage) {
        ActivityUtils.startWebViewActivity(url, isStartOtherPage);
    }

    /**
     * Each comparison puts the string literal first, so a null type, value or style just falls
     * through every branch. Unmatched types do nothing.
     */
    public void handleShowMoreClick(HomeMallModelBean data) {
        if ("url".equals(data.getShowMoreDataType())) {
            ActivityUtils.startWebViewActivity(data.getShowMoreDataVal());
        } else if ("appPage".equals(data.getShowMoreDataType())) {
            // The bundle is created for every appPage click but only filled for the values that
            // open the main screen.
            Bundle mBundle = new Bundle();
            // sc_mall, my_mine, ms_message and cj_lottery all take the same path: the value itself
            // becomes homeState, refreshState is true, and startMain gets index 2.
            if ("sc_mall".equals(data.getShowMoreDataVal())) {
                mBundle.putString("homeState", data.getShowMoreDataVal());
                mBundle.putBoolean("refreshState", true);
                ActivityUtils.startMain(2, mBundle);
            } else if ("sc_category".equals(data.getShowMoreDataVal())) {
                ActivityUtils.showActivity("/apps/ClassifyActivity", false);
            } else if ("my_mine".equals(data.getShowMoreDataVal())) {
                mBundle.putString("homeState", data.getShowMoreDataVal());
                mBundle.putBoolean("refreshState", true);
                ActivityUtils.startMain(2, mBundle);
            } else if ("ms_message".equals(data.getShowMoreDataVal())) {
                mBundle.putString("homeState", data.getShowMoreDataVal());
                mBundle.putBoolean("refreshState", true);
                ActivityUtils.startMain(2, mBundle);
            } else if ("cj_lottery".equals(data.getShowMoreDataVal())) {
                mBundle.putString("homeState", data.getShowMoreDataVal());
                mBundle.putBoolean("refreshState", true);
                ActivityUtils.startMain(2, mBundle);
            } else if ("cj_category".equals(data.getShowMoreDataVal())) {
                ActivityUtils.showActivity("/apps/HomeFragmentGoodsActivity", false);
            } else if ("cj_win".equals(data.getShowMoreDataVal())) {
                ActivityUtils.showActivity("/apps/HomeFragmentSelectedActivity", false);
            } else if ("cj_wish".equals(data.getShowMoreDataVal())) {
                ActivityUtils.showActivity("/apps/WishListActivity", false);
            } else if ("lottery_comment".equals(data.getStyleType())) {
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.DRYING_LIST);
            } else if ("new".equals(data.getStyleType())) {
                // new passes 1 as the first argument, while brand and hot both pass 2; the title
                // and value are forwarded unchanged.
                ActivityUtils.startHomeModuleListActivity(1, data.getMainTitle(), data.getShowMoreDataVal(), false);
            } else if ("brand".equals(data.getStyleType())) {
                ActivityUtils.startHomeModuleListActivity(2, data.getMainTitle(), data.getShowMoreDataVal(), false);
            } else if ("hot".equals(data.getStyleType())) {
                ActivityUtils.startHomeModuleListActivity(2, data.getMainTitle(), data.getShowMoreDataVal(), false);
            }
        } else if (!"tmpPage".equals(data.getShowMoreDataType())) {
            if ("scGood".equals(data.getShowMoreDataType())) {
                // The value is appended directly as the id query parameter; for example, scGood
                // with value 42 routes to /apps/CommonGoodDetailActivity?id=42.
                ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + data.getShowMoreDataVal(), false);
            } else if ("couGood".equals(data.getShowMoreDataType())) {
                ActivityUtils.showActivity("/apps/ContentDetailsActivity?id=" + data.getShowMoreDataVal(), false);
            } else if ("cjGood".equals(data.getShowMoreDataType())) {
                // The value is concatenated onto the GOODS_DETAIL base with nothing in between.
                openWebView(UrlHelp.H5url.GOODS_DETAIL + data.getShowMoreDataVal(), false);
            } else if ("scCategory1".equals(data.getShowMoreDataType())) {
                ActivityUtils.startHomeModuleListActivity(1, data.getMainTitle(), data.getShowMoreDataVal(), false);
            } else if ("scCategory2".equals(data.getShowMoreDataType())) {
                ActivityUtils.startHomeModuleListActivity(2, data.getMainTitle(), data.getShowMoreDataVal(), false);
            } else if ("couCategory".equals(data.getShowMoreDataType())) {
                // The four category-style types map to first arguments 1, 2, 0 and 3 respectively.
                ActivityUtils.startHomeModuleListActivity(0, data.getMainTitle(), data.getShowMoreDataVal(), false);
            } else if ("goodsAreaModule".equals(data.getShowMoreDataType())) {
                ActivityUtils.startHomeModuleListActivity(3, data.getMainTitle(), data.getShowMoreDataVal(), false);
            }
        }
    }


    /**
     * Item taps are not interpreted here; ActionRouter receives the provider's context and the
     * whole bean.
     */
    public void handleDatasBeanClick(HomeMallModelBean.DatasBean data) {
        ActionRouter.route(getContext(), data);
    }

}

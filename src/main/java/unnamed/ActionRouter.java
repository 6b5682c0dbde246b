/*
 * Routes a tapped home-page item to the screen it describes, by matching its data type and then,
 * for in-app pages, its data value. The item's needLogin flag is passed on to the launch helpers,
 * except in the one branch noted below. An item can open a web page, a tab of the main screen, an
 * activity by route path, or a goods list with a numeric kind. It can also show a full-screen
 * popup dialog built from JSON carried in the data value.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.weilai.juanlijihe.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionRouter {

    /**
     * The branches are tested in order and at most one runs. An unmatched or null data type does
     * nothing, because a literal's equals(null) is false.
     */
    public static void route(Context context, HomeMallModelBean.DatasBean dataBean) {
        if ("url".equals(dataBean.getDataType())) {
            openWebView(String.valueOf(dataBean.getDataVal()), dataBean.isNeedLogin());
        } else if ("appPage".equals(dataBean.getDataType())) {
            // One bundle is built per call, but only the main-screen branches fill it and pass it
            // on.
            Bundle bundle = new Bundle();
            // sc_mall, my_mine, ms_message and cj_lottery all go through the same path. Each
            // stores the data value as homeState with refreshState true and calls startMain(2,
            // bundle), so the main screen receives which tab was asked for.
            if ("sc_mall".equals(dataBean.getDataVal())) {
                bundle.putString("homeState", dataBean.getDataVal());
                bundle.putBoolean("refreshState", true);

                ActivityUtils.startMain(2, bundle);
            } else if ("sc_category".equals(dataBean.getDataVal())) {
                // Route paths are passed as plain strings with the item's needLogin flag. An
                // appPage value that matches none of these branches opens nothing.
                ActivityUtils.showActivity("/apps/ClassifyActivity", dataBean.isNeedLogin());
            } else if ("my_mine".equals(dataBean.getDataVal())) {
                bundle.putString("homeState", dataBean.getDataVal());
                bundle.putBoolean("refreshState", true);
                ActivityUtils.startMain(2, bundle);
            } else if ("ms_message".equals(dataBean.getDataVal())) {
                bundle.putString("homeState", dataBean.getDataVal());
                bundle.putBoolean("refreshState", true);
                ActivityUtils.startMain(2, bundle);
            } else if ("cj_lottery".equals(dataBean.getDataVal())) {
                bundle.putString("homeState", dataBean.getDataVal());
                bundle.putBoolean("refreshState", true);
                ActivityUtils.startMain(2, bundle);
            } else if ("cj_category".equals(dataBean.getDataVal())) {
                ActivityUtils.showActivity("/apps/HomeFragmentGoodsActivity", dataBean.isNeedLogin());
            } else if ("cj_win".equals(dataBean.getDataVal())) {
                ActivityUtils.showActivity("/apps/HomeFragmentSelectedActivity", dataBean.isNeedLogin());
            } else if ("cj_wish".equals(dataBean.getDataVal())) {
                ActivityUtils.showActivity("/apps/WishListActivity", dataBean.isNeedLogin());
            }

        } else if ("tmpPage".equals(dataBean.getDataType())) {
        } else if ("scGood".equals(dataBean.getDataType())) {


            // The data value is appended as an id query parameter. For example, value 123 gives
            // /apps/CommonGoodDetailActivity?id=123.
            ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + dataBean.getDataVal(), dataBean.isNeedLogin());
        } else if ("couGood".equals(dataBean.getDataType())) {

            ActivityUtils.showActivity("/apps/ContentDetailsActivity?id=" + dataBean.getDataVal(), dataBean.isNeedLogin());

        } else if ("tmpPage".equals(dataBean.getDataType())) {


        } else if ("cjGood".equals(dataBean.getDataType())) {
            // The detail URL is the GOODS_DETAIL constant followed directly by the data value,
            // with no separator added here.
            openWebView(UrlHelp.H5url.GOODS_DETAIL + dataBean.getDataVal(),dataBean.isNeedLogin());
        } else if ("scCategory1".equals(dataBean.getDataType())) {
            // The first argument selects the list kind: 1 here, 2 for scCategory2, 0 for
            // couCategory and 3 for goodsAreaModule. Each call also passes the item's title and
            // data value.
            ActivityUtils.startHomeModuleListActivity(1, dataBean.getTitle(), dataBean.getDataVal(), dataBean.isNeedLogin());

        } else if ("scCategory2".equals(dataBean.getDataType())) {
            ActivityUtils.startHomeModuleListActivity(2, dataBean.getTitle(), dataBean.getDataVal(), dataBean.isNeedLogin());

        } else if ("couCategory".equals(dataBean.getDataType())) {
            ActivityUtils.startHomeModuleListActivity(0, dataBean.getTitle(), dataBean.getDataVal(), dataBean.isNeedLogin());

        } else if ("goodsAreaModule".equals(dataBean.getDataType())) {
            // Unlike the other list branches, this one always passes false for needLogin, whatever
            // the item says.
            ActivityUtils.startHomeModuleListActivity(3, dataBean.getTitle(), dataBean.getDataVal(), false);
        } else if ("popup".equals(dataBean.getDataType())) {
            try {
                // The data value must be a JSON object text. optString yields an empty string for
                // a missing title, content or button key, so the dialog still shows.
                JSONObject jsonObject = new JSONObject(dataBean.getDataVal());
                String title = jsonObject.optString("title");
                String content = jsonObject.optString("content");
                String button = jsonObject.optString("button");

                Dialog dialog = new Dialog(context, R.style.dialog_style);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_home_popup);
                dialog.setCanceledOnTouchOutside(true);
                Window window = dialog.getWindow();
                window.setWindowAnimations(R.style.AnimBottom);
                // A transparent background with MATCH_PARENT width and height lets the dialog
                // layout itself decide the visible area and dimming.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
                TextView tvTitle = dialog.findViewById(R.id.tv_title);
                TextView tvContent = dialog.findViewById(R.id.tv_content);
                tvTitle.setText(title);
                tvContent.setText(content);
                // tv_right is made visible and shows the button text. Clicking it, through
                // MyUtils.viewClicks, only dismisses the dialog.
                TextView tvCancel = dialog.findViewById(R.id.tv_right);
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText(button);

                MyUtils.viewClicks(tvCancel, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared by the url and cjGood branches, so every web page is opened through the same helper.
     */
    public static void openWebView(String url, boolean needLogin) {

        ActivityUtils.startWebViewActivity(url, needLogin);
    }
}

/*
 * Shows a dialog-style screen with the title, HTML content and number passed as route extras, and
 * records a page-view event when it opens. Two buttons record a click event under the same page
 * code, open a web page and close the screen, and the close icon only closes it. insertClickEvent
 * builds the click record shared by both buttons.
 */
package com.garberel.dianshang.ui.activity;

import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.text.Html;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityNewUserDialogBinding;
import unnamed.NewUserDialogViewModel;
import unnamed.StringUtils;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/NewUserDialogActivity")
public class NewUserDialogActivity extends BaseMActivity<NewUserDialogViewModel, ActivityNewUserDialogBinding> {
    @Autowired
    public int type = 0;

    @Autowired
    public String title;

    @Autowired
    public String content;

    @Autowired
    public String goodsId;

    @Autowired
    public String number;


    @Override
    public int getContentLayout() {
        return R.layout.activity_new_user_dialog;
    }

    @Override
    public void initView() {
        // The fields are filled only by this injection, so it must come before they are shown or
        // used in URLs.
        ARouter.getInstance().inject(this);
        Map<String, Object> stringStringMap = new HashMap<>();
        // "p" marks this record as the page view; insertClickEvent sends "c" with the same
        // pageCode plus a click code.
        stringStringMap.put("eventType", "p");
        stringStringMap.put("pageCode", "ym_cj_draw_sucess");
        InsertHelp.insert(mContext, stringStringMap);
        mBinding.tvTitle.setText(title);
        mBinding.tvContent.setText(Html.fromHtml(content));
        mBinding.tvNumber.setText(number);

        MyUtils.viewClicks(mBinding.btnNextIssue, new Consumer<Object>() {
            @Override
            public void accept(Object value) throws Exception {
                insertClickEvent("ck_cj_next_issue");
                // goodsId is appended directly to the detail URL, and the screen finishes after
                // the web view starts so the dialog does not stay behind it.
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.GOODS_DETAIL + goodsId);
                NewUserDialogActivity.this.finish();
            }
        });
        MyUtils.viewClicks(mBinding.btnAward, new Consumer<Object>() {
            @Override
            public void accept(Object value) throws Exception {
                insertClickEvent("ck_cj_award");
                // Appends the fixed suffix "2" to the draw-page URL before opening it, then closes
                // the dialog.
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.MY_DRAW + "2");
                NewUserDialogActivity.this.finish();
            }
        });
        MyUtils.viewClicks(mBinding.ivClose, new Consumer<Object>() {
            @Override
            public void accept(Object value) throws Exception {
                NewUserDialogActivity.this.finish();
            }
        });
    }

    /**
     * Builds a click record with the shared page code and the given click code, then sends it
     * through InsertHelp.
     */
    private void insertClickEvent(String code) {
        Map<String, Object> stringStringMap = StringUtils.mapOf("eventType", "c",
                "pageCode", "ym_cj_draw_sucess");
        stringStringMap.put("clickCode", code);
        InsertHelp.insert(mContext, stringStringMap);
    }
}

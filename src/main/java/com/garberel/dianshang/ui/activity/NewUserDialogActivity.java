package com.garberel.dianshang.ui.activity;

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
import unnamed.AutowiredField;
import unnamed.ClickConsumer;
import unnamed.NewUserDialogViewModel;
import unnamed.Route;
import unnamed.RouterCenter;
import unnamed.StringUtils;

@Route(path = "/apps/NewUserDialogActivity")
public class NewUserDialogActivity extends BaseMActivity<NewUserDialogViewModel, ActivityNewUserDialogBinding> {
    @AutowiredField
    public int type = 0;

    @AutowiredField
    public String title;

    @AutowiredField
    public String content;

    @AutowiredField
    public String goodsId;

    @AutowiredField
    public String number;


    @Override
    public int getContentLayout() {
        return R.layout.activity_new_user_dialog;
    }

    @Override
    public void initView() {
        RouterCenter.getInstance().inject(this);
        Map<String, Object> stringStringMap = new HashMap<>();
        // Page-view event; clicks report under the same page code with event type "c".
        stringStringMap.put("eventType", "p");
        stringStringMap.put("pageCode", "ym_cj_draw_sucess");
        InsertHelp.insert(mContext, stringStringMap);
        mBinding.tvTitle.setText(title);
        // content is read as HTML; it comes straight from the intent extra.
        mBinding.tvContent.setText(Html.fromHtml(content));
        mBinding.tvNumber.setText(number);

        MyUtils.viewClicks(mBinding.btnNextIssue, new ClickConsumer<Object>() {
            @Override
            public void accept(Object value) throws Exception {
                insertClickEvent("ck_cj_next_issue");
                // goodsId is appended as is, so a missing extra puts the text "null" in the link.
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.GOODS_DETAIL + goodsId);
                // Each button closes this dialog after opening the web page, so back returns to
                // the previous screen.
                NewUserDialogActivity.this.finish();
            }
        });
        MyUtils.viewClicks(mBinding.btnAward, new ClickConsumer<Object>() {
            @Override
            public void accept(Object value) throws Exception {
                insertClickEvent("ck_cj_award");
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.MY_DRAW + "2");
                NewUserDialogActivity.this.finish();
            }
        });
        MyUtils.viewClicks(mBinding.ivClose, new ClickConsumer<Object>() {
            @Override
            public void accept(Object value) throws Exception {
                NewUserDialogActivity.this.finish();
            }
        });
    }

    /**
     * Logs a click with the given click code under this page's code.
     */
    private void insertClickEvent(String code) {
        Map<String, Object> stringStringMap = StringUtils.mapOf("eventType", "c",
                "pageCode", "ym_cj_draw_sucess");
        stringStringMap.put("clickCode", code);
        InsertHelp.insert(mContext, stringStringMap);
    }
}

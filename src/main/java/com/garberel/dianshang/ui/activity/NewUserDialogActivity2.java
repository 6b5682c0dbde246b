package com.garberel.dianshang.ui.activity;

import android.text.Html;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;

import unnamed.ActivityNewUserDialog2Binding;
import unnamed.AutowiredField;
import unnamed.ClickConsumer;
import unnamed.NewUserDialogViewModel;
import unnamed.Route;
import unnamed.RouterCenter;

@Route(path = "/apps/NewUserDialogActivity2")
public class NewUserDialogActivity2 extends BaseMActivity<NewUserDialogViewModel, ActivityNewUserDialog2Binding> {
    @AutowiredField
    public int type = 0;

    @AutowiredField
    public String title;

    @AutowiredField
    public String content;

    @AutowiredField
    public String path;

    @Override
    public int getContentLayout() {
        return R.layout.activity_new_user_dialog2;
    }

    @Override
    public void initView() {
        RouterCenter.getInstance().inject(this);

        mBinding.tvTitle.setText(title);
        // Content and button text are set only for type 0; other types show just the title.
        if (type == 0) {
            mBinding.tvContent.setText(Html.fromHtml(content));
            mBinding.btnReceive.setText("去领取");
        }

        MyUtils.viewClicks(mBinding.btnReceive, new ClickConsumer<Object>() {
            @Override
            public void accept(Object value) throws Exception {
                // For any other type the button does nothing and the dialog stays open.
                if (type == 0) {
                    ActivityUtils.startWebViewActivity(UrlHelp.H5url.NEW_ACTIVITY);
                    finish();
                }
            }
        });
        MyUtils.viewClicks(mBinding.ivClose, new ClickConsumer<Object>() {
            @Override
            public void accept(Object value) throws Exception {
                finish();
            }
        });
    }
}

/*
 * Shows a dialog-style screen whose title always comes from the route extras. Only when type is 0,
 * which is also the default when no extra is sent, does it show the HTML content, relabel the
 * button and make it open the NEW_ACTIVITY web page and close. The close icon always finishes the
 * screen.
 */
package com.garberel.dianshang.ui.activity;

import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.text.Html;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;

import unnamed.ActivityNewUserDialog2Binding;
import unnamed.NewUserDialogViewModel;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/NewUserDialogActivity2")
public class NewUserDialogActivity2 extends BaseMActivity<NewUserDialogViewModel, ActivityNewUserDialog2Binding> {
    @Autowired
    public int type = 0;

    @Autowired
    public String title;

    @Autowired
    public String content;

    @Autowired
    public String path;

    @Override
    public int getContentLayout() {
        return R.layout.activity_new_user_dialog2;
    }

    @Override
    public void initView() {
        // Injection must run before title, type and content are read below.
        ARouter.getInstance().inject(this);

        mBinding.tvTitle.setText(title);
        // For any other type the content and button label stay as the layout defines them.
        if (type == 0) {
            mBinding.tvContent.setText(Html.fromHtml(content));
            mBinding.btnReceive.setText("去领取");
        }

        MyUtils.viewClicks(mBinding.btnReceive, new Consumer<Object>() {
            @Override
            public void accept(Object value) throws Exception {
                // The same type check guards the click, so for other types pressing the button
                // does nothing.
                if (type == 0) {
                    ActivityUtils.startWebViewActivity(UrlHelp.H5url.NEW_ACTIVITY);
                    finish();
                }
            }
        });
        MyUtils.viewClicks(mBinding.ivClose, new Consumer<Object>() {
            @Override
            public void accept(Object value) throws Exception {
                finish();
            }
        });
    }
}

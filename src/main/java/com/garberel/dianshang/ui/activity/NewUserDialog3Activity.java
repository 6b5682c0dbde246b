/*
 * Shows a dialog-style screen built from a DialogBean3 passed under the extra data: content text,
 * a confirm button with its own title, and a close icon. The inject call fills dialogData, so it
 * must run before dialogData is read. Confirm and close both end this screen.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.os.Bundle;
import android.view.View;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.DialogBean3;
import com.garberel.dianshang.R;

import unnamed.ActivityNewUserDialog3Binding;
import unnamed.UserDialogViewModel;

@Route(path = "/apps/NewUserDialog3Activity")
public class NewUserDialog3Activity extends BaseMActivity<UserDialogViewModel, ActivityNewUserDialog3Binding> {

    @Autowired(name = "data")
    public DialogBean3 dialogData;

    @Override
    public int getContentLayout() {
        return R.layout.activity_new_user_dialog3;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Without data there is nothing to show, so the screen closes at once and no views are
        // touched.
        if (dialogData == null) {
            finish();
            return;
        }
        mBinding.tvContent.setText(dialogData.getContent());
        mBinding.btnConfirm.setText(dialogData.getBtnTitle());
        // An isClose of 0 hides the close icon, which leaves confirm and the system back action as
        // the only ways out.
        mBinding.ivClose.setVisibility(dialogData.getIsClose() == 0 ? View.GONE : View.VISIBLE);

        MyUtils.viewClicks(mBinding.btnConfirm, object -> {
            // Opens the redirect location in a web view, passing whether login is needed, and then
            // finishes, so going back from the web view does not return here.
            ActivityUtils.startWebViewActivity(dialogData.getRedirectLocation(), dialogData.isIsNeedLogin());
            finish();
        });

        MyUtils.viewClicks(mBinding.ivClose, object -> finish());
    }

}

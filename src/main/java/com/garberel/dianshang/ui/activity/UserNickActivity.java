/*
 * Nickname edit screen: it fills a text field with the nick passed in through routing, keeps a
 * clear button visible only while the field holds text, and on save sends the trimmed name to the
 * view model. The nickNameResult observer then shows the server's message, shows and hides a
 * progress dialog around the request, and closes the screen on success.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import androidx.lifecycle.Observer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;

import unnamed.ActivityUserNickBinding;
import unnamed.NicknameViewModel;
import unnamed.StringUtils;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/UserNickActivity")
public class UserNickActivity extends BaseMActivity<NicknameViewModel,ActivityUserNickBinding> {

    /**
     * Current nickname, filled from the "nick" extra by ARouter injection in initView.
     */
    @Autowired
    public String nick;


    @Override
    public int getContentLayout() {
        return R.layout.activity_user_nick;
    }

    @Override
    public void initView() {
        // Runs first so nick is set before it fills the field and is tested below.
        ARouter.getInstance().inject(this);

        setToolBar(mBinding.titleBar.toolbar, mBinding.titleBar.toolbarTitle);
        setTitleString(getTitle());

        mBinding.nickEdit.setText(nick);

        // Sets the clear button's starting state before any typing; the watcher below keeps it
        // current afterwards.
        if (nick.isEmpty()) {
            mBinding.clearView.setVisibility(View.GONE);
        } else {
            mBinding.clearView.setVisibility(View.VISIBLE);
        }

        mBinding.clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires the watcher, which then hides this button.
                mBinding.nickEdit.setText("");
            }
        });

        mBinding.nickEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so "  " hides the clear button.
                if (s.toString().trim().isEmpty()) {
                    mBinding.clearView.setVisibility(View.GONE);
                } else {
                    mBinding.clearView.setVisibility(View.VISIBLE);
                }

            }
        });

        mBinding.saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed to match the watcher's rule: a name of only spaces becomes empty and is
                // rejected with a prompt instead of being sent.
                String name = mBinding.nickEdit.getText().toString().trim();
                if (!name.isEmpty()) {
                    // The outcome arrives through nickNameResult, observed below.
                    mViewModel.updateNickName(name);
                }else {
                    ToastUtils.showToast(mContext,"请输入昵称");
                }

            }
        });

        mViewModel.nickNameResult.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                resource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The response is JSON; its message is always shown, and the screen closes
                        // only when isOk reports success.
                        ResultBean resultBean = (ResultBean) StringUtils.fromJson(data,ResultBean.class);
                        ToastUtils.showToast(mContext,resultBean.getMsg());
                        if (resultBean.isOk()) {
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onProgress(int progress, long fileSize) {

                    }

                    @Override
                    public void onCompleted() {
                        // Hides the progress dialog that onLoading opened.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }
                });
            }
        });
    }

}

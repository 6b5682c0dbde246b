/*
 * Shows a full-screen popup that the user cannot cancel, filled from the popup endpoint, with a
 * close icon and one action button. onCreateDialog configures the window and creates liveData,
 * then initView wires the buttons, starts getData and observes liveData. The response is stored in
 * bean and its content is shown in the text view. The action button ignores taps until bean is
 * set, and it navigates only when the response asks for it.
 */
package com.garberel.dianshang.ui.dialog;

import com.zhouyou.http.callback.SimpleCallBack;
import androidx.lifecycle.Observer;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.App;
import com.garberel.dianshang.R;
import com.zhouyou.http.exception.ApiException;

import unnamed.BaseDialogFragment;
import unnamed.Callback;

public class FirstDialog extends BaseDialogFragment {

    /**
     * Must exist before initView runs, because initView observes it and getData's callback updates
     * it; onCreateDialog creates it just before that call.
     */
    public BaseLiveData<FirstBean> liveData;
    public Callback<Integer> callback;
    /**
     * Set in onChanged. While it is null, the action button returns without doing anything.
     */
    public FirstBean bean;

    /**
     * On success, the parsed bean goes into liveData and reaches the observer on the main screen
     * path.
     */
    private void getData() {
        HttpManager.post("/api/activity/popup/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getContext()))
                .execute(new SimpleCallBack<FirstBean>() {
                    @Override
                    public void onSuccess(FirstBean firstBean) {
                        liveData.update(firstBean);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Needs the layout already set on the dialog, because it looks views up by id.
     */
    private void initView(Dialog dialog){
        TextView tv_content=dialog.findViewById(R.id.tv_content);
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bean==null)
                    return;
                // Only redirectType 1 opens redirectLocation, with needLogin 1 passed as true. Any
                // other type just closes the dialog; for example, redirectType 2 dismisses without
                // navigating.
                if(bean.getRedirectType()==1){
                    ActivityUtils.startWebViewActivity(bean.getRedirectLocation(),bean.getNeedLogin()==1);
                }
                dismiss();
            }
        });
        getData();
        // Bound to the dialog's lifecycle, so an update after dismissal is left unread.
        liveData.observe(this, new Observer<FirstBean>() {
            @Override
            public void onChanged(FirstBean firstBean) {
                bean= firstBean;
                // Content is treated as HTML, so markup in the response is rendered rather than
                // shown as text.
                tv_content.setText(Html.fromHtml(bean.getContent()));
            }
        });
    }

    @androidx.annotation.NonNull
    @Override
    public Dialog onCreateDialog(@androidx.annotation.Nullable Bundle savedInstanceState) {
        Dialog dialog=new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //加载布局文件
        dialog.setContentView(R.layout.dialog_first);
        //不允许点击外面关闭
        dialog.setCanceledOnTouchOutside(false);
        //是否可以取消，为true则按返回键可取消
        dialog.setCancelable(false);

        //设置窗口大小
        Window window = dialog.getWindow();
        // The bottom animation, transparent background and MATCH_PARENT size with bottom gravity
        // make the popup cover the screen and show only the layout's own drawing.
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);

        // Created here and not earlier, so each new dialog gets a fresh LiveData with no value
        // left from an earlier response.
        liveData=new BaseLiveData<>();


        initView(dialog);

        return dialog;
    }

    /**
     * Returns this so it can be chained when the dialog is built.
     */
    public FirstDialog setCallback(Callback<Integer> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Inner class for the popup response; content fills the text view and the redirect fields
     * decide the button action.
     */
    public class FirstBean extends BaseBean{

        public String content;
        public int needLogin;
        public String redirectLocation;
        public int redirectType;
        public String title;

        public String getContent() {
            return content;
        }

        public int getNeedLogin() {
            return needLogin;
        }

        public String getRedirectLocation() {
            return redirectLocation;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNeedLogin(int needLogin) {
            this.needLogin = needLogin;
        }

        public void setRedirectLocation(String redirectLocation) {
            this.redirectLocation = redirectLocation;
        }

        public void setRedirectType(int redirectType) {
            this.redirectType = redirectType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

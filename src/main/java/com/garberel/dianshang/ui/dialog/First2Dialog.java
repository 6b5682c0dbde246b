/*
 * Shows a full-screen popup that the user cannot cancel, with text taken from a POST to the popup
 * endpoint. onCreateDialog sets up the window, logs a page event, creates liveData and then calls
 * initView. initView wires the buttons, starts getData and observes liveData, so a successful
 * response moves through liveData into bean and the two text views. The two action buttons do
 * nothing until bean is filled. Each logs a click event before it navigates and closes the dialog.
 */
package com.garberel.dianshang.ui.dialog;

import com.zhouyou.http.callback.SimpleCallBack;
import androidx.lifecycle.Observer;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.App;
import com.garberel.dianshang.R;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseDialogFragment;
import unnamed.Callback;
import unnamed.StringUtils;

public class First2Dialog extends BaseDialogFragment {
    /**
     * Static and mutable. It is the log tag in onChanged and the value getDialogTag returns, so
     * changing it changes both.
     */
    public static String dialogTag="FirstDialog";
    /**
     * Created in onCreateDialog before initView runs. getData's success callback writes to it and
     * the observer in initView reads from it, so both depend on that order.
     */
    public BaseLiveData<FirstBean> liveData;
    public Callback<Integer> callback;
    /**
     * Null until the first response reaches onChanged. The button handlers check it, so taps made
     * while loading do nothing.
     */
    public FirstBean bean;

    /**
     * Sends the app's header bundle under systemData. On success the parsed FirstBean is pushed
     * into liveData, which hands it to the observer registered in initView.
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
     * Finds views on the dialog that is passed in, so it must run after setContentView has
     * inflated the layout.
     */
    private void initView(Dialog dialog){
        TextView tv_content=dialog.findViewById(R.id.tv_content);
        TextView tv_content2=dialog.findViewById(R.id.tv_content2);
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns before onInsertHelp, so no click event is logged while the content is
                // still loading.
                if(bean==null)
                    return;
                onInsertHelp("ck_sc_novice_guide");
                // The target is a fixed guide URL; bean only decides whether the tap is accepted.
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.NEW_GUIDE, false);
                dismiss();
            }
        });
        dialog.findViewById(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bean==null)
                    return;
                onInsertHelp("ck_sc_newbie_task");
                // Only redirectType 1 opens bean's location, and needLogin 1 becomes true. For
                // example, redirectType 0 just logs the click and closes the dialog.
                if(bean.getRedirectType()==1){
                    ActivityUtils.startWebViewActivity(bean.getRedirectLocation(),bean.getNeedLogin()==1);
                }
                dismiss();
            }
        });
        getData();
        // The observer is registered after the request starts, but delivery waits for the result
        // to land in liveData, so the response is handled either way; it is bound to this dialog,
        // so a dialog closed before the answer arrives leaves it unread.
        liveData.observe(this, new Observer<FirstBean>() {
            @Override
            public void onChanged(FirstBean firstBean) {
                bean= firstBean;
                // The server content is parsed as HTML markup before display.
                tv_content.setText(Html.fromHtml(bean.getContent()));
                // The second line is a fixed phrase with the app name resource inserted,
                // independent of the response.
                tv_content2.setText(StringUtils.style("你还可以去新手指南了解").append(getString(R.string.app_name)).append("哦").toString());

                Log.d(dialogTag, StringUtils.style("onChanged: ").append(bean.getContent()).toString());
            }
        });
    }

    @androidx.annotation.NonNull
    @Override
    public Dialog onCreateDialog(@androidx.annotation.Nullable Bundle savedInstanceState) {
        Dialog dialog=new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //加载布局文件
        dialog.setContentView(R.layout.dialog_first2);
        //不允许点击外面关闭
        dialog.setCanceledOnTouchOutside(false);
        //是否可以取消，为true则按返回键可取消
        dialog.setCancelable(false);

        // Logs an event with eventType p and this popup's pageCode each time the dialog is built.
        Map<String,Object> params=new HashMap<>();
        params.put("eventType","p");
        params.put("pageCode","ym_newbie_task");
        InsertHelp.insert(getContext(),params);

        //设置窗口大小
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        // A transparent background shows only the layout's drawing. The MATCH_PARENT size with
        // bottom gravity fills the screen, and the AnimBottom animation plays on show and hide.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);

        liveData=new BaseLiveData<>();


        initView(dialog);

        return dialog;
    }

    /**
     * Returns this so the setter can be chained before the dialog is shown.
     */
    public First2Dialog setCallback(Callback<Integer> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Uses the same pageCode as the page event but eventType c, and adds the given clickCode as a
     * third entry.
     */
    private void onInsertHelp(String code){
        Map map = StringUtils.mapOf("eventType", "c", "pageCode", "ym_newbie_task");
        map.put("clickCode",code);
        InsertHelp.insert(getContext(), map);
    }

    public static String getDialogTag() {
        return dialogTag;
    }

    /**
     * Inner class holding the popup response. content feeds the text views, and redirectType,
     * redirectLocation and needLogin drive the right button.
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

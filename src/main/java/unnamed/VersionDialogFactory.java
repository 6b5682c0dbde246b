/*
 * Shows an app upgrade notice as a full-screen dialog built from an AppUpgradeBean. newInstance
 * stores the bean in the arguments under BEAN_KEY, and onCreate reads it back. onCreateDialog then
 * builds the window and binds the bean's version name, description and link through initView. A
 * forced update hides the close and plain update controls, shows only the other update button, and
 * consumes the back key. Both update buttons open the bean's URL with ACTION_VIEW.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.baselibrary.MyUtils;
import com.garberel.dianshang.bean.AppUpgradeBean;
import com.weilai.juanlijihe.R;

/**
 * 版本更新弹窗
 */
public class VersionDialogFactory extends BaseDialogFragment {
    /**
     * 版本更新实体类的参数键
     */
    public static final String BEAN_KEY = "bean";
    /**
     * Null when no arguments were given; then initView binds nothing and the back key is not
     * consumed.
     */
    public AppUpgradeBean appUpgradeBean;

    private void initView(Dialog dialog) {
        // The title is "v", then the version name, then a fixed suffix; a version name of 2.3.1
        // gives "v2.3.1" followed by that suffix.
        if (appUpgradeBean != null) {
            ((TextView) dialog.findViewById(R.id.tv_title)).setText(StringUtils.newBuilder("v")
                    .append(appUpgradeBean.getVersionName())
                    .append("新版本介绍").toString());
            ((TextView) dialog.findViewById(R.id.tv_content)).setText(appUpgradeBean.getDescription());


            TextView tvClose = dialog.findViewById(R.id.tv_close);
            TextView tvUpData = dialog.findViewById(R.id.tv_up_data);
            View mbUpData = dialog.findViewById(R.id.mb_up_data);

            // isForce picks which controls show. When forced, only mb_up_data is visible, so the
            // layout offers no way to close. Otherwise tv_close and tv_up_data show and mb_up_data
            // is hidden.
            tvClose.setVisibility(appUpgradeBean.isForce() ? View.GONE : View.VISIBLE);
            tvUpData.setVisibility(appUpgradeBean.isForce() ? View.GONE : View.VISIBLE);
            mbUpData.setVisibility(appUpgradeBean.isForce() ? View.VISIBLE : View.GONE);

            MyUtils.viewClicks(tvClose, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    dismiss();
                }
            });


            MyUtils.viewClicks(tvUpData, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Opening the link doesn't dismiss the dialog, so it is still showing when the
                    // user comes back.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUpgradeBean.getAppUrl()));
                    startActivity(intent);
                }
            });
            MyUtils.viewClicks(mbUpData, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUpgradeBean.getAppUrl()));
                    startActivity(intent);
                }
            });
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read here, before onCreateDialog runs, so the bean is already set when the dialog
            // binds it.
            appUpgradeBean = (AppUpgradeBean) bundle.getSerializable(BEAN_KEY);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题窗体
        //设置窗体布局文件
        dialog.setContentView(R.layout.dialog_app_upgrade);
        //点击外部区域，取消窗体
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        //设置返回键监听事件
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the key, so a forced update can't be closed with back.
                // Any other key, or a missing bean, falls through to the dialog's usual handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && appUpgradeBean != null) {//按返回键
                    //如果是强制更新 返回键按钮不可用
                    return appUpgradeBean.isForce();
                }
                return false;
            }
        });
        //获取窗体
        Window window = dialog.getWindow();
        //设置窗体动画
        window.setWindowAnimations(R.style.AnimBottom);
        //取消窗体背景颜色
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取窗体布局参数
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full width and height over a transparent background let the layout's own drawing fill
        // the screen.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        //窗体的布局应用到Dialog
        window.setAttributes(layoutParams);
        // Must come after setContentView, since initView looks its views up in that layout.
        initView(dialog);
        return dialog;
    }

    /**
     * newInstance
     *
     * @param data 更新数据
     * @return VersionDialogFactory
     */
    public static VersionDialogFactory newInstance(AppUpgradeBean data) {

        // Passing the bean as an argument lets onCreate read it back when the fragment is
        // recreated, which a plain field set from outside would not survive.
        Bundle bundle = new Bundle();
        bundle.putSerializable(BEAN_KEY, data);
        VersionDialogFactory fragment = new VersionDialogFactory();
        fragment.setArguments(bundle);
        return fragment;
    }

}

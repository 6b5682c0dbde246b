/*
 * Posts once for the launch image at start and stores the reply as JSON in preferences. It passes
 * the server's flags to MainActivity's static setters, then starts the main screen and closes
 * itself. Both success and error end in openMain, so the launcher always moves on. On error the
 * stored image is left as it was and no dialog data is passed.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.ARouterPath;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.App;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.dialog.StartDialog;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * The launcher: asks the server for the start image, keeps it for StartDialog, then opens the
 * main screen with it.
 */
@Route(path = ARouterPath.START_ACTIVITY)
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The request carries the app's header block under the systemData header.
        HttpManager.post(UrlHelp.App.launchImage)
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .execute(new SimpleCallBack<StartDialog.StartImgBean>() {
                    @Override
                    public void onSuccess(StartDialog.StartImgBean imgBean) {
                        // No start image clears the one kept from an earlier start.
                        PrefUtils.setStartImg(imgBean == null ? "" : new Gson().toJson(imgBean));
                        if (imgBean != null) {
                            // The server's switches for the main screen: whether the app is in
                            // review, and whether lottery expiry times show.
                            MainActivity.setCheckCode(imgBean.isCheck());
                            MainActivity.setShowLotteryExpires(imgBean.isShowLotteryExpiresTime());
                        }
                        // Called even when imgBean is null; in that case the bundle passed on
                        // stays empty.
                        openMain(imgBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        openMain(null);
                    }
                });
    }

    /**
     * Puts the start image under "dialogData" when there is one, starts the main screen through
     * ActivityUtils, and finishes so that back does not return to the launcher.
     */
    private void openMain(StartDialog.StartImgBean imgBean) {
        Bundle bundle = new Bundle();
        if (imgBean != null) {
            bundle.putSerializable("dialogData", imgBean);
        }
        ActivityUtils.startMain(0, bundle);
        finish();
    }
}

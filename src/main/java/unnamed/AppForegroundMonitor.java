package unnamed;

import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import androidx.lifecycle.Observer;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.KouLingBean;
import com.garberel.dianshang.ui.activity.StartActivity;
import com.m7.imkfsdk.R;
import com.zhouyou.http.exception.ApiException;

public class AppForegroundMonitor {

    public static String TAG = "AppFrontBackHelper";
    public ForegroundListener listener;
    /**
     * A Handler with no looper argument binds to the creating thread's looper, so this object must
     * be built on a looper thread.
     */
    public Handler mainHandler = new Handler();

    public void register(Application application, ForegroundListener listener) {
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void unregister(Application application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }


    /**
     * count is the number of started but not yet stopped activities. The change from 0 to 1 means
     * foreground, and from 1 to 0 means background.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        public int count = 0;

        @Override public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {}

        @Override public void onActivityStarted(@NonNull Activity activity) {
            count++;
            // The increment comes first, so only the first started activity triggers onForeground.
            if(count == 1 && listener!=null) {
                listener.onForeground();
            }
            // The clipboard is checked for every started FragmentActivity except StartActivity.
            // The read is posted 500 ms later rather than done during onActivityStarted.
            if (activity instanceof FragmentActivity) {
                if(activity instanceof StartActivity){
                    return;
                }
                mainHandler.postDelayed(() -> readClipboard((FragmentActivity) activity),500);
            }
        }

        @Override public void onActivityResumed(@NonNull Activity activity) {

        }

        @Override public void onActivityPaused(@NonNull Activity activity) {

        }

        // The decrement must pair with each onActivityStarted, or the count drifts and the
        // callbacks stop firing.
        @Override public void onActivityStopped(@NonNull Activity activity) {
            count--;
            if(count == 0 && listener!=null) {
                listener.onBackground();
            }
        }

        @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }

        @Override public void onActivityDestroyed(@NonNull Activity activity) {

        }

    };

    /**
     * The text must contain the app name and "₤", and a second "₤" must come at least 32
     * characters after the first. For example, "₤", then 32 characters, then "₤" gives indexOf 32,
     * which matches. The whole copied text is sent. Any exception, including getText returning
     * null, is swallowed.
     */
    private void readClipboard(FragmentActivity activity) {
        try{
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // 剪贴板有待进读取的数据
            if (!clipboard.hasPrimaryClip()) {
                return;
            }
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData!=null && clipData.getItemCount() > 0) {
                String copyString = clipData.getItemAt(0).getText().toString();
                if (!copyString.isEmpty() && copyString.contains(activity.getString(R.string.app_name)) && copyString.contains("₤")) {
                    String content = copyString.substring(copyString.indexOf("₤") + 1);
                    int indexOf = content.indexOf("₤");
                    Log.d(TAG, "getPasteString: 4");
                    if (indexOf >= 32) {

                        // Observed with the activity as lifecycle owner. The dialog appears only
                        // after a successful response.
                        fetchGoodsByCode(activity, copyString).observe(activity, new Observer<KouLingBean>() {

                            @Override
                            public void onChanged(KouLingBean kouLingBean) {
                                Log.d(getTag(), "onChanged: 6");
                                KouLingAwardDialog      kouLingAwardDialog      =new KouLingAwardDialog()
                                        .setPrize(kouLingBean);
                                kouLingAwardDialog.show(activity.getSupportFragmentManager(), "KOU_LING");
                            }
                        });
                        // The clipboard is cleared right after the request starts, so the same
                        // text is not handled again on the next start.
                        clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
                    }
                }
            }
        }catch (Exception e){
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns at once and updates asynchronously. onError is empty, so the LiveData never emits on
     * failure.
     */
    public BaseLiveData<KouLingBean> fetchGoodsByCode(Context context, String content) {
        BaseLiveData<KouLingBean> liveData = new BaseLiveData<>();
        ((PostRequest) ((PostRequest) StringUtils.applyParams(
                StringUtils.buildParams("content", content),
                HttpManager.post("/api/my/lottery/getGoodsInfoByCode/v1").headers("systemData", App.getHttpHeaders(context))))
                .baseUrl(UrlHelp.getBsseUrl())).execute(new SimpleCallBack<KouLingBean>() {

                    @Override public void onError(ApiException e) {

                    }

                    @Override public void onSuccess(KouLingBean kouLingBean) {
                        Log.d(getTag(), "onSuccess: 5");
                        liveData.update(kouLingBean);
                    }
                });
        return liveData;
    }

    public interface ForegroundListener {

        void onForeground();

        void onBackground();

    }

}

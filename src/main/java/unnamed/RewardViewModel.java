/*
 * Loads one tab's lottery goods page by page and keeps their countdowns moving. The constructor
 * starts a one-day CountDownTimer that ticks every second. Each tick takes one second off
 * restSecond for every expiring goods row in the adapter's data and, while active, asks the
 * adapter to redraw only that row's time. requestData posts the page that pageInfo names for the
 * tab id and publishes the result or the error into rewardData. Callers set the id before
 * requesting and set the adapter for the countdown to run. onCleared stops the timer.
 */
package unnamed;

import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import androidx.annotation.NonNull;
import android.app.Application;
import android.os.CountDownTimer;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.RewardBean;
import com.garberel.dianshang.data.RewardData;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

/**
 * One page of lottery goods for a tab (id): the goods, a page counter, and a one-second timer that
 * counts down the goods' remaining time while the page is shown.
 */
public class RewardViewModel extends BaseViewModel {
    /**
     * Gives the page number and size for each request; it is read on every requestData call.
     */
    public PageHelper pageInfo = new PageHelper();
    public BaseLiveData<Resource<RewardData>> rewardData = new BaseLiveData<>();
    public String id;
    public RewardAdapter adapter;
    /** Only while active does the timer redraw the rows. */
    public boolean active;
    /**
     * One tick per second, which matches the single second each tick takes off restSecond.
     */
    public final int tickInterval = 1000;
    public CountDownTimer countDownTimer;

    public RewardViewModel(@NonNull Application application) {
        super(application);
        // Runs for 86,400,000 ms, which is 24 hours. After that ticks stop, onFinish does nothing,
        // and the countdowns freeze.
        countDownTimer = new CountDownTimer(3600 * 24 * 1000, tickInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks that come before setAdapter do nothing, and those seconds are never made
                // up later.
                if (adapter == null) {
                    return;
                }
                List<RewardBean> list = adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    RewardBean bean = list.get(i);
                    // Skips filler rows (no goodsId), goods that don't expire, and goods already
                    // at zero, so restSecond never goes below zero here.
                    if (bean.getGoodsId() != null && bean.isHasExpires() && bean.getRestSecond() > 0) {
                        bean.setRestSecond(bean.getRestSecond() - 1);
                        // While inactive the beans still count down, so the next full bind shows
                        // the right time; only the redraw is skipped.
                        if (active) {
                            adapter.notifyItemChanged(i, RewardAdapter.PAYLOAD_TIME);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        };
        // Counting starts as soon as the view model exists, before any data has loaded.
        countDownTimer.start();
    }

    @Override
    public void onCleared() {
        // Cancelled before super, so no tick reaches the adapter once the view model is cleared.
        countDownTimer.cancel();
        super.onCleared();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAdapter(RewardAdapter adapter) {
        this.adapter = adapter;
    }

    /** Loads the page pageInfo names; results go to rewardData. */
    public void requestData() {
        // id is null until setId is called.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("currentPage", pageInfo.getCurrentPage());
        params.put("pageSize", pageInfo.getPageSize());
        ((PostRequest) ((PostRequest) StringUtils.applyParams(params, HttpManager.post("/api/lottery/index/tab/goods/v1"))
                .baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<RewardData>() {
                    @Override
                    public void onSuccess(RewardData data) {
                        // Success and failure both arrive as a Resource, so observers handle them
                        // in one place.
                        rewardData.update(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        rewardData.update(Resource.error(e));
                    }
                });
    }
}

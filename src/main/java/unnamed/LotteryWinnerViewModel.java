/*
 * Drives the lottery winner list. A timer started at construction ticks every tickInterval ms,
 * counts down each goods item held by the adapter, and every POLLING_FREQUENCY ms may request the
 * winner list again. goodsData receives the list response or error from loadGoods, and
 * countdownData receives the single-period detail fetched when an item's countdown ends. Ticks do
 * nothing until setAdapter is called; setCountdownActive and setNearTop gate the polling.
 */
package unnamed;

import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import androidx.annotation.NonNull;
import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.data.HomeFragmentSelectedData;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

public class LotteryWinnerViewModel extends BaseViewModel {

    public PageHelper pager;
    public LotteryGoodsAdapter adapter;

    public BaseLiveData<Resource<HomeFragmentSelectedData>> goodsData;
    public BaseLiveData<HomeFragmentSelectedData.GoodsBean> countdownData;

    //为 false 时不请求中奖信息
    public boolean isLinked;
    //中奖信息轮询间隔(毫秒)
    private final int POLLING_FREQUENCY = 10000;
    //累计计时(毫秒)
    public int tickCount;
    //是否轮询中奖信息
    public boolean pollingActive;
    //计时器tick间隔
    public final int tickInterval = 123;
    //定时器
    public CountDownTimer countDownTimer;


    public LotteryWinnerViewModel(@NonNull Application application) {
        super(application);
        pager = new PageHelper();

        goodsData = new BaseLiveData<>();
        countdownData = new BaseLiveData<>();

        // Runs for 3600*24*1000 = 86,400,000 ms, which is 24 hours; onFinish does nothing, so
        // ticks stop after that.
        countDownTimer = new CountDownTimer(3600 * 24 * 1000, tickInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With no adapter set, ticks are skipped entirely and tickCount does not grow.
                if (adapter != null) {
                    tickCount += tickInterval;
                    List<HomeFragmentSelectedData.GoodsBean> goodsList = adapter.getGoodsList();
                    for (int index = 0; index < goodsList.size(); index++) {
                        HomeFragmentSelectedData.GoodsBean goods = goodsList.get(index);
                        // Status 1: restSecond drops by tickInterval while above 1000, then the
                        // item moves to status 11 with 2000 left; the row is refreshed with
                        // payload 0x10 on every status-1 tick.
                        if (goods.getStatus() == 1) {
                            if (goods.getRestSecond() > 1000) {
                                goods.setRestSecond(goods.getRestSecond() - tickInterval);
                            } else {
                                goods.setStatus(11);
                                goods.setRestSecond(2000);
                            }

                            adapter.notifyItemChanged(index, 0x10);
                        } else if (goods.getStatus() == 11) {
                            long restTime = goods.getRestSecond();
                            if (restTime > 1000) {
                                goods.setRestSecond(restTime - tickInterval);
                            } else {
                                // Status 12 is handled by neither branch, so each item fetches its
                                // detail only once.
                                goods.setStatus(12);
                                loadGoodsDetail(goods.getPeriodsId());
                            }
                        }
                    }

                    // With 123 ms ticks the threshold is reached after 82 ticks, or 10086 ms,
                    // since 81 ticks give only 9963; resetting to 0 drops the 86 ms overshoot.
                    if (tickCount >= POLLING_FREQUENCY) {
                        tickCount = 0;
                        // When polling is inactive the counter is still reset, so the next chance
                        // comes one full interval later.
                        if (pollingActive) {
                            loadGoods();
                        }
                    }
                }

            }

            @Override
            public void onFinish() {

            }
        };

        countDownTimer.start();
    }

    @Override
    public void onCleared() {
        // Stops the timer so that ticks do not run after the view model is cleared.
        countDownTimer.cancel();
        super.onCleared();
    }

    @Override
    public BaseBean createModel() {
        return null;
    }


    public void setCountdownActive(boolean activate) {
        // Read by the timer; false stops the periodic loadGoods calls but not the item countdowns.
        pollingActive = activate;
    }

    public void setNearTop(boolean linked) {
        Log.d(TAG, "setIslink: " + linked);
        isLinked = linked;
    }

    public void setAdapter(LotteryGoodsAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 中奖历史信息轮询
     */
    public void loadGoods() {
        // This check also blocks calls made from outside the timer.
        if (!isLinked) return;
        HashMap params = new HashMap<>();
        // Always sends the pager's current page; this method does not advance it.
        params.put("pageNum", pager.getCurrentPage());
        ((PostRequest) ((PostRequest) StringUtils.withParams(params, HttpManager.post("/api/lottery/newWinPrizes/v1")
                .baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<HomeFragmentSelectedData>() {
                    @Override
                    public void onSuccess(HomeFragmentSelectedData data) {
                        // Success and failure both go to goodsData, so observers see either the
                        // response or the ApiException.
                        goodsData.update(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        goodsData.update(Resource.error(e));
                    }
                });
    }

    /**
     * 请求单期奖品详情
     */
    public void loadGoodsDetail(String goodsId) {
        ((PostRequest) ((PostRequest) StringUtils.withParams(StringUtils.buildParams("periodsId", goodsId),
                HttpManager.post("/api/lottery/index/newPrizesDetail/v1")
                        .baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", App.getHttpHeaders(mContext)))
                .execute(new SimpleCallBack<HomeFragmentSelectedData.GoodsBean>() {
                    // Called with an item's periods id; only success updates countdownData, and
                    // onError drops the failure.
                    @Override
                    public void onSuccess(HomeFragmentSelectedData.GoodsBean bean) {
                        countdownData.update(bean);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }


}

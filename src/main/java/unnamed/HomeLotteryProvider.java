/*
 * Binds a horizontal strip of lottery draws and keeps their countdowns running on the device.
 * convert turns each draw's restSecond from seconds into milliseconds once per model, fills a
 * fresh LotteryAdapter and starts a 24-hour CountDownTimer that fires every interval ms. Each tick
 * lowers the time left on status 1 and status 11 items and moves 1 to 11, then 11 to 12; on
 * reaching 12 it fetches that period's result through loadPrizeDetail. About every five seconds
 * the tick asks loadNewWinPrizes for enough new draws to replace finished ones, and these are
 * merged into the adapter list. The started flag is set by convert and onStart and cleared by
 * onStop, and it decides whether that refresh request is sent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.annotation.NonNull;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.weilai.juanlijihe.R;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HomeLotteryProvider extends HomeMallItemProvider implements PageLifecycleListener {
    public static String TAG="HomeProvider11";
    /**
     * Replaced on every bind by setupRecyclerView; the timer and both network callbacks work on
     * whichever adapter was set last.
     */
    public LotteryAdapter adapter;
    /**
     * Only one timer is kept: convert cancels the previous one before it creates the next.
     */
    public CountDownTimer countDownTimer;
    public boolean started;
    /**
     * Milliseconds added up across ticks; once past 5000 the tick resets it to 0 and requests new
     * draws, and loadPrizeDetail sets it to 2.
     */
    public int tickCount = 0;
    /** Model whose restSecond values have already been converted to milliseconds. */
    private HomeMallModelBean convertedModel;
    /**
     * Tick period in milliseconds (123), used both as the timer interval and as the amount taken
     * off each countdown per tick, whatever time has really passed.
     */
    public final int interval =  10 + 113;

    @Override
    public void onStart() {
        started = true;
    }

    @Override
    public void onStop() {
        started = false;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeMallModelBean model) {
        setupRecyclerView(helper.getView(R.id.recycler_view));

        adapter.setConfig(model.getConfig());

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The callback's adapter is this row's; the provider field holds the last bound row's.
                HomeMallModelBean.DatasBean bean=(HomeMallModelBean.DatasBean) adapter.getItem(position);
                // Click-tracking event for the tapped draw; the model id is added under
                // clickModelId before the map goes to InsertHelp.insert.
                HashMap<String,Object> map=StringUtils.mapOf("eventType","c","pageCode","ym_cj_lottery");
                map.put("clickCode","ck_cj_sp");
                map.put("clickDataId",bean.getDataVal());
                StringUtils.putModelId(model, map, "clickModelId");
                InsertHelp.insert(getContext(),map);
                // Draws of type cjGood open the draw-history page, formatted with goods id then
                // periods id; every other type goes to handleDatasBeanClick.
                if ("cjGood".equals(bean.getDataType())) {
                    HomeMallModelBean.GoodInfo goodInfo = bean.getGoodInfo();
                    ActivityUtils.startWebViewActivity(String.format(UrlHelp.H5url.MY_HISTORY_DRAW, goodInfo.getGoodsId(), goodInfo.getPeriodsId()));
                } else {
                    handleDatasBeanClick(bean);
                }
            }
        });


        // The conversion below changes the beans in place, so this identity check stops a rebind
        // of the same model from multiplying its values by 1000 a second time.
        if (model != convertedModel) {
            convertedModel = model;
        for(HomeMallModelBean.DatasBean bean:model.getDatas()){
            HomeMallModelBean.GoodInfo item = bean.getGoodInfo();
            if (item.getStatus() == 1) { // 进行中的开奖
                // One second is taken off before converting, e.g. 5 s becomes 4000 ms; 2 s gives
                // 1000 ms, which falls into the branch below and becomes status 11 with 3000 ms.
                item.setRestSecond((item.getRestSecond() - 1) * 1000);
                if (item.getRestSecond() <= 1000) {
                    item.setStatus(11);
                    item.setRestSecond(3 * 1000);
                }

            }
        }
        }
        // Set after the conversion, so the adapter only sees millisecond values.
        adapter.setList(model.getDatas());

        helper.setText(R.id.tv_title, model.getMainTitle())
                .setGone(R.id.tv_title_more, !model.isShowMore());
        // The more link opens the full list and records a click event carrying the model id.
        helper.getView(R.id.tv_title_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleShowMoreClick(model);
                HashMap<String,Object> map = new HashMap<>();
                map.put("eventType","c");
                map.put("pageCode", "ym_cj_lottery");
                map.put("clickCode","ck_cj_more_new");
                StringUtils.putModelId(model, map, "clickModelId");

                InsertHelp.insert(getContext(),map);
            }

        });
            // Set here as well as in onStart, so a fresh bind allows refresh requests before any
            // lifecycle callback arrives.
            started = true;
        // Cancelling first keeps a single timer changing the list; otherwise each rebind would add
        // another timer subtracting interval from the same items.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for 24 hours with a tick every interval ms; onFinish is empty, so countdowns stop
        // after that span unless convert runs again.
        countDownTimer = new CountDownTimer(24 * 3600 * 1000, interval) {
            @Override
            public void onTick(long l) {
                Log.d(TAG, "onTick: ");
                   // The adapter field is read on every tick, so after a rebind this timer works
                   // on the new row's list.
                   if(adapter !=null){
                   tickCount+= interval;

                    List<HomeMallModelBean.DatasBean> list = adapter.getData();
                    for (int i = 0; i < list.size(); i++) {
                        HomeMallModelBean.GoodInfo item = list.get(i).getGoodInfo();
                        if (item.getStatus() == 1) { // 进行中的开奖
                            int timeLeft= item.getRestSecond();
                            // Above 1000 ms the countdown drops by 123 ms; at or below it the draw
                            // moves to status 11 with a 2000 ms wait. For example, 1100 ms becomes
                            // 977, and the next tick switches state.
                            if(timeLeft>1000){
                                timeLeft-= interval;
                                item.setRestSecond(timeLeft);
                            }else{
                                item.setStatus(11);
                                item.setRestSecond(2*1000);
                            }

                            // Status 1 rows are redrawn on every tick with a payload, for a
                            // partial bind; status 11 rows are not notified while they count down.
                            adapter.notifyItemChanged(i,"sdfwef");
                            continue;
                        }
                        // 刚结束的开奖，倒计时结束后加载开奖结果
                        if (item.getStatus() == 11) {
                            // Same countdown for the waiting state; when it runs out the item
                            // becomes 12, which this loop no longer handles, so the result is
                            // requested only once.
                            int timeLeft= item.getRestSecond();
                            if(timeLeft>1000){
                                timeLeft-= interval;
                                item.setRestSecond(timeLeft);
                            }else{
                                item.setStatus(12);
                                loadPrizeDetail(item.getPeriodsId());
                            }
                        }
                    }
                    // At 123 ms per tick, 41 ticks (5043 ms) pass before this runs.
                    if (tickCount > 5 * 1000) {
                        tickCount = 0;
                        // Counts items that are neither counting down nor waiting, then adds the
                        // shortfall below four items. Example: 3 items, one of them finished,
                        // gives 1 + (4 - 3) = 2.
                        int need = 0;
                        for(HomeMallModelBean.DatasBean bean:list){
                            if(bean.getGoodInfo().getStatus()!=1 && bean.getGoodInfo().getStatus()!=11){
                                need++;
                            }
                        }
                        if(list.size()<4){
                            need += 4;
                            need-= list.size();
                        }
                        // A count of zero makes loadNewWinPrizes return without sending a request.
                        loadNewWinPrizes(need);
                    }
                }

            }

            @Override
            public void onFinish() {

            }
        };
        HomeLotteryFragment.registerTimer(countDownTimer);
        HomeLotteryFragment.registerScrollListener(this);

        countDownTimer.start();
    }

    private void setupRecyclerView(RecyclerView recyclerView) {

        // A new adapter on each bind, which is why convert sets the click listener and the list
        // again every time.
        adapter = new LotteryAdapter();
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL,false);
        //自动度量
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off, so the horizontal strip does not join the parent's
        // nested scroll.
        recyclerView.setNestedScrollingEnabled(false);

    }
    /**
     * Requests size new draws and merges them into the current adapter list; it returns early when
     * the page is stopped or nothing is needed.
     */
    public void loadNewWinPrizes(int size) {
        if (!started || size == 0) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("size", size);
        PostRequest request = (PostRequest) StringUtils.applyParams(params, HttpManager.post("/api/lottery/index/newWinPrizes/v1")
                .baseUrl(UrlHelp.getBsseUrl()));

        // The systemData header carries the app's HTTP header value for this context.
        request = (PostRequest) request.headers("systemData", App.getHttpHeaders(getContext()));

        request.execute(new SimpleCallBack<List<HomeMallModelBean.DatasBean>>() {
            @Override
            public void onSuccess(List<HomeMallModelBean.DatasBean> data) {
                // Same seconds-to-milliseconds conversion as in convert, applied to the incoming
                // draws before they are merged.
                for(HomeMallModelBean.DatasBean bean:data){
                    HomeMallModelBean.GoodInfo item=bean.getGoodInfo();
                    if (item.getStatus() == 1) { // 进行中的开奖
                        item.setRestSecond((item.getRestSecond() - 1) * 1000);
                        if (item.getRestSecond() <= 1000) {
                            item.setStatus(11);
                            item.setRestSecond(3 * 1000);
                        }
                    }
                }
                // Draws already shown, matched by periods id, take the new info and are removed
                // from the incoming list, so only unseen periods are left to insert; iter.remove
                // deletes through the iterator while it walks the list.
                List<HomeMallModelBean.DatasBean> oldData = adapter.getData();
                for (HomeMallModelBean.DatasBean item : oldData) {
                    for (Iterator<HomeMallModelBean.DatasBean> iter = data.iterator(); iter.hasNext(); ) {
                        HomeMallModelBean.DatasBean newItem = iter.next();
                        if (newItem.getGoodInfo().getPeriodsId().equals(item.getGoodInfo().getPeriodsId())) {
                            Log.d(TAG, "onSuccess:1 "+newItem.getGoodInfo().getGoodsName()+"   "+item.getGoodInfo().getGoodsName());
                            item.setGoodInfo(newItem.getGoodInfo());
                            iter.remove();
                            continue;
                        }
                        Log.d(TAG, "onSuccess:2 "+newItem.getGoodInfo().getPeriodsId()+"   "+item.getGoodInfo().getPeriodsId());
                    }
                }
                // For each unseen draw, the last status 2 item in the old list is dropped; if none
                // are left, nothing is removed and the list grows. Example: old [A(1), B(2), C(2)]
                // with two new draws drops C, then B, leaving [N1, N2, A].
                for (HomeMallModelBean.DatasBean item : data) {
                    for (int i = oldData.size() - 1; i >= 0; i--) {
                        if (oldData.get(i).getGoodInfo().getStatus() == 2) {
                            oldData.remove(i);
                            break;
                        }
                    }
                }
                // New draws go to the front, then the whole list is bound again.
                oldData.addAll(0, data);
                adapter.setList(oldData);

            }

            // A failure leaves the list unchanged; another request follows after the next five
            // seconds of ticks.
            @Override
            public void onError(ApiException e) {
                // do nothing
            }
        });
    }

    /**
     * 加载某期开奖结果
     */
    public void loadPrizeDetail(final String periodsId) {
        // Fetches one period's result and replaces the matching item's info, searching from the
        // end and stopping at the first match.
        PostRequest request = (PostRequest) StringUtils.applyParams(StringUtils.buildParams("periodsId", periodsId),
                HttpManager.post("/api/lottery/index/newPrizesDetail/v1").baseUrl(UrlHelp.getBsseUrl()));

        request = (PostRequest) request.headers("systemData", App.getHttpHeaders(getContext()));

        request.execute(new SimpleCallBack<HomeMallModelBean.GoodInfo>() {
            @Override
            public void onSuccess(HomeMallModelBean.GoodInfo data) {
                for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                    HomeMallModelBean.DatasBean item=adapter.getItem(i);
                    if (item.getGoodInfo().getPeriodsId().equals(periodsId)) {

                        if (data.getStatus() == 1) { // 仍然处于开奖中
                            // Still running: restSecond is converted here without the one-second
                            // deduction. At 2000 ms or less the item goes straight to status 11
                            // with 3000 ms; otherwise the row is redrawn and keeps counting at
                            // status 1.
                            data.setRestSecond(data.getRestSecond() * 1000);
                            if (data.getRestSecond() <= 2 * 1000) {
                                data.setStatus(11);
                                data.setRestSecond(3 * 1000);
                                adapter.getItem(i).setGoodInfo(data);

                            } else {
                                adapter.getItem(i).setGoodInfo(data);
                                adapter.notifyItemChanged(i,"sdfwef");
                            }

                        } else {
                            // Setting tickCount to 2 pushes the next new-draw request about five
                            // seconds past this result.
                            tickCount=2;
                            adapter.getItem(i).setGoodInfo(data);
                            // Only a status 2 result triggers a full redraw of the row here.
                            if (data.getStatus() == 2) {
                                adapter.notifyItemChanged(i);
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // do nothing
            }

        });
    }

    @Override
    public int getItemViewType() {
        return 11;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_1_1;
    }

}

/*
 * Backs the phone top-up screens with three independent POST requests, each publishing into its
 * own live data. loadData fetches the balances and remembers the call service's token. loadCards
 * fetches one page of cards in a given state. loadCallRecords fetches the calls made with a token
 * the caller passes in. getToken gives an empty string until loadData has succeeded once. Every
 * request is registered in compositeDisposable from the base view model.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.App;
import com.garberel.dianshang.data.CallDetailsListFragmentData;
import com.garberel.dianshang.data.TelephoneActData;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * The phone top-up: the user's call balance and account balance with the call service's token,
 * the top-up cards of one state a page at a time, and the calls made with that token.
 */
public class TelephoneViewModel extends BaseViewModel {
    public BaseLiveData<Resource<TelephoneActData>> telephoneData = new BaseLiveData<>();
    public BaseLiveData<Resource<CallDetailsListFragmentData>> cardData = new BaseLiveData<>();
    public BaseLiveData<Resource<List<CallRecordFragment.CallRecord>>> callRecords = new BaseLiveData<>();
    /**
     * loadCards reads its current page but never advances it; moving between pages is up to the
     * caller.
     */
    public PageHelper pageHelper = new PageHelper();
    /**
     * Starts empty rather than null, so getToken returns "" until a balance has loaded; every
     * successful loadData overwrites it.
     */
    private String token = "";

    public TelephoneViewModel(@NonNull Application application) {
        super(application);
    }

    /** The call service's token of the last balance loaded. */
    public String getToken() {
        return token;
    }

    public void loadData() {
        // Only this request publishes a loading state; the card and call-record requests go
        // straight to success or failure.
        telephoneData.update(Resource.loading(""));
        compositeDisposable.add(HttpManager.post("/api/phone/account/v1").baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .execute(new SimpleCallBack<TelephoneActData>() {
                    @Override
                    public void onSuccess(TelephoneActData data) {
                        // The token is stored before the success is published, so an observer that
                        // reacts by calling getToken already sees the new value.
                        token = data.getToken();
                        telephoneData.update(Resource.success(data));
                    }

                    @Override
                    public void onError(ApiException e) {
                        telephoneData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }
                }));
    }

    /** One page of the cards in this state: 0 unused, 1 used, 2 expired. */
    public void loadCards(int state) {
        // The state and the current page travel as strings: state 1 on page 2 sends state="1" and
        // currentPage="2".
        compositeDisposable.add(StringUtils.addParams(StringUtils.mapOf("state", String.valueOf(state),
                        "currentPage", String.valueOf(pageHelper.getCurrentPage())),
                HttpManager.post("/api/phone/cards/v1").baseUrl(UrlHelp.getBsseUrl())
                        .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<CallDetailsListFragmentData>() {
                    @Override
                    public void onSuccess(CallDetailsListFragmentData data) {
                        cardData.update(Resource.success(data));
                    }

                    @Override
                    public void onError(ApiException e) {
                        cardData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }
                }));
    }

    public void loadCallRecords(String accessToken) {
        // The token comes from the argument, not the token field, so any token can be queried, not
        // only the one the last loadData stored.
        compositeDisposable.add(StringUtils.addParams(StringUtils.mapOf("token", accessToken),
                HttpManager.post("/api/phone/callRecords/v1").baseUrl(UrlHelp.getBsseUrl())
                        .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<List<CallRecordFragment.CallRecord>>() {
                    @Override
                    public void onSuccess(List<CallRecordFragment.CallRecord> records) {
                        callRecords.update(Resource.success(records));
                    }

                    @Override
                    public void onError(ApiException e) {
                        callRecords.update(Resource.failure(e.getCode(), e.getMessage()));
                    }
                }));
    }
}

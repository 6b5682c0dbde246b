/*
 * Wraps three message requests. loadMessageList fetches the page pageHelper points at into
 * messageList. readMessage marks one message read and discards the outcome. readAll marks every
 * message read and reports the result through readAllResult. Each request's disposable is added to
 * compositeDisposable along with the view model's other subscriptions.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.data.MessageListData;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * The signed-in user's messages, a page at a time, and their read marks: one message (read when
 * its detail is asked for) or all of them.
 */
public class MessageListViewModel extends BaseViewModel {
    public PageHelper pageHelper = new PageHelper();
    public BaseLiveData<Resource<MessageListData>> messageList = new BaseLiveData<>();
    public BaseLiveData<Resource<ResultBean>> readAllResult = new BaseLiveData<>();

    public MessageListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadMessageList() {
        // Paging values are sent as strings. pageHelper is read at call time and never advanced
        // here, so the caller must move it between loads.
        compositeDisposable.add(StringUtils.addParams(StringUtils.mapOf("currentPage", String.valueOf(pageHelper.getCurrentPage()),
                        "pageSize", String.valueOf(pageHelper.getPageSize())),
                HttpManager.post(UrlHelp.App.PUSH_LIST).baseUrl(UrlHelp.getBsseUrl())
                        .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<MessageListData>() {
                    @Override
                    public void onSuccess(MessageListData data) {
                        // Success is published as Resource.success, and a failure keeps the
                        // server's code and message.
                        messageList.update(Resource.success(data));
                    }

                    @Override
                    public void onError(ApiException e) {
                        messageList.update(Resource.failure(e.getCode(), e.getMessage()));
                    }
                }));
    }

    public void readMessage(String id) {
        // Both callbacks are empty, so success and failure are equally silent and nothing is
        // published. messageList is not reloaded afterwards.
        compositeDisposable.add(StringUtils.addParams(StringUtils.mapOf("id", id),
                HttpManager.post(UrlHelp.App.PUSH_DETAIL).baseUrl(UrlHelp.getBsseUrl())
                        .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                }));
    }

    public void readAll() {
        // Loading is posted before the request so observers can show progress until the outcome
        // replaces it.
        readAllResult.update(Resource.loading(""));
        compositeDisposable.add(HttpManager.post(UrlHelp.App.PUSH_MARKED_ALL).baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The reply comes as a raw string and is parsed here. The published
                        // response carries the parsed code and message, so observers must check
                        // the code before treating the request as done.
                        ResultBean bean = StringUtils.fromJson(s, ResultBean.class);
                        readAllResult.update(Resource.response(new ResponModel<>(bean, bean.getCode(), bean.getMsg())));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failure of the request itself carries its code and message, like a
                        // list load failure.
                        readAllResult.update(Resource.failure(e.getCode(), e.getMessage()));
                    }
                }));
    }
}

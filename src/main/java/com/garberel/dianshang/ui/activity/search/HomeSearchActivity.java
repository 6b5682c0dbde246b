/*
 * Runs a search screen where the user types a keyword, picks a debounced suggestion, or taps a
 * history or hot-word entry; the keyword is then recorded and the results screen opens. One
 * RecyclerView is shared by two adapters. The history adapter holds a history section at the top
 * and a hot-word section appended below it. The suggestion adapter is swapped in when a keyword
 * request returns while the box is non-empty. Every input path sets the shared keyword field and
 * calls submitSearch, which falls back to the hint when nothing is typed. initView must run first,
 * since it injects routed arguments, builds the adapters and loads the initial lists.
 */
package com.garberel.dianshang.ui.activity.search;

import io.reactivex.Observable;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.bean.SearchItemHisBean;
import com.garberel.dianshang.bean.SearchItemHotBean;
import com.garberel.dianshang.bean.SearchStringBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityHomeSearchBinding;
import unnamed.Callback;
import io.reactivex.functions.Function;
import unnamed.HomeSearchViewModel;
import com.zhouyou.http.request.PostRequest;
import unnamed.SearchAdapter;
import unnamed.SearchHistoryRepository;
import unnamed.SearchSuggestAdapter;
import unnamed.StringUtils;
import io.reactivex.annotations.NonNull;

/**
 * 1、输入点击搜索就跳转到结果态的页面
 * 2、未输入点击搜索，则搜索 hint 下的热词
 * 3、输入字后出现推荐联想。也可以使用回车来搜索
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/HomeSearchActivity")
public class HomeSearchActivity extends BaseMActivity<HomeSearchViewModel, ActivityHomeSearchBinding> {
    

    public static String TAG = HomeSearchActivity.class.getSimpleName();
    /**
     * Holds keyword suggestions; it is attached to recyclerView only when a suggestion reply
     * arrives while the box is non-empty.
     */
    public SearchSuggestAdapter suggestAdapter;
    /**
     * Holds the history section (inserted at position 0) and the hot-word section (appended); it
     * is reattached whenever the box becomes empty.
     */
    public SearchAdapter historyAdapter;
    // 传入的热词，用作输入框 hint
    public SearchHotStringBean hotWord;
    /**
     * Keyword handed to submitSearch. It is set by the enter key, by list clicks, or from the hot
     * word in initView, and it is written back into the box on a successful return from the
     * results screen.
     */
    public String keyword;
    /**
     * Also serves as the request code when opening HomeSearchEndActivity, so onActivityResult
     * matches on this value.
     */
    public static final int MSG_LOAD_HISTORY = 17;
    public static final int MSG_TOGGLE_CLEAR = 18;
    public final int requestCode = MSG_LOAD_HISTORY;
    
    /**
     * Filled from the "type" extra by inject(). It selects the history bucket, is passed to the
     * hot-item binder and, plus one, becomes the bizScene of suggestion requests.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired
    public int searchType;
    /**
     * JSON of a SearchHotStringBean; initView parses it into hotWord when it is non-empty.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "content")
    public String content;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // MSG_LOAD_HISTORY only logs each stored entry. MSG_TOGGLE_CLEAR shows the clear
            // button when the trimmed text is non-empty and hides it otherwise.
            switch (msg.what) {
                case MSG_LOAD_HISTORY:
                    SearchHistoryRepository.getHistory(searchType).observe(HomeSearchActivity.this, new androidx.lifecycle.Observer<List<SearchStringBean>>() {
                        @Override
                        public void onChanged(List<SearchStringBean> value) {
                            for (SearchStringBean s : value) {
                                Log.d(TAG, "onChanged: " + s.toString());
                            }
                        }
                    });
                    break;
                case MSG_TOGGLE_CLEAR:
                    if (MyUtils.isNotEmpty(mBinding.searchEdit.getText().toString().trim())) {
                        mBinding.clearButton.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.clearButton.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };


    /**
     * Wires three listeners to the box: a TextWatcher for the clear button and history reset, the
     * IME search action, and an Rx pipeline that fetches suggestions.
     */
    private void setupSearchInput() {
        // 初始化输入框焦点
        mBinding.searchEdit.setFocusable(true);
        mBinding.searchEdit.setFocusableInTouchMode(true);
        mBinding.searchEdit.requestFocus();
        // 初始化清除文字按钮
        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check is untrimmed, so whitespace-only text still shows the clear button. On
                // empty text the list data is cleared before reattaching, so loadHistory rebuilds
                // both sections without stacking them on the old ones.
                if (MyUtils.isNotEmpty(s.toString())) {
                    mBinding.clearButton.setVisibility(View.VISIBLE);
                } else {
                    mBinding.clearButton.setVisibility(View.GONE);
                    historyAdapter.getData().clear();
                    mBinding.recyclerView.setAdapter(historyAdapter);
                    // 执行刷新历史的方法
                    loadHistory();
                }
            }
        });
        // 监听回车键
        mBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false leaves other
                // actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 取 et 文字搜索
                    keyword = mBinding.searchEdit.getText().toString().trim();
                    submitSearch();
                    return true;
                }
                return false;
            }
        });

        // 输入防抖后请求联想词
        io.reactivex.disposables.Disposable subscribe = com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(mBinding.searchEdit).debounce(500, TimeUnit.MILLISECONDS).filter(new io.reactivex.functions.Predicate<TextViewTextChangeEvent>() {
            @Override
            public boolean test(@NonNull TextViewTextChangeEvent searchViewQueryTextEvent) throws Exception {
                // 1、过滤
                String trim = searchViewQueryTextEvent.text().toString().trim();
                Log.d(TAG, "test: " + trim);

                // Whitespace-only text is dropped here, so no request is sent for it.
                return (trim.length() > 0);

            }
        }).switchMap(new Function<TextViewTextChangeEvent, Observable<List<String>>>() {
                 @Override
                 public Observable<List<String>> apply(TextViewTextChangeEvent searchViewQueryTextEvent) throws Exception {
                     // switchMap disposes the previous request when newer text arrives, so a slow
                     // reply for an older keyword is not delivered after a newer one.
                     String trim = searchViewQueryTextEvent.text().toString().trim();
                     suggestAdapter.setKeyword(trim);
                     Map<String, Object> params = new HashMap<>();
                     params.put("keywords", trim);
                     // bizScene is searchType shifted by one: a searchType of 0 sends 1.
                     params.put("bizScene", searchType + 1);
                     // onErrorResumeNext turns a failed request into an empty stream. One error
                     // then ends only that request, and the outer subscription keeps serving later
                     // typing.
                     return ((PostRequest) StringUtils.withParams(params, HttpManager.post("/api/search/keywords/v1")
                             .baseUrl(UrlHelp.getBsseUrl())))
                             .execute(new com.zhouyou.http.callback.CallClazzProxy<ApiResult<List<String>>, List<String>>(new TypeToken<List<String>>() {
                             }.getType()) {
                             }).onErrorResumeNext(Observable.<List<String>>empty());
                 }
             }
        ).subscribeWith(new com.zhouyou.http.subsciber.BaseSubscriber<List<String>>() {
            @Override
            public void onError(ApiException e) {
                // Errors reaching the subscriber are only logged.
                Log.d(TAG, "onError: " + e);
            }
        
            @Override
            public void onComplete() {
                super.onComplete();
            }
        
            @Override
            public void onNext(List<String> strings) {
                super.onNext(strings);
                // A null list, or a reply arriving after the box was emptied, leaves the history
                // adapter in place; an empty list still switches to suggestions.
                if (strings != null && MyUtils.isNotEmpty(mBinding.searchEdit.getText().toString().trim())) {
                    mBinding.recyclerView.setAdapter(suggestAdapter);
                    suggestAdapter.setList(strings);
                }
            }
        });
        ((HomeSearchViewModel) mViewModel).compositeDisposable.add(subscribe);

    }

    /**
     * 初始化各种点击事件
     */
    private void setupClicks() {
        // * 1、点击返回按钮关闭页面
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // * 2、点击清除文字图标清除文字
        MyUtils.viewClicks(mBinding.clearButton, new io.reactivex.functions.Consumer<Object>() {
            @Override
            public void accept(Object t) throws Exception {
                // Emptying the box fires afterTextChanged, which hides this button and reloads
                // history.
                mBinding.searchEdit.setText("");
            }
        });

    }

    /**
     * Turns each successful hot-word result into one hot section appended after any history
     * section. onLoading and onCompleted show and dismiss the progress dialog, while errors and
     * failures are ignored.
     */
    private void observeHotKeywords() {
        ((HomeSearchViewModel) mViewModel).businessSearchHotLivedata.observe(this, new androidx.lifecycle.Observer<Resource<List<SearchHotStringBean>>>() {
            @Override
            public void onChanged(Resource<List<SearchHotStringBean>> value) {
                value.handler(new Resource.OnHandleCallback<List<SearchHotStringBean>>() {
                    @Override
                    public void onSuccess(List<SearchHotStringBean> data) {
                        SearchItemHotBean searchItemHotBean = new SearchItemHotBean();
                        searchItemHotBean.setList(data);
                        historyAdapter.addData(searchItemHotBean);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }
                });
            }
        });
    }

    /**
     * Kept so loadHistory can detach the observers of the previous query before starting a new
     * one. Without that, each emptying of the box would add another observer, and later history
     * changes would insert the section again.
     */
    private androidx.lifecycle.LiveData<List<SearchStringBean>> historyLiveData;

    private void loadHistory() {
        // 1、加载历史和默认词条
        if (historyLiveData != null) {
            historyLiveData.removeObservers(this);
        }
        historyLiveData = SearchHistoryRepository.getHistory(searchType);
        historyLiveData.observe(this, new androidx.lifecycle.Observer<List<SearchStringBean>>() {
            @Override
            public void onChanged(List<SearchStringBean> value) {
                // An empty history adds no section. Inserting at 0 keeps history above the hot
                // section whichever of the two arrives first.
                if (value.size() > 0) {
                    // 添加至历史条目
                    SearchItemHisBean searchItemHisBean = new SearchItemHisBean();
                    searchItemHisBean.setList(value);
                    historyAdapter.addData(0, searchItemHisBean);
                }
            }
        });
        // 2、加载热词
        mViewModel.loadHotKeywords();
    }

    /**
     * Decides what to search and where to go. A non-empty keyword is saved and opened in
     * HomeSearchEndActivity. Otherwise, text that trims to empty (e.g. "   ", length 3) shows a
     * toast. An empty box falls back to the trimmed hint, so hint "shoes" becomes the keyword, and
     * an empty hint also toasts.
     */
    private void submitSearch() {
        if (MyUtils.isNotEmpty(keyword)) {
            closrKeyboard();
            // 保存词条记录
            SearchHistoryRepository.save(new SearchStringBean(searchType, keyword));
            // 跳转到搜索完成状态,{关键词、服务类型}{关键词}
            HomeSearchEndActivity.start(HomeSearchActivity.this, keyword, searchType, MSG_LOAD_HISTORY);
        } else {
            if (mBinding.searchEdit.getText().toString().length()>0){
                ToastUtils.showToast(mContext,"\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
                return;
            }
            CharSequence hint = mBinding.searchEdit.getHint();
            // A null hint is treated as empty, so keyword is never null past this point.
            keyword = hint == null ? "" : hint.toString().trim();
            closrKeyboard();
            if (keyword.isEmpty()) {
                ToastUtils.showToast(mContext,"\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
                return;
            }
            // 热词配置了跳转目标时打开网页
            if (hotWord != null && hotWord.getTargetType() != 0) {
                // A hot word with a non-zero target type opens its target value in a web view
                // instead; this path saves nothing to history.
                ActivityUtils.startWebViewActivity(hotWord.getTargetVal(), false);
            } else {
                // 保存词条记录
                SearchHistoryRepository.save(new SearchStringBean(searchType, keyword));
                // 跳转到搜索完成状态,{关键词、服务类型}{关键词}
                HomeSearchEndActivity.start(HomeSearchActivity.this, keyword, searchType, MSG_LOAD_HISTORY);
            }
        }
    }


    /**
     * Starts the screen with searchType under the "type" key, the same key inject() reads.
     */
    public static void launch(Context recorder, int searchType) {
        Intent intent = new Intent(recorder, HomeSearchActivity.class);
        intent.putExtra("type", searchType);
        recorder.startActivity(intent);
    }

    @Override
    public void initView() {
        // 注入路由参数
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // Runs after inject, so content holds the routed value. An absent or empty content leaves
        // hotWord null, and the hint then takes whatever keyword already holds.
        if (content != null && !content.isEmpty()) {
            hotWord = new Gson().fromJson(content, SearchHotStringBean.class);
        }
        if (hotWord != null) {
            keyword = hotWord.getKeyWords();
        }
        // 设置 hint 搜索内容
        mBinding.searchEdit.setHint(keyword);
        // The view model receives the type before loadHistory asks it for hot words.
        mViewModel.setSearchType(searchType);

        setupSearchInput();

        setupClicks();

        // The observer is registered before loadHistory calls loadHotKeywords, so the first result
        // has somewhere to go.
        observeHotKeywords();


        // Two binders render the history and hot sections by item class; taps in either section
        // reach the callback below.
        historyAdapter = new SearchAdapter(new ArrayList<>());
        historyAdapter.addItemBinder(SearchItemHisBean.class, new SearchAdapter.HistoryItemBinder())
                .addItemBinder(SearchItemHotBean.class, new SearchAdapter.HotItemBinder(searchType));
        historyAdapter.setCallback(new Callback<String>() {
            @Override
            public void onResult(String value) {
                // A tapped history or hot entry replaces keyword and is searched immediately.
                keyword = value;
                submitSearch();
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 联想词列表
        suggestAdapter = new SearchSuggestAdapter();
        suggestAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // 1、切换 et 状态
                // 2、修改 keyword
                // 3、搜索
                keyword = suggestAdapter.getItem(position);
                // Emptying the box switches the list back to history through afterTextChanged
                // before the search opens the results screen. keyword was read beforehand, so it
                // survives the reset.
                mBinding.searchEdit.setText("");
                submitSearch();
            }
        });

        // Starts from an empty list with the history adapter attached, then loads both sections.
        historyAdapter.getData().clear();
        mBinding.recyclerView.setAdapter(historyAdapter);
        loadHistory();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code passed in submitSearch. On RESULT_OK the last keyword is put
        // back and the cursor moved to its end, which also starts a suggestion request after the
        // debounce. Any other result empties the box, which reloads history.
        if (requestCode == MSG_LOAD_HISTORY) {
            if (resultCode == RESULT_OK) {
                // 恢复输入框内容
                mBinding.searchEdit.setText(keyword);
                Editable etext = mBinding.searchEdit.getText();
                // 光标移到末端
                if (etext instanceof Spannable) {
                    Selection.setSelection(etext, etext.length());
                }
            } else {
                // 清除输入框内容
                mBinding.searchEdit.setText("");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public int getContentLayout() {
        // Layout resource for this screen.
        return R.layout.activity_home_search;
    }

}

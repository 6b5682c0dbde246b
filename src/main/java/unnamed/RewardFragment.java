/*
 * Shows a two-column grid of reward goods for an id passed in the arguments, paging through
 * RewardViewModel. Every resume resets paging and requests the first page, and scrolling to the
 * end requests the next page. Results arrive through rewardData: the first page replaces the list
 * and later pages are appended. On the last page, an odd-sized page is padded with an empty
 * RewardBean and the footer's "more" link is blanked. The view model is flagged active between
 * onStart and onStop, and an in-layout loading view takes the place of a progress dialog.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.lifecycle.Observer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.RewardBean;
import com.garberel.dianshang.data.RewardData;
import com.weilai.juanlijihe.R;

import java.util.HashMap;
import java.util.Map;

public class RewardFragment extends LazyLoadFragment<RewardViewModel, FragmentRewardBinding> {

    /**
     * The same adapter is handed to the view model in initList.
     */
    public RewardAdapter adapter;

    public LoadMoreView footerAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_reward;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The message is ignored; this only shows the loading view.
        showProgressDialog(null);
        // Paging is reset before the request so the response counts as the first page and replaces
        // the list through setList.
        mViewModel.pageInfo.reset();
        mViewModel.requestData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view model is flagged active while the fragment is started, and onStop clears the
        // flag.
        mViewModel.setActive(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewModel.setActive(false);
    }

    /**
     * Left empty because loading is driven from onResume instead.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void dismissProgressDialog() {
        // Hides the loading view in the layout rather than closing a dialog.
        mBinding.loading.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The id is optional: with no arguments, setId is not called. newInstance always supplies
        // it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String id = arguments.getString("id");
            mViewModel.setId(id);
        }
        // The list is set up before observing so the adapter exists when the first onSuccess
        // arrives.
        initList();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed.
        mViewModel.rewardData.observe(getViewLifecycleOwner(), new Observer<Resource<RewardData>>() {
            @Override
            public void onChanged(Resource<RewardData> data) {
                data.handler(new Resource.OnHandleCallback<RewardData>() {
                    @Override
                    public void onSuccess(RewardData data) {
                        // When more pages exist, loadMoreComplete allows the next load; otherwise
                        // loadMoreEnd stops further loads.
                        if (data.isHasNext()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            // This fills the last grid row on the final page only, and checks this
                            // page's size, not the total. A final page of 7 items gets an eighth
                            // empty bean so the rows of 2 are full.
                            if (data.getData().size() % 2 == 1) {
                                data.getData().add(new RewardBean());
                                updateMoreFooter(false);
                            }
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                        // isFirstPage follows the reset in onResume or the nextPage call in
                        // onLoadMore. An empty first page still clears the list and then shows the
                        // empty view.
                        if (mViewModel.pageInfo.isFirstPage()) {
                            if (data.getData().size() > 0) {
                                adapter.setList(data.getData());
                            } else {
                                adapter.setList(data.getData());
                                adapter.setEmptyView(getEmptyView());
                            }

                        } else {
                            adapter.addData(data.getData());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Hides the loading view shown by onLoading or onResume.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onError(Throwable error) {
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

    @Override
    public void showProgressDialog(String msg) {
        mBinding.loading.setVisibility(View.VISIBLE);
    }


    private void initList() {

        // The span count of 2 is what the odd-size padding above relies on.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new RewardAdapter();

        mViewModel.setAdapter(adapter);

        mBinding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advancing the page before the request makes isFirstPage false, so the results
                // are appended.
                mViewModel.pageInfo.nextPage();
                mViewModel.requestData();
            }
        });
        footerAdapter = new LoadMoreView();
        adapter.getLoadMoreModule().setLoadMoreView(footerAdapter);
        // The footer starts with the "more" link; the last-page branch replaces it with a blank
        // one.
        updateMoreFooter(true);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener's adapter parameter shadows the field, hence
                // RewardFragment.this.adapter. The goods id is appended to the detail URL, and the
                // same id is logged as the click data.
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.GOODS_DETAIL + RewardFragment.this.adapter.getItem(position).getGoodsId());
                Map<String, Object> map = new HashMap<>();
                map.put("eventType", "c");
                map.put("pageCode", "ym_cj_category");
                map.put("clickCode", "ck_cj_sp");
                map.put("clickDataId", RewardFragment.this.adapter.getItem(position).getGoodsId());
                InsertHelp.insert(mContext, map);
            }
        });

    }

    private void updateMoreFooter(boolean showMore) {
        if (showMore) {
            // When the footer view is delivered, its text is set, its drawables are cleared and a
            // click opens the goods activity route.
            footerAdapter.setViewCallback(new Callback<View>() {
                @Override
                public void onResult(View view) {
                    if (view != null) {
                        TextView more = view.findViewById(R.id.tv_more);
                        more.setText("点击查看更多>>");
                        more.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        MyUtils.viewClicks(view, new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                ActivityUtils.showActivity("/apps/HomeFragmentGoodsActivity", false);
                            }
                        });
                    }
                }
            });
        } else {
            // Blanks the footer text and attaches a click handler that does nothing.
            footerAdapter.setViewCallback(new Callback<View>() {
                @Override
                public void onResult(View view) {
                    if (view != null) {
                        TextView more = view.findViewById(R.id.tv_more);
                        more.setText("");
                        more.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        MyUtils.viewClicks(view, new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {

                            }
                        });
                    }
                }
            });
        }
    }


    /**
     * The id is stored under "id", the key that onViewCreated reads back.
     */
    public static RewardFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        RewardFragment fragment = new RewardFragment();
        fragment.setArguments(args);
        return fragment;
    }
}

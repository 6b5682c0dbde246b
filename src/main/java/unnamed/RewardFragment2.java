package unnamed;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.lifecycle.Observer;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Paged two-column reward grid with load-more, an empty view and click tracking.
 */
public class RewardFragment2 extends LazyLoadFragment<RewardViewModel, FragmentRewardBinding> {

    public RewardAdapter adapter;

    public String clickModelId;

    public BaseLoadMoreView emptyFooter;


    public RewardFragment2() {
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_reward;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void dismissProgressDialog() {
        mBinding.a.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume resets paging and reloads from the first page.
        showProgressDialog(null);
        mViewModel.a.d();
        mViewModel.a();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Tells the view model whether the page is visible.
        mViewModel.a(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewModel.a(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String id = bundle.getString("id");
            clickModelId = bundle.getString("clickModelId");
            // Sets the request parameter before initList registers the adapter and before the
            // first load.
            mViewModel.a(id);// 设置接口请求的参数
        }

        this.initList();

        mViewModel.d.observe(this, new Observer<Resource<RewardData>>() {
            @Override
            public void a(Resource<RewardData> data) {
                data.handler(new Resource.OnHandleCallback<RewardData>() {
                    @Override
                    public void onSuccess(RewardData data) {
                        if (data.isHasNext()) {
                            // More pages exist, so the footer returns to its ready state.
                            adapter.u().m();
                        } else {
                            //数量为奇数时补一个空位
                            if (data.getData().size() % 2 != 0) {
                                data.getData().add(new RewardBean());
                            }
                            adapter.u().n();
                        }
                        // First page replaces the list, or shows the empty view when nothing came
                        // back; later pages append.
                        if (mViewModel.a.b()) {
                            if (data.getData().size() > 0) {
                                adapter.c(data.getData());
                            } else {
                                adapter.f(getEmptyView());
                            }
                        } else {
                            adapter.a(data.getData());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onProgress(int percentage, long rate) {

                    }
                });

            }
        });

    }

    @Override
    public void showProgressDialog(String msg) {
        mBinding.a.setVisibility(View.VISIBLE);
    }


    private void initList() {
        mBinding.b.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll offsets are forwarded so the enclosing app bar can follow this list.
                EventBus.getDefault().c(new AppBarOffsetEvent(1, dy));
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mBinding.b.setLayoutManager(layoutManager);
        adapter = new RewardAdapter();
        mViewModel.a(adapter);
        mBinding.b.setAdapter(adapter);
        adapter.u().b(true);
        adapter.u().a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mViewModel.a.c();
                mViewModel.a();
            }
        });
        emptyFooter = new BaseLoadMoreView("亲，没有更多了～");
        adapter.u().a(emptyFooter);

        // 设置点击事件
        adapter.a(new OnItemClickListener() {
            @Override
            public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 跳商品详情或者跳全部
                if (RewardFragment2.this.adapter.c(position).getGoodsId() != null) {
                    ActivityUtils.startWebViewActivity(UrlHelp.H5url.GOODS_DETAIL + RewardFragment2.this.adapter.c(position).getGoodsId());
                    Map<String, Object> map = new HashMap<>();
                    map.put("eventType", "c");
                    map.put("pageCode", "ym_cj_category");
                    map.put("clickCode", "ck_cj_sp");
                    map.put("clickDataId", RewardFragment2.this.adapter.c(position).getGoodsId());
                    InsertHelp.insert(mContext, map);
                } else {
                    ActivityUtils.showActivity("/apps/HomeFragmentGoodsActivity", false);
                    trackClick("ck_view_more", clickModelId);
                }
            }
        });
    }

    /**
     * 跟新脚页
     */
    private void updateFooter(boolean goShopping) {
        // true makes the end footer a "see more" link to the goods list; false blanks its text and
        // leaves the click doing nothing.
        if (goShopping) {
            emptyFooter.a(new Callback<View>() {
                @Override
                public void a(View data) {
                    if (data != null) {
                        TextView tv_more = ((TextView) data.findViewById(R.id.tv_more));
                        tv_more.setText("点击查看更多>>");
                        tv_more.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        MyUtils.viewClicks(data, new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                ActivityUtils.showActivity("/apps/HomeFragmentGoodsActivity", false);
                                trackClick("ck_view_more", clickModelId);
                            }
                        });
                    }
                }
            });
        } else {
            emptyFooter.a(new Callback<View>() {
                @Override
                public void a(View data) {
                    if (data != null) {
                        TextView tv_more = ((TextView) data.findViewById(R.id.tv_more));
                        tv_more.setText("");
                        tv_more.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        MyUtils.viewClicks(data, new Consumer<Object>() {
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
     * 跟踪点击事件
     *
     * @param clickCode   点击码
     * @param locationVal 位置值
     */
    private void trackClick(String clickCode, String locationVal) {
        Map<String, Object> params = StringUtils.a("eventType", "c", "pageCode", "ym_cj_lottery");
        params.put("clickCode", clickCode);

        // clickDataId is sent only when a value exists.
        if (locationVal != null) {
            params.put("clickDataId", locationVal);
        }

        InsertHelp.insert(mContext, params);
    }

    /**
     * The id and clickModelId are read back in onViewCreated.
     */
    public static RewardFragment2 newInstance(String id, String clickModelId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("clickModelId", clickModelId);
        RewardFragment2 fragment = new RewardFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }
}

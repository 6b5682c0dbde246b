/*
 * Shows one tab's coupons in a list that loads more pages as the user scrolls, for a coupon type
 * passed in as an argument. newInstance stores the type; onViewCreated reads it, maps it to its
 * index in the coupon_type string array and gives that index to the view model, then wires the
 * adapter, the empty-view header, the click handlers and the observer on couponListData. Each
 * Resource that arrives is routed to its success, failure or loading handler. On success the rows
 * either replace or extend the list, depending on whether the view model's pageHelper is on the
 * first page. A failed later page steps the page back, so the next load-more asks for it again.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.data.CouponListData;
import com.garberel.dianshang.ui.activity.TabActivity;
import com.weilai.juanlijihe.R;

import java.util.Collection;

public class CouponListFragment extends LazyLoadFragment<BaseCouponViewModel, FragmentGoodsListBinding> {

    /**
     * Log tag used when an item click opens the goods page.
     */
    public static String TAG = "CouponListFragment";
    /**
     * Host activity, cast in onViewCreated; onSuccess uses it to retitle the selected tab, so the
     * fragment must sit in a TabActivity or the cast throws ClassCastException.
     */
    public TabActivity activity;
    /**
     * Display name of the coupon type, read from the "type" argument and matched against the
     * coupon_type array by findTypeIndex.
     */
    public String type;
    public CouponAdapter adapter;
    public HeaderBinding headerBinding;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_goods_list;
    }

    /**
     * Called by the lazy-loading base class; it asks for whatever type and page the view model
     * already holds.
     */
    @Override
    public void loadData() {
        mViewModel.loadCouponList();
    }

    /**
     * Puts the type in the arguments Bundle rather than a constructor, so it is still there when
     * the fragment is recreated.
     */
    public static CouponListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (TabActivity) getActivity();

        Bundle bundle = getArguments();
        // The type index is handed to the view model before any load, so the first request already
        // asks for the right category.
        if (bundle != null) {
            type = bundle.getString("type");
            mViewModel.setCouponType(findTypeIndex());
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Orientation 1 is DividerItemDecoration.VERTICAL, drawing the cart divider between rows.
        DividerItemDecoration spaceItemDecoration = new DividerItemDecoration(mContext, 1);
        spaceItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable
                .shopping_cart_divider));
        mBinding.recyclerView.addItemDecoration(spaceItemDecoration);
        adapter = new CouponAdapter();

        // This header is used as the adapter's empty view, so its "more coupons" link shows only
        // while the list has no rows.
        headerBinding = HeaderBinding.inflate(getLayoutInflater());
        MyUtils.viewClicks(headerBinding.moreCouponsView, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startHomeModuleListActivity(0,
                        getString(R.string.coupon_list_title), "", true);
            }
        });
        // This button and the empty view's link open the same coupon list screen.
        MyUtils.viewClicks(mBinding.moreCouponsButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startHomeModuleListActivity(0,
                        getString(R.string.coupon_list_title), "", true);
            }
        });
        adapter.setEmptyView(headerBinding.getRoot());
        mBinding.recyclerView.setAdapter(adapter);
        // With auto load-more on, onLoadMore fires as the user nears the end of the list, until
        // loadMoreEnd is called.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances before reloading, except when retrying a failed page, so
                // onSuccess sees a page that is not the first and appends to the list.
                mViewModel.pageHelper.nextPage();
                mViewModel.loadCouponList();
            }
        });
        // Footer text shown once loadMoreEnd has marked the last page.
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView("亲，到底啦～"));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the ll_open child opens the coupon's detail list; clicks on other children
                // do nothing.
                if (view.getId() == R.id.ll_open) {
                    ActivityUtils.showActivity("/apps/CouponList2Activity?id="
                            + CouponListFragment.this.adapter.getItem(position).getCouponId());
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CouponBean item = CouponListFragment.this.adapter.getItem(position);
                // Only coupons with use state 0 react to a tap: use scene 1 opens the classify
                // screen, and any other scene opens the goods screen for that coupon id.
                if (item.getUseState() == 0) {
                    if (item.getUseScene() == 1) {
                        ActivityUtils.showActivity("/apps/ClassifyActivity");
                    } else {
                        Log.d(TAG, "onItemClick: " + item.getCouponId());
                        ActivityUtils.showActivity("/apps/MayGoodsActivity?id=" + item.getCouponId(), true);
                    }
                }
            }
        });

        mViewModel.couponListData.observe(getViewLifecycleOwner(), new Observer<Resource<CouponListData>>() {
            @Override
            public void onChanged(Resource<CouponListData> data) {
                data.handler(new Resource.OnHandleCallback<CouponListData>() {
                    @Override
                    public void onSuccess(CouponListData data) {
                        // The tab title gets the server total in parentheses, e.g. type "Unused"
                        // with total "12" becomes "Unused(12)"; an empty total leaves the title as
                        // it was.
                        if (!data.getTotal().isEmpty()) {
                            activity.setSelectedTabTitle(type + "(" + data.getTotal() + ")");
                        }
                        // For the type at index 2, each row's use state is overwritten with 2, so
                        // onItemClick ignores taps on those rows.
                        if (findTypeIndex() == 2) {
                            for (CouponBean item : data.getData()) {
                                item.setUseState(findTypeIndex());
                            }
                        }
                        // The listener's nextPage and onLoadFailed's retryPage keep this check in
                        // step: the first page replaces the rows and later pages are appended.
                        if (mViewModel.pageHelper.isFirstPage()) {
                            adapter.setList((Collection) data.getData());
                        } else {
                            adapter.addData((Collection) data.getData());
                        }
                        // When hasNext is false, loading ends, the footer text appears and no
                        // further page requests fire.
                        if (data.isHasNext()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onFailure both go through onLoadFailed before showing their
                        // message in a toast.
                        onLoadFailed();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        onLoadFailed();
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onProgress(int currentByteCount, long totalByteCount) {

                    }
                });
            }
        });
    }


    /**
     * Only a failed later page is rolled back: retryPage undoes the advance made in onLoadMore and
     * loadMoreFail marks the footer as failed. A failed first page leaves the list and load-more
     * state as they are.
     */
    private void onLoadFailed() {
        if (!mViewModel.pageHelper.isFirstPage()) {
            mViewModel.pageHelper.retryPage();
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Returns the position of type in the coupon_type array, e.g. the third entry gives 2; a type
     * not in the array falls back to 0.
     */
    private int findTypeIndex() {
        String[] types = getResources().getStringArray(R.array.coupon_type);
        for (int i = 0; i < types.length; i++) {
            if (type.equals(types[i])) {
                return i;
            }
        }
        return 0;
    }
}

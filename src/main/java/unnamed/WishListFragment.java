/*
 * Shows the wish list screen: a checkable list with a running weighted total, a select-all toggle,
 * a manage mode for bulk deletion, and a submit action for the selected items. Two view-model
 * LiveData streams feed it: wishListData refills the adapter and the points line, and submitResult
 * drives the progress dialog, toasts and, on success, a web page followed by a reload. Every
 * handler shares selectedTotal, allSelected and editMode, and setEditMode keeps the toolbar label,
 * adapter and bottom bar in step.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.data.DoSubmitData;
import com.garberel.dianshang.data.HomeFragmentWishListData;
import com.garberel.dianshang.ui.lottery.HomeFragmentWishListActivity;
import com.google.gson.Gson;
import com.weilai.juanlijihe.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WishListFragment extends LazyLoadFragment<WishListViewModel, WishListBinding>
        implements View.OnClickListener {

    /**
     * Weighted sum over the selected items, rewritten by updateMoneyView and onSelectChanged; it
     * feeds the total and submit labels.
     */
    public int selectedTotal;
    /**
     * Set true by loadData so that fresh data arrives fully checked, then recomputed from the rows
     * in onSelectChanged.
     */
    public boolean allSelected;
    /**
     * True while the list is in manage mode; change it through setEditMode so the label, adapter
     * and bottom bar follow.
     */
    public boolean editMode;
    public ShoppingCartAdapter adapter;

    /**
     * The only message code that closeKeyboardHandler acts on.
     */
    public static final int MSG_CLOSE_KEYBOARD = 18;


    /**
     * 使用工厂方法替代构造方法
     *
     * @return Fragment实例
     */
    public static WishListFragment newInstance() {
        // An empty bundle is still attached, so getArguments returns a bundle instead of null.
        Bundle args = new Bundle();
        WishListFragment fragment = new WishListFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_wish_list;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void loadData() {
        // Resetting both before the reload means the wishListData observer checks every incoming
        // item and the list opens outside manage mode.
        allSelected = true;
        editMode = false;
        // Logs a page-view event with type p; click events go through insertClickEvent with type
        // c.
        Map<String, String> map = StringUtils.toMap("eventType","p","pageCode","ym_cj_wish");
        InsertHelp.insert(mContext, map);
        // The load runs asynchronously, and its result comes back through the wishListData
        // observer.
        mViewModel.loadWishList();

        // This placeholder shows 0 until wishListData supplies the real remaining count and
        // replaces the text.
        mBinding.tvPoints.setText(SpanTextBuilder.of("您还剩余")
                .append("0")
                .setColor(ContextCompat.getColor(getContext(),com.m7.imkfsdk.R.color.colorAccent))
                .append("积分，")
                .append("去获得积分")
                .setClickSpan(couponSpan)
                .build());
        // Without LinkMovementMethod the ClickableSpan inside the text would not receive taps.
        mBinding.tvPoints.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Both points texts use this span; as a field initializer it is set at construction, before
     * loadData or the observer can read it.
     */
    public ClickableSpan couponSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            ActivityUtils.startHomeModuleListActivity(0, getString(R.string.coupon_list_title),"",false);
            insertClickEvent("ck_cj_get_points");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Overrides the default link style with the t_c_3 color and no underline.
            ds.setColor(ContextCompat.getColor(getContext(),R.color.t_c_3));
            ds.setUnderlineText(false);
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.toolbarLayout.tvTitle.setText("心愿");

        mBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.tvRight.setTextSize(14);

        mBinding.setViewModel(mViewModel);

        // Must run before observeViewModel and loadData, because the observers, the submit button
        // and updateMoneyView all read the adapter.
        initAdapter();

        // The empty-state button opens the goods screen and logs the same click code as the points
        // link.
        MyUtils.viewClicks(mBinding.emptyLayout.tvGoLook, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.showActivity("/apps/HomeFragmentGoodsActivity",false);
                insertClickEvent("ck_cj_get_points");
            }
        });

        mBinding.ivAllSelected.setOnClickListener(this);
        mBinding.toolbarLayout.tvRight.setOnClickListener(this);
        mBinding.tvDelete.setOnClickListener(this);
        //提交抽奖
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged before the login check, so it is recorded even when the user
                // is sent to sign in.
                insertClickEvent("ck_cj_submit");
                //检查是否登录
                if (AppCache.isLogin() ) {
                    // Only checked rows are collected; when none are checked, an empty list still
                    // goes to submitSelected.
                    List<WishListBean> list = adapter.getData();
                    List<WishListBean> selectedList = new ArrayList<>();
                    for(WishListBean bean: list){
                        if(bean.isSelected()){
                            selectedList.add(bean);
                        }
                    }
                    mViewModel.submitSelected(selectedList);
                }else{
                    //跳转登录界面
                    ActivityUtils.startSignIn(1);

                }
            }
        });

        observeViewModel();

        // When HomeFragmentWishListActivity hosts the fragment, it takes over the toolbar and
        // loadData is called here directly.
        if (getActivity() instanceof HomeFragmentWishListActivity) {
            ((HomeFragmentWishListActivity) getActivity()).setToolBar(this.mBinding.toolbarLayout.toolbar,this.mBinding.toolbarLayout.tvTitle);
            loadData();
        }

    }

    private void observeViewModel() {
        mViewModel.wishListData.observe(getViewLifecycleOwner(), new Observer<HomeFragmentWishListData>() {
            @Override
            public void onChanged(HomeFragmentWishListData data) {
                // Re-applies the current mode before new rows are set, so they draw with the
                // matching controls.
                adapter.setEditMode(editMode);
                //根据选中状态设置更新列数据的选中状态
                for (WishListBean bean:data.getUpdateList()) {
                    // Every reloaded item takes the select-all state, which loadData has just set
                    // to true.
                    bean.setSelected(allSelected);
                }
                adapter.setNewData(data.getUpdateList());
                // Rebuilds the points line from getUserRestLotteryNum; a value of 5, for example,
                // shows 5 followed by the points unit, with the same click span.
                mBinding.tvPoints.setText(SpanTextBuilder.of("您还剩余")
                        .append(data.getUserRestLotteryNum()+"积分")
                        .setColor(ContextCompat.getColor(getContext(),com.m7.imkfsdk.R.color.colorAccent))
                        .append("，立即获得积分")
                        .setClickSpan(couponSpan)
                        .build());
                // This also calls setEditMode, which refreshes the toolbar label, the select-all
                // icon and the bottom bar.
                updateTitleVisibility(data.getUpdateList());
                // Runs after setNewData because it sums over the adapter's current rows.
                updateMoneyView();
            }
        });


        mViewModel.submitResult.observe(getViewLifecycleOwner(), new Observer<Resource<DoSubmitData>>() {
            @Override
            public void onChanged(Resource<DoSubmitData> doSubmitDataResource) {
                    // handler sends each state to a single callback: loading shows the dialog,
                    // completed hides it, error and failure show a toast, and progress is ignored.
                    doSubmitDataResource.handler(new Resource.OnHandleCallback<DoSubmitData>() {
                    @Override
                    public void onSuccess(DoSubmitData data) {

                            Gson gs = new Gson();
                            // The success URL is the GOODS_SUCCESS base with the Gson JSON of
                            // getSuccJoin appended directly.
                            String url = UrlHelp.H5url.GOODS_SUCCESS + gs.toJson(data.getSuccJoin());
                            ActivityUtils.startWebViewActivity(url);
                            //刷新数据
                            mViewModel.loadWishList();
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mContext,e.getMessage());
                    }

                    @Override
                    public void onLoading(String showMsg) {
                        showProgressDialog(showMsg);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext,msg);
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }
                });
            }
        });

    }

    private void initAdapter() {
        adapter = new ShoppingCartAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        // Orientation 1 is DividerItemDecoration.VERTICAL, so the drawable is drawn between the
        // rows of the vertical list.
        DividerItemDecoration dividerDecoration =
                new DividerItemDecoration(getContext(), 1);
        dividerDecoration.setDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.shopping_cart_divider));
        mBinding.recyclerView.addItemDecoration(dividerDecoration);
        // The adapter parameter shadows the field, which is why the field is reached through
        // WishListFragment.this.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                WishListBean item = WishListFragment.this.adapter.getItem(position);
                if (view.getId() == R.id.iv_delete) {
                    //删除心愿
                    WishListRepository.removeWishes(item);
                    // The wish is removed from the repository and then from the adapter, and
                    // updateEmptyState leaves manage mode if no rows remain.
                    ToastUtils.showToast(mContext,"删除成功");
                    WishListFragment.this.adapter.remove(item);
                    updateEmptyState(WishListFragment.this.adapter.getData());
                } else if (view.getId() == R.id.tv_number) {
                    // Rows with a fixed number ignore taps on their count.
                    if(item.isFixedNum()) {
                        return;
                    }
                    if (editMode) {
                    }
                }
            }
        });
        adapter.setOperateListener(new ShoppingCartAdapter.OperateListener() {
            @Override
            public void onSelectChanged() {
                // The total is weighted here, for example 2 periods × 3 units = 6, as in
                // updateMoneyView.
                selectedTotal = 0;
                // Starts true and is cleared by any row that breaks the select-all rule for the
                // current mode.
                allSelected = true;
                for (WishListBean item : adapter.getData()) {
                    // In manage mode any unchecked row clears allSelected; outside it, rows with
                    // cartStatus 1 are exempt, as in the select-all toggle. Example: A is checked
                    // at 2×3 and B is unchecked with cartStatus 1, so the total is 6 and
                    // allSelected stays true normally but is false in manage mode.
                    if (editMode) {
                        if (item.isSelected()) {
                            selectedTotal += item.getPeriodsValue() * item.getNumber();
                        } else {
                            allSelected = false;
                        }
                    } else {
                        if (item.isSelected()) {
                            selectedTotal += item.getPeriodsValue() * item.getNumber();
                        } else if (item.getCartStatus() != 1){
                            allSelected = false;
                        }
                    }
                }
                updateSelectAllIcon();
                // The labels are not touched in manage mode, where updateEditLayout hides the
                // settlement bar.
                if (!editMode) {
                    mBinding.tvTotal.setText(String.format(mContext.getResources().getString(R.string.currency_context),selectedTotal));
                    // A total of 0 shows the fixed submit label; any other total is formatted into
                    // btn_draw_immediately_text.
                    mBinding.tvSubmit.setText(selectedTotal==0? "立即抽奖" : String.format(mContext.getResources().getString(R.string.btn_draw_immediately_text),selectedTotal));
                }
            }

            @Override
            public void onNumberChanged(WishListBean data) {
                // The new count is saved before the recount, so the stored wish matches the total
                // shown.
                WishListRepository.saveOrUpdate(data);
                updateMoneyView();
            }
        });

        // The adapter is still empty here, so the total starts at 0 and the submit button shows
        // its default label.
        updateMoneyView();
    }

    private void updateSelectAllIcon() {
        if (allSelected) {
            mBinding.ivAllSelected.setImageResource(R.drawable.ic_item_shopping_selected);
        } else {
            mBinding.ivAllSelected.setImageResource(R.drawable.ic_item_shopping_normal);
        }
    }

    private void updateMoneyView() {
        // Adds up periods × count of the selected items, the same weighted total that
        // onSelectChanged computes.
        selectedTotal = 0;
        // Reads only the selection flags; allSelected is not recomputed here.
        for (WishListBean item : adapter.getData()) {
            if (item.isSelected()) {
                selectedTotal += item.getPeriodsValue() * item.getNumber();
            }
        }
        Log.d(TAG, "setMoneyView: " + selectedTotal);
        mBinding.tvTotal.setText(String.format(mContext.getResources().getString(R.string.currency_context),selectedTotal));
        mBinding.tvSubmit.setText(selectedTotal==0? "立即抽奖" : String.format(mContext.getResources().getString(R.string.btn_draw_immediately_text),selectedTotal));
    }

    @Override
    public void onStop() {
        super.onStop();
        // 重置编辑模式
        if (isDataLoaded()) {
            // Leaves manage mode when the fragment stops, but only once data has loaded.
            editMode = false;
            adapter.setEditMode(editMode);
        }
    }

    private void updateTitleVisibility(List<WishListBean> data) {
        // The manage button and hasItems depend only on whether the list is non-empty; the current
        // mode is kept.
        mBinding.toolbarLayout.tvRight.setVisibility(data.size() > 0 ? View.VISIBLE : View.GONE);
        mViewModel.hasItems.set(data.size() > 0);//设置有心愿商品才显示
        setEditMode(editMode);
    }

    private void updateEmptyState(List<WishListBean> data) {
        mBinding.toolbarLayout.tvRight.setVisibility(data.size() > 0 ? View.VISIBLE : View.GONE);
        mViewModel.hasItems.set(data.size() > 0);//设置有心愿商品才显示
        // Unlike updateTitleVisibility, this forces manage mode off when the list is empty, for
        // example after the last row's delete icon is tapped.
        setEditMode(data.size() > 0 ? editMode : false);
    }

    private void updateEditLayout() {
        // In manage mode the delete button takes the place of the settlement bar.
        mBinding.layoutSettle.setVisibility(editMode ? View.GONE : View.VISIBLE);
        mBinding.tvDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_all_selected:
                // The new state flips the last stored value rather than reading the rows.
                allSelected = !allSelected;
                for (WishListBean bean : adapter.getData()) {
                    if (editMode) {
                        bean.setSelected(allSelected);
                    } else {
                        // Outside manage mode, rows with cartStatus 1 keep their selection; in
                        // manage mode every row follows the toggle.
                        if (bean.getCartStatus() != 1 ) {
                            bean.setSelected(allSelected);
                        }
                    }
                }
                // A full redraw is needed because only the bean flags changed, not the list
                // itself.
                adapter.notifyDataSetChanged();
                updateSelectAllIcon();
                updateMoneyView();
                break;
            case R.id.tv_go_look:
                Bundle bundle = new Bundle();
                // Calls startMain with 2 and a homeState extra.
                bundle.putString("homeState", "cj_lottery");
                ActivityUtils.startMain(2,bundle);
                break;
            case R.id.tv_right:
                // Switches mode and then recounts the totals from the current selection.
                setEditMode(!editMode);
                updateMoneyView();
                break;
            case R.id.tv_delete:
                List<WishListBean> data = adapter.getData();
                List<String> goodsIds = new ArrayList<>();
                // Iterator.remove deletes from the list that getData returned during the loop;
                // removing inside a for-each would throw ConcurrentModificationException.
                for (Iterator<WishListBean> iterator = data.iterator(); iterator.hasNext(); ) {
                    WishListBean bean = iterator.next();
                    if (bean.isSelected()) {
                        goodsIds.add(bean.getGoodsId());
                        iterator.remove();
                    }
                }
                // Every checked row has just been removed, so none of the remaining rows is
                // checked.
                allSelected = false;
                adapter.setNewData(data);
                // The repository call and the toast happen only when at least one row was checked.
                if (goodsIds.size() > 0) {
                    WishListRepository.removeByIds(goodsIds);
                    ToastUtils.showToast(mContext,"删除成功");
                }
                // Keeps the current mode while updating the manage button and hasItems.
                updateTitleVisibility(data);
                break;
            default:
                break;
        }
    }



    private void setEditMode(boolean editMode) {
        // The parameter shadows the field, hence this.editMode.
        this.editMode = editMode;
        if (editMode) {
            mBinding.toolbarLayout.tvRight.setText("完成");
        } else {
            mBinding.toolbarLayout.tvRight.setText(getString(R.string.management));
        }
        // The adapter, the select-all icon and the bottom bar all follow the value just stored.
        adapter.setEditMode(editMode);
        updateSelectAllIcon();
        updateEditLayout();
    }


    /**
     * 插入点击事件
     */
    private void insertClickEvent(String clickCode){
        // Click events share the page code with the page-view event and add a clickCode key.
        Map<String, String> map = StringUtils.toMap("eventType","c","pageCode","ym_cj_wish");
        map.put("clickCode",clickCode);
        InsertHelp.insert(mContext, map);
    }

    /**
     * 收到消息时关闭键盘
     */
    public Handler closeKeyboardHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any code other than MSG_CLOSE_KEYBOARD is ignored.
            switch (msg.what){
                case  MSG_CLOSE_KEYBOARD:
                    closrKeyboard();
                    break;
            }
        }
    };
}

/*
 * Feeds a search page list whose rows are a hot-keyword block and a search-history block, each
 * drawn by its own item binder. Each binder builds an inner adapter for the row's keyword or
 * history list. Taps on an inner entry go up as search text through the outer SearchAdapter's
 * callback, reached via getAdapter(). The history binder also handles delete mode, single and bulk
 * removal through SearchHistoryRepository, and folding the tag list to its first three flex lines,
 * which it measures after a short delay once layout has run.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import androidx.annotation.NonNull;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.bean.SearchItemHisBean;
import com.garberel.dianshang.bean.SearchItemHotBean;
import com.garberel.dianshang.bean.SearchStringBean;
import com.garberel.dianshang.utils.MyFlexboxLayoutManager;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexWrap;
import com.weilai.juanlijihe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer adapter; it keeps only the callback, and its rows are drawn by the item binders registered
 * on it.
 */
public class SearchAdapter extends BaseBinderAdapter {
    /**
     * Receives the keyword or history text to search for. It may be null, and every caller checks
     * it before invoking, so taps are ignored then.
     */
    public Callback<String> callback;

    public SearchAdapter(@androidx.annotation.Nullable List<Object> data) {
        super(data);

    }

    public Callback<String> getCallback() {
        return callback;
    }

    public void setCallback(Callback<String> callback) {
        this.callback = callback;
    }


    //region 搜索热词
    public static class HotItemBinder extends QuickDataBindingItemBinder<SearchItemHotBean, ItemSearchHotBinding> {
        public int viewType;

        public HotItemBinder(int viewType) {
            this.viewType = viewType;
        }

        @Override
        @NonNull
        public ItemSearchHotBinding onCreateDataBinding(
                @NonNull LayoutInflater layoutInflater,
                @NonNull ViewGroup parent,
                int viewType) {
            return ItemSearchHotBinding.inflate(layoutInflater, parent, false);
        }

        @Override
        public void convert(
                @NonNull BinderDataBindingHolder<ItemSearchHotBinding> holder,
                SearchItemHotBean item) {
            ItemSearchHotBinding binding = holder.getDataBinding();
            if (binding != null) {
                // A new keyword adapter is built on every bind, so the listeners and footer set
                // below belong to this bind only and are replaced when the row is rebound.
                final HotKeywordAdapter keywordAdapter = new HotKeywordAdapter(item.getList());
                binding.recyclerView.setAdapter(keywordAdapter);
                //设置网格布局样式
                binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                // Inflated with no parent and added as a footer to the keyword grid; the same
                // layout supplies the fold toggle icon used by the history block.
                View root = LayoutInflater.from(getContext()).inflate(R.layout.foor_item_search_his, null);
                keywordAdapter.addFooterView(root);
                final ImageView iconView = root.findViewById(R.id.iv_icon);
                MyUtils.viewClicks(iconView, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The icon's selected state doubles as the expanded flag: the first tap
                        // selects it, shows the pack-down drawable and expands the list, and the
                        // next tap reverses all three.
                        iconView.setSelected(!iconView.isSelected());
                        iconView.setImageResource(iconView.isSelected() ? R.drawable.ic_search_page_icon_pack_down :
                                R.drawable.ic_search_page_icon_pack_up);
                        //设置收起/展开
                        keywordAdapter.setExpanded(iconView.isSelected());
                    }
                });


                // 关键字的点击监听
                keywordAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Target type 0 means searching by keyword through the outer callback; any
                        // other type opens the bean's target value in a web view without
                        // searching.
                        SearchHotStringBean bean = keywordAdapter.getItem(position);
                        //判断关键字跳转的目标
                        if (bean.getTargetType() == 0) {
                            //通知外部开始搜索
                            if (getAdapter() instanceof SearchAdapter) {

                                // getAdapter() is the outer adapter that owns this binder; if it
                                // is not a SearchAdapter or has no callback, the tap is dropped.
                                SearchAdapter adapter1 = (SearchAdapter) getAdapter();
                                if (adapter1.getCallback() != null) {
                                    adapter1.getCallback().onResult(bean.getKeyWords());
                                }

                            }
                        } else {
                            ActivityUtils.startWebViewActivity(bean.getTargetVal(), false);
                        }
                    }
                });
            }
        }

        private void bindKeywordView(HotKeywordAdapter adapter, View view) {
        }
    }
    //endregion


    //region 搜索历史绑定

    public static class HistoryItemBinder extends QuickDataBindingItemBinder<SearchItemHisBean, ItemSearchHistoryBinding> {
        /**
         * The delete-mode flag lives on the binder rather than on the item, so it is kept when the
         * history row is rebound; updateVisibility reflects it in the views.
         */
        public boolean editing = false;//是否删除模式

        @Override
        @NonNull
        public ItemSearchHistoryBinding onCreateDataBinding(
                @NonNull LayoutInflater layoutInflater,
                @NonNull ViewGroup parent,
                int viewType) {
            return ItemSearchHistoryBinding.inflate(layoutInflater, parent, false);
        }

        @Override
        public void convert(
                @NonNull BinderDataBindingHolder<ItemSearchHistoryBinding> holder,
                SearchItemHisBean item) {
            ItemSearchHistoryBinding binding = holder.getDataBinding();
            if (binding != null) {

                // The tag adapter and layout manager are recreated on each bind, and the closures
                // below capture them, so they act on the current row's adapter.
                final HistoryTagAdapter tagAdapter = new HistoryTagAdapter(item.getList());
                final MyFlexboxLayoutManager layoutManager = new MyFlexboxLayoutManager(getContext());
                // Rows run left to right and wrap, so how many items fit on a line depends on
                // their widths; the fold point therefore has to be measured from the laid-out flex
                // lines.
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                layoutManager.setAlignItems(AlignItems.STRETCH);
                binding.rvHistory.setLayoutManager(layoutManager);
                binding.rvHistory.setAdapter(tagAdapter);
                // Despite its name, this view serves as a footer: updateExpandButton attaches it
                // only when folding applies and removes it otherwise.
                final View headerView = LayoutInflater.from(getContext()).inflate(R.layout.foor_item_search_his, null);
                final ImageView iconView = headerView.findViewById(R.id.iv_icon);
                MyUtils.viewClicks(iconView, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        iconView.setSelected(!iconView.isSelected());

                        //不管是点击了收起视图或展开视图,都需要重新绑定底部图标.
                        iconView.setImageResource(iconView.isSelected() ? R.drawable.ic_search_page_icon_pack_down :
                                R.drawable.ic_search_page_icon_pack_up);
                        //关键代码:设置收起/展开
                        tagAdapter.setExpanded(iconView.isSelected());
                        // On collapse the flex lines are measured again so the fold count and
                        // footer match the items shown; expanding skips this recount.
                        if (!iconView.isSelected()) {
                            scheduleFlexLineCheck(tagAdapter, layoutManager, headerView);
                        }
                    }
                });

                // 删除个别历史记录
                tagAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                        // Only taps on the delete icon act; the entry is removed from storage
                        // first, then from the list.
                        if (view.getId() == R.id.iv_delete) {

                            //删除指定的数据
                            SearchHistoryRepository.delete(tagAdapter.getItem(position));
                            // When collapsed, the item is dropped from the data and the whole list
                            // is refreshed; when expanded, the animated removeAt is used. Either
                            // way the footer is then re-evaluated against the stored fold count.
                            if (!iconView.isSelected()) {
                                tagAdapter.getData().remove(position);
                                tagAdapter.notifyDataSetChanged();
                            } else {
                                tagAdapter.removeAt(position);
                            }
                            //需要重新处理底部折叠
                            updateExpandButton(tagAdapter, headerView, tagAdapter.getFoldCount());
                            //清空历史记录最外层不显示
                            if (tagAdapter.getTotalCount() == 0) {
                                // Once the tag adapter reports a total count of zero, the whole
                                // history row is removed from the outer list.
                                getAdapter().remove(item);
                            }

                        }
                    }
                });


                //给外面的列表点击时,通知事件
                tagAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                        //点击历史记录,开始搜索
                        if (getAdapter() instanceof SearchAdapter) {
                            SearchAdapter adapter = (SearchAdapter) getAdapter();
                            if (adapter.getCallback() != null) {
                                // The tapped entry's content is sent as the search text, under the
                                // same callback checks as the keyword taps.
                                adapter.getCallback().onResult(tagAdapter.getItem(position).getContent());
                            }
                        }

                    }
                });


                //编辑模式点击
                MyUtils.viewClicks(binding.ivDelete, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Toggles delete mode, while the cancel control below always forces it
                        // off.
                        editing = !editing;
                        updateVisibility(tagAdapter, binding);

                    }
                });


                //记录一键清空
                MyUtils.viewClicks(binding.tvEmpty, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        // The confirmation dialog needs the activity's support fragment manager,
                        // so when the context is not an AppCompatActivity the tap does nothing.
                        if (getContext() instanceof AppCompatActivity) {
                            AppCompatActivity activity = (AppCompatActivity) getContext();
                            new AlertDialogFragment.Builder()
                                    .setMessage("确认删除全部历史记录？")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            //开始清空数据
                                            List<Long> ids = new ArrayList<>();
                                            // Ids are taken from every entry in the tag adapter's
                                            // data and deleted in one repository call; the whole
                                            // history row is then removed from the outer list.
                                            for (SearchStringBean bean : tagAdapter.getData()) {
                                                ids.add(bean.getId());
                                            }
                                            SearchHistoryRepository.deleteByIds(ids);
                                            getAdapter().remove(item);
                                        }
                                    }).setNegativeButton("取消", null)
                                    .create()
                                    .show(activity.getSupportFragmentManager(), "show");
                        }

                    }
                });

                //编辑模式取消
                MyUtils.viewClicks(binding.tvClear, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        editing = false;
                        updateVisibility(tagAdapter, binding);
                    }
                });

                //初始化历史记录视图
                scheduleFlexLineCheck(tagAdapter, layoutManager, headerView);


            }
        }

        //点击编辑模式/取消编辑模式时,更新绑定的视图内容
        private void updateVisibility(HistoryTagAdapter adapter, ItemSearchHistoryBinding binding) {
            //标签显示编辑状态
            adapter.setEditMode(editing);
            //根据编辑状态显示不同的视图
            binding.ivDelete.setVisibility(editing ? View.GONE : View.VISIBLE);
            // ivDelete and the edit group are never visible at the same time.
            binding.groupEmpty.setVisibility(editing ? View.VISIBLE : View.GONE);
        }

        //判断历史记录是否需要显示展开按钮
        private void updateExpandButton(HistoryTagAdapter adapter, View headerView, int nextCount) {
            // The footer is shown only when the adapter has at least nextCount in total and more
            // than nextCount entries in its data. For example, a fold count of 9 with 12 entries
            // in both adds it, while 9 entries removes every footer.
            if (adapter.getTotalCount() >= nextCount && adapter.getData().size() > nextCount) {
                //尚未添加底部视图时才添加
                if (adapter.getFooterLayoutCount() == 0) {
                    //添加折叠按钮
                    adapter.addFooterView(headerView);
                    //底部布局宽高设为自适应
                    LinearLayout layout = adapter.getFooterLayout();
                    // The footer container is set to wrap its content on both axes, so in the
                    // wrapping flex row it takes only the size of the icon.
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layout.setLayoutParams(layoutParams);
                }

            } else {
                //移除底部视图
                adapter.removeAllFooterView();
            }
        }

        //延迟检查历史记录是否超过三行
        private void scheduleFlexLineCheck(final HistoryTagAdapter tagAdapter, final MyFlexboxLayoutManager layoutManager, final View headerView) {
            // new Handler() binds to the calling thread's looper, so the check runs on the thread
            // that bound the row. The 100 ms delay lets the layout manager compute flex lines for
            // the current items first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<FlexLine> lines = layoutManager.getFlexLines();
                    //如果超过3行,则记录前3行的词条数
                    if (lines.size() > 3) {
                        // With more than three lines, the fold count becomes the number of items
                        // in the first three lines; for example, lines of 3, 4, 2 and 5 items give
                        // 9. With three or fewer lines it keeps its previous value.
                        int nextCount = 0;
                        for (int i = 0; i < 3; i++) {
                            FlexLine line = lines.get(i);
                            nextCount += line.getItemCount();
                        }
                        tagAdapter.setFoldCount(nextCount);
                    }
                    // The footer is then updated with whatever fold count the adapter holds.
                    updateExpandButton(tagAdapter, headerView, tagAdapter.getFoldCount());
                }
            }, 100);


        }
    }

    //endregion
}

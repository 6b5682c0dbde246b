/*
 * Splits menuList into banner pages of PAGE_SIZE items. The pages list sets only how many pages
 * exist; its strings are never shown. Each page is a grid RecyclerView that gets a fresh
 * FunctionAdapter over its slice of menuList on every bind. Clicks are mapped from the position on
 * the page back to the index in the whole list before reaching onItemClickListener. Pages beyond
 * the end of menuList bind empty.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.bean.MeFunctionBean;
import com.weilai.juanlijihe.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The paged function grid of the "me" page: one banner page per entry of pages, each a grid of
 * up to PAGE_SIZE menu items (item_me_fragment_function, 4 a row). A click hands on the item's
 * index in the whole menu list.
 */
public class MeMenuAdapter extends BannerAdapter<String, MeMenuAdapter.PageHolder> {
    public static final int PAGE_SIZE = 8;
    public static final int SPAN_COUNT = 4;

    /**
     * All pages share this list; each page binds a view over part of it.
     */
    public final List<MeFunctionBean> menuList;
    public OnClickListener<Integer> onItemClickListener;

    public MeMenuAdapter(List<String> pages, List<MeFunctionBean> menuList) {
        super(pages);
        this.menuList = menuList;
    }

    public void setOnItemClickListener(OnClickListener<Integer> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public PageHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView recyclerView = new RecyclerView(parent.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), SPAN_COUNT));
        // Nested scrolling is turned off for the grid inside each banner page.
        recyclerView.setNestedScrollingEnabled(false);
        return new PageHolder(recyclerView);
    }

    @Override
    public void onBindView(PageHolder holder, String data, int position, int size) {
        // For page 1 with 10 items, start is 8 and end is min(16, 10) = 10, so items 8 and 9 are
        // shown.
        int start = position * PAGE_SIZE;
        int end = Math.min(start + PAGE_SIZE, menuList.size());
        // Math.min(start, end) keeps the slice valid past the end of the list. For page 2 with 10
        // items, start is 16 and end is 10, and subList(10, 10) is empty instead of throwing.
        FunctionAdapter adapter = new FunctionAdapter(menuList.subList(Math.min(start, end), end));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int itemPosition) {
                if (onItemClickListener != null) {
                    // start is added so the listener gets the index in menuList. For example, the
                    // third item on page 1 reports 8 + 2 = 10. With no listener set, the click is
                    // dropped.
                    onItemClickListener.listener(start + itemPosition);
                }
            }
        });
        // A new adapter on each bind replaces the one left by whatever page this recycled holder
        // showed before.
        holder.recyclerView.setAdapter(adapter);
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        public final RecyclerView recyclerView;

        public PageHolder(@NonNull RecyclerView view) {
            super(view);
            recyclerView = view;
        }
    }

    /** The items of one page: title through the binding, icon, badge (number) and tail. */
    public static class FunctionAdapter extends BaseQuickAdapter<MeFunctionBean, BaseDataBindingHolder<ItemMeFunctionBinding>> {
        public FunctionAdapter(List<MeFunctionBean> data) {
            super(R.layout.item_me_fragment_function, data);
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<ItemMeFunctionBinding> holder, MeFunctionBean item) {
            ItemMeFunctionBinding binding = holder.getDataBinding();
            // When a row has no binding, nothing is set on it.
            if (binding == null) {
                return;
            }
            binding.setData(item);
            // The binding's values are applied at once, so the manual settings below are made
            // after them.
            binding.executePendingBindings();
            MyImageLoader.getBuilder().into(binding.imageIcon).load(item.getMenuImgUrl()).show();
            binding.textBadge.setText(item.getNumber());
            // The badge is shown only when isShow is true, and it is set both ways on every bind.
            binding.textBadge.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
            binding.textName.setText(item.menuTail);
            // The tail text view shows menuTail and is hidden when menuTail is null or empty.
            binding.textName.setVisibility(item.menuTail == null || item.menuTail.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}

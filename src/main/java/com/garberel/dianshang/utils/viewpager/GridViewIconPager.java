/*
 * Splits home-page items into pages of pageSize entries, each a GridView inflated from a layout
 * and filled by an IconGridAdapter, and shows them in a ViewPager with a row of dot indicators.
 * Setters return this so calls can chain. setPageSize has to come before setItems, which builds
 * every page and creates dots unless setCustomIndicator was called first. Taps turn a page
 * position into a list index through the pager's current page and pass the item's goods name to
 * the callback. curIndex is shared by setItems and the dot listener to track which dot is
 * highlighted.
 */
package com.garberel.dianshang.utils.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomePageItemVoListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.GridPagerAdapter;
import unnamed.IconGridAdapter;
import unnamed.ItemClickCallback;
import unnamed.ResultCallback2;

public class GridViewIconPager extends RelativeLayout {
    public Context context;
    public ViewPagerForScrollView viewPager;
    public LinearLayout dotLayout;
    public LayoutInflater inflater;
    /**
     * One GridView per page, in page order; setItems rebuilds this list from scratch on each call.
     */
    public List<GridView> pagerList;


    public List<HomePageItemVoListBean> items;
    public ItemClickCallback itemClickListener;
    public ResultCallback2 itemLongClickListener;

    public int pageCount;
    public boolean customIndicator = false;

    public int pageSize = 10;
    /*Getter 访问器*/
    public int getCurIndex() {
        return curIndex;
    }

    /**
     * Index of the highlighted dot; onPageSelected clears this dot before storing the new page, so
     * it must match the dot currently marked selected.
     */
    public int curIndex = 0;

    public int getPageCount() {
        return pageCount;
    }
    public int getPageSize() {
        return pageSize;
    }

    public List<GridView> getmPagerList() {
        return pagerList;
    }
    public GridViewIconPager(Context context) {
        super(context);
        this.context = context;
        init();
    }
    public GridViewIconPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }
    public GridViewIconPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }
    /*加载布局，取得 ViewPager 和小圆点容器*/
    private void init() {
        inflater = LayoutInflater.from(context);
        // Inflating with this as root and attaching returns this layout, so the lookups below
        // search its new children; the cast fails unless the viewpager id names a
        // ViewPagerForScrollView.
        View inflate = inflater.inflate(R.layout.view, this);
        viewPager = (ViewPagerForScrollView) inflate.findViewById(R.id.viewpager);
        dotLayout = (LinearLayout) inflate.findViewById(R.id.ll_dot);
    }
    /*设置每页的item个数，如果不设置，默认为10*/
    public GridViewIconPager setPageSize(int pageSize) {
        // Read when setItems builds the pages and again on every click, so set it before setItems.
        this.pageSize = pageSize;
        return this;
    }
    /*onItemClick 回调*/
    public GridViewIconPager setItemClickListener(ItemClickCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }
    /*onItemLongClick 回调*/
    public GridViewIconPager setItemLongClickListener(ResultCallback2 itemClickListener) {
        this.itemLongClickListener = itemClickListener;
        return this;
    }

    /*list 记得传进来  Pager 大小 并 onClickListener初始化*/
    public GridViewIconPager setItems(List<HomePageItemVoListBean> items) {
        this.items = items;
        // Rounds up so a partial last page still gets a grid, e.g. 23 items with pageSize 10 give
        // ceil(2.3) = 3 pages; an empty list gives 0 pages. items must be non-null, since size()
        // is read at once.
        pageCount = (int) Math.ceil(this.items.size() * 1.0 / pageSize);
        pagerList = new ArrayList<GridView>();
        for (int i = 0; i < pageCount; i++) {
            GridView gridView = (GridView) inflater.inflate(R.layout.gridview, viewPager, false);
            // Each adapter gets the whole shared list plus its page number and page size.
            gridView.setAdapter(new IconGridAdapter(context, this.items, i, pageSize));
            pagerList.add(gridView);

            // onClickListener
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (itemClickListener == null) return;
                    // Read at click time, not captured from i, so the index follows the page
                    // showing when the tap happens.
                    int curIndex = viewPager.getCurrentItem();
                    // Maps a page-local position to a list index, e.g. page 2, position 3,
                    // pageSize 10 gives 23. The page comes from the pager's current item.
                    int itemInx = curIndex * pageSize + position;
                    itemClickListener.onItemClick(position, itemInx, items.get(itemInx).getGoodsName());
                }
            });
            // onLongClickListener
            gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // Returning false with no listener leaves the long press unconsumed; returning
                    // true below marks it handled, so AdapterView does not also fire the item
                    // click.
                    if (itemLongClickListener == null) return false;
                    int curIndex = viewPager.getCurrentItem();
                    int itemInx = curIndex * pageSize + position;
                    itemLongClickListener.onResult(position, itemInx, items.get(itemInx).getGoodsName());
                    return true;
                }
            });
        }
        // Reset before the new adapter is set so the dot logic starts from page 0, matching the
        // first dot highlighted in setupDots.
        curIndex = 0;
        viewPager.setAdapter(new GridPagerAdapter<>(pagerList));
        //以下为自动添加小圆点相关
        if (!customIndicator) {
            setupDots();
        }
        return this;
    }
    /*若无 customIndicator 愉快生成*/
    private void setupDots() {
        dotLayout.removeAllViews();
        // A single page or none needs no indicator, so the container is hidden rather than showing
        // one dot.
        if (pageCount <= 1) {
            dotLayout.setVisibility(GONE);
        } else {
            dotLayout.setVisibility(VISIBLE);
            for (int i = 0; i < pageCount; i++) {
                dotLayout.addView(inflater.inflate(R.layout.dot, null));
            }
            Log.i("wwaaaa", "setOvalLayout: " + dotLayout.getChildCount());
            // Highlights the first dot because the pager starts on page 0 with the fresh adapter.
            dotLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Clears the old dot using the stored curIndex before highlighting the
                    // selected one, e.g. moving from page 0 to 2 resets dot 0 and marks dot 2.
                    dotLayout.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                    dotLayout.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                    curIndex = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }
    /*eg. 自定义指示器  */
    public void setCustomIndicator(View view, ViewPager.OnPageChangeListener customIndicatorListener) {
        // Replaces the dot container's contents with the given view. The caller's listener is then
        // the only one that tracks the page, so curIndex is not updated by this class; clicks read
        // the page from the pager.
        customIndicator = true;
        dotLayout.removeAllViews();
        dotLayout.addView(view);
        viewPager.addOnPageChangeListener(customIndicatorListener);
    }

}

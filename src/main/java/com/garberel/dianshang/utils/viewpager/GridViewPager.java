/*
 * Pages a list of mall model entries into grids of numColumns by rowCount cells, each page a
 * MultiGridView filled by an ImageGridAdapter, and shows them in a ViewPager with dot indicators.
 * Setters chain. setGridSize and setRoundImg only shape pages when called before setItems, which
 * reads them while building every grid and creates dots unless setCustomIndicator was called
 * first. Taps map a page position to a list index through the pager's current page and report the
 * entry's title to the callback. curIndex is shared by setupDots and its page listener to track
 * the highlighted dot.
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
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.utils.MultiGridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.GridPagerAdapter;
import unnamed.ImageGridAdapter;
import unnamed.PositionTextCallback;
import unnamed.ResultCallback2;

public class GridViewPager extends RelativeLayout {
    public Context context;
    public ViewPagerForScrollView viewPager;
    public LayoutInflater inflater;
    public LinearLayout dotLayout;
    public List<GridView> pagerList;
    public static String logTag ="GridViewPager";

    public List<HomeMallModelBean.DatasBean> items;
    public PositionTextCallback itemClickListener;
    public ResultCallback2 itemLongClickListener;
    /**
     * Set by setCustomIndicator; while true, setItems builds no dots and so does not reset
     * curIndex.
     */
    public boolean customIndicator = false;

    public int pageCount;
    public int pageSize = 10;
    public void setRoundImg(boolean roundImg) {
        this.roundImg = roundImg;
    }
    /*ImageView 是否为圆角图*/
    public boolean roundImg;
    /*当前 分页 index*/
    public int curIndex = 0;

    /*Getter 访问器们*/
    public int getCurIndex() {
        return curIndex;
    }

    public int getPageCount() {
        return pageCount;
    }
    public int getPageSize() {
        return pageSize;
    }

    public List<GridView> getmPagerList() {
        return pagerList;
    }
    public GridViewPager(Context context) {
        super(context);
        this.context = context;
        init();
    }
    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }
    public GridViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }
    /*加载布局，取得 ViewPager 和小圆点容器*/
    private void init() {
        inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.view, this);
        viewPager = (ViewPagerForScrollView) inflate.findViewById(R.id.viewpager);
        dotLayout = (LinearLayout) inflate.findViewById(R.id.ll_dot);
    }
    /**
     * The defaults give a 5 by 2 grid, the same 10 cells as the default pageSize.
     */
    public int numColumns = 5;
    public int rowCount = 2;

    /**
     * 网格控件 初始设置行列数
     * @param numColumns 列数
     * @param rowCount 行数
     */
    // 提供设置方法
    public GridViewPager setGridSize(int numColumns, int rowCount) {
        // Keeps pageSize equal to the cell count, e.g. 4 columns by 3 rows gives 12 items per
        // page, so each page fills its grid exactly.
        this.pageSize = numColumns * rowCount;
        this.numColumns = numColumns;
        this.rowCount = rowCount;
        return this;
    }
    /*onItemClick 回调*/
    public GridViewPager setItemClickListener(PositionTextCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }
    /*onItemLongClick 回调*/
    public GridViewPager setItemLongClickListener(ResultCallback2 itemClickListener) {
        this.itemLongClickListener = itemClickListener;
        return this;
    }

    /*list 记得传进来  Pager 大小 并 onClickListener初始化*/
    public GridViewPager setItems(List<HomeMallModelBean.DatasBean> items) {
        this.items = items;
        // Rounds up so a partial last page gets its own grid, e.g. 14 items with pageSize 10 give
        // 2 pages; an empty list gives 0 pages. items must be non-null.
        pageCount = (int) Math.ceil(this.items.size() * 1.0 / pageSize);
        pagerList = new ArrayList<GridView>();
        Log.d(logTag,"init: " +pageCount+ "\n" +pageSize);
        for (int i = 0; i < pageCount; i++) {
            //items 关键数据，pageSize 每页的数量
            GridView gridView = (MultiGridView) inflater.inflate(R.layout.gridview, viewPager, false);
            // The inflation above needs the layout root to be a MultiGridView, or the cast throws
            // ClassCastException; the column count from setGridSize is applied to each page here.
            gridView.setNumColumns(numColumns);
            gridView.setAdapter(new ImageGridAdapter(context, this.items, i, pageSize, roundImg));
            pagerList.add(gridView);
            // onClickListener
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (itemClickListener == null) return;
                    // Read at click time, so the index follows whichever page is showing when the
                    // tap lands.
                    int curIndex = viewPager.getCurrentItem();
                    // Converts a page-local position into a list index, e.g. page 1, position 4,
                    // pageSize 10 gives 14. The page comes from the pager's current item.
                    int itemInx = curIndex * pageSize + position;
                    // Ignores positions that map past the end of the list, e.g. index 14 when only
                    // 14 items exist.
                    if (itemInx >= items.size()) return;
                    itemClickListener.onRangeText(position, itemInx, items.get(itemInx).getTitle());
                }
            });
            // onLongClickListener
            gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // Returning false with no listener leaves the press unconsumed; returning true
                    // below marks it handled, so no item click follows.
                    if (itemLongClickListener == null) return false;
                    int curIndex = viewPager.getCurrentItem();
                    int itemInx = curIndex * pageSize + position;
                    itemLongClickListener.onResult(position, itemInx, items.get(itemInx).getTitle());
                    return true;
                }
            });
        }
        viewPager.setAdapter(new GridPagerAdapter<>(pagerList));
        //以下为自动添加小圆点相关
        if (!customIndicator) {
            setupDots();
        }
        return this;
    }
    /*若无 customIndicator 生成小圆点*/
    private void setupDots() {
        dotLayout.removeAllViews();
        // Reset here rather than in setItems, so it restarts only when dots are built; it matches
        // the first dot highlighted below.
        curIndex = 0;
        if (pageCount <= 1) {
            dotLayout.setVisibility(GONE);
        } else {
            dotLayout.setVisibility(VISIBLE);
            for (int i = 0; i < pageCount; i++) {
                // Inflated without a parent, so the layout params on the dot layout's root are
                // dropped when it is added.
                dotLayout.addView(inflater.inflate(R.layout.dot, null));
            }
            Log.i("wwaaaa", "setOvalLayout: " + dotLayout.getChildCount());
            dotLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Clears the dot at the previous curIndex before marking the new page, e.g.
                    // swiping from page 1 to 0 resets dot 1 and highlights dot 0.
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
        // Swaps the dot container's contents for the caller's view. curIndex is then not advanced
        // by this class; clicks read the page from the pager instead.
        customIndicator = true;
        dotLayout.removeAllViews();
        dotLayout.addView(view);
        viewPager.addOnPageChangeListener(customIndicatorListener);
    }
}

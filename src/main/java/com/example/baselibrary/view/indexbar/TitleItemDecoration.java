/*
 * Draws section headers into a RecyclerView. getItemOffsets reserves a band of mTitleHeight above
 * the first data item and above each item whose tag differs from the previous item's tag. onDraw
 * then paints a background strip and the tag text into that band. Both methods turn a layout
 * position into a list index by subtracting heads, so rows outside the data get no band. The list
 * is held by reference and read on every layout and draw pass, so bands and headers line up only
 * while both passes see the same tags.
 */
package com.example.baselibrary.view.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.utils.DisplayUtil;

import java.util.List;

public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    public static int COLOR_TITLE_BG = Color.parseColor("#f7f8fa");
    public static int COLOR_TITLE_FONT = Color.parseColor("#FF999999");
    /**
     * Static, so each new instance overwrites the size for every instance.
     */
    public static int mTitleFontSize;
    public static String TAG = "TitleItemDecoration";

    public List<? extends BaseIndexTagBean> mDatas;
    public Paint mPaint;
    public int mTitleHeight;   //title的高
    public Rect mBounds;
    public Context mContext;
    public LayoutInflater mInflater;
    public int heads = 0;

    public TitleItemDecoration(Context context, List<? extends BaseIndexTagBean> datas, int heads) {
        Log.d(TAG, "TitleItemDecoration: ");
        this.heads=heads;
        mDatas = datas;
        mContext = context;
        mPaint = new Paint();
        mBounds = new Rect();
        // 30dp converted to pixels for the screen density, e.g. 60px at density 2.0.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(mTitleFontSize);
        mPaint.setAntiAlias(true);
        mInflater = LayoutInflater.from(context);
    }

    //在RecyclerView的每一个条目的顶部留出布局高度
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
            state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With heads = 1, layout position 3 maps to list index 2 and position 0 maps to -1, which
        // the range check below skips.
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition()-heads;
        if (pos > -1&& pos<mDatas.size()) {
            if (pos == 0) {
                outRect.set(0, mTitleHeight, 0, 0);
            } else {
                // A null tag, or one equal to the previous item's tag, continues the current
                // group, so no band is reserved.
                if (mDatas.get(pos).getTag()==null||mDatas.get(pos).getTag().equals(mDatas.get(pos -
                        1).getTag())) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    Log.d(TAG, "getItemOffsets: "+pos);
                    outRect.set(0, mTitleHeight, 0, 0);
                }
            }
        }
    }

    //绘制类似于标题栏的东西
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        Log.d(TAG, "onDraw: ");
        final int left = parent.getPaddingLeft();   //getPaddingLeft:得到左边区域的宽度
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        // Only attached children are walked, so headers are drawn just for rows that are currently
        // laid out.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int pos = params.getViewLayoutPosition()-heads;
            if (pos > -1&& pos<mDatas.size()) {
                if (pos == 0) {
                    drawTitleArea(c, left, right, view, params, pos);
                } else if (mDatas.get(pos).getTag() != null && !mDatas.get(pos).getTag().equals(mDatas.get(pos - 1)
                        .getTag())) {
                    Log.d(TAG, "onDraw: " + pos);
                    drawTitleArea(c, left, right, view, params, pos);
                }
            }
        }
    }

    /**
     * Left empty, so nothing is painted above the items and each header moves with its row.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }


    //绘制Title区域内容 包括背景和文字
    private void drawTitleArea(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params,
                               int position) {
        mPaint.setColor(COLOR_TITLE_BG);
        // The strip fills exactly the gap reserved by getItemOffsets and ends at the child's top
        // minus its top margin.
        c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight, right, child.getTop() -
                params.topMargin, mPaint);
        // A null tag reaches this point only for the first item, which gets a band regardless;
        // that band is left as a plain strip.
        if (mDatas.get(position).getTag() == null) {
            return;
        }
        mPaint.setColor(COLOR_TITLE_FONT);
        mPaint.getTextBounds(mDatas.get(position).getTag(), 0, mDatas.get(position).getTag().length(), mBounds);
        // x is 16dp from the canvas edge, not from the padding. The baseline sits half the band
        // height minus half the text height above the band's bottom, e.g. a 60px band with 30px
        // text bounds gives 15px.
        c.drawText(mDatas.get(position).getTag(), DisplayUtil.dp2px(mContext, 16), child.getTop() - params
                .topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
    }
}

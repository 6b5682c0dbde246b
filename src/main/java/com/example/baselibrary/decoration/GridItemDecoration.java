/*
 * Adds divider space between RecyclerView items and paints a drawable into that space.
 * getItemOffsets reserves room from the drawable's intrinsic size, and onDrawOver then paints over
 * the children at matching positions. Both methods branch on spanCount: above 1 is treated as a
 * grid, 1 as a plain list that follows orientation. A null drawable leaves both methods doing
 * nothing.
 */
package com.example.baselibrary.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public Drawable dividerDrawable;
    /**
     * Defaults to 1, so list behaviour applies unless a constructor passes a span count.
     */
    public int spanCount = 1;
    /**
     * Defaults to vertical, and only the four-argument constructor changes it.
     */
    public int orientation = RecyclerView.VERTICAL;
    public GridItemDecoration(Drawable dividerDrawable) {
        this.dividerDrawable = dividerDrawable;
    }
    public GridItemDecoration(Context context, int drawable, int orientation, int spanCount) {
        // Looks up the drawable resource id through Resources.getDrawable.
        this.dividerDrawable =  context.getResources().getDrawable (drawable);
        this.orientation = orientation;
        this.spanCount = spanCount;
    }
    public GridItemDecoration(Context context, int drawable , int spanCount) {
        this.dividerDrawable =  context.getResources().getDrawable (drawable);
        this.spanCount = spanCount;
    }

    public GridItemDecoration(Drawable dividerDrawable, int spanCount) {
        this.dividerDrawable = dividerDrawable;
        this.spanCount = spanCount;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (dividerDrawable == null) {
            return;
        }
        int left;
        int right;
        int top;
        int bottom;
        int childCount = parent.getChildCount();
        int width = parent.getWidth();
        // vertical divider left of each child, horizontal divider above it
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts the horizontal line at the parent's left padding plus the child's own left
            // padding and runs it to the full parent width.
            int left2=    parent.getPaddingLeft();
            int leftWidth=      child.getPaddingLeft();
            int lineBottom = child.getTop() - layoutParams.topMargin;
            int lineTop = lineBottom - dividerDrawable.getIntrinsicHeight();



            top = child.getTop() + layoutParams.topMargin;
            bottom = child.getBottom() + layoutParams.bottomMargin;
            right = child.getLeft() - layoutParams.leftMargin;
            // The vertical strip ends at the child's left edge less its margin and is one
            // intrinsic width wide.
            left = right - dividerDrawable.getIntrinsicWidth();
           // Grid mode draws both the vertical strip and the horizontal line for every child,
           // whatever the orientation.
           if(spanCount>1){
               dividerDrawable.setBounds(left, top, right, bottom);
               dividerDrawable.draw(c);

               dividerDrawable.setBounds(left2+leftWidth, lineTop, width, lineBottom);
               dividerDrawable.draw(c);
           }else {
               if (orientation == RecyclerView.VERTICAL) {
                   dividerDrawable.setBounds(left2+leftWidth, lineTop, width, lineBottom);
                   dividerDrawable.draw(c);
               }else if(orientation == RecyclerView.HORIZONTAL){
                   dividerDrawable.setBounds(left, top, right, bottom);
                   dividerDrawable.draw(c);
               }
           }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No drawable means no reserved space, matching onDrawOver, which draws nothing.
        if (dividerDrawable == null) {
            return;
        }
        Log.d("ffffffffffffffffff", "getItemOffsets: "+outRect.left+"");
        // In grid mode only vertical orientation sets offsets, so a horizontal grid gets none.
        if(spanCount>1){
            //上左右
            int position = parent.getChildAdapterPosition(view);
            if (orientation == RecyclerView.VERTICAL){
                // With spanCount 3 and position 6 the remainder is 0, giving half the intrinsic
                // height on the left; a remainder of 2 gives it on the right.
                if (position % spanCount ==0){
                    outRect.top = dividerDrawable.getIntrinsicHeight();
                    outRect.left = dividerDrawable.getIntrinsicHeight()/2;
                }else if(position % spanCount == spanCount-1){
                    outRect.top = dividerDrawable.getIntrinsicHeight();
                    outRect.right= dividerDrawable.getIntrinsicHeight()/2;
                }else{
                    outRect.top = dividerDrawable.getIntrinsicHeight();
                    outRect.right= dividerDrawable.getIntrinsicHeight()/2;
                    outRect.left = dividerDrawable.getIntrinsicHeight()/2;
                }
            }
        }else{
            if (orientation == RecyclerView.VERTICAL){
                outRect.top = dividerDrawable.getIntrinsicHeight();
            }else if(orientation == RecyclerView.HORIZONTAL){
                // A horizontal list spaces items by the drawable's intrinsic width on their left,
                // which is where onDrawOver paints the vertical strip.
                outRect.left = dividerDrawable.getIntrinsicWidth();
            }
        }


    }
}

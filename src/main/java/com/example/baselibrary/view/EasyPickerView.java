/*
 * Draws the strings around curIndex, with offsetY as the distance of the middle item from the
 * centre; items shrink and fade as they move away. Touch moves offsetY through scrollBy, which
 * shifts curIndex by one item each time offsetY passes half an item height. On release, a fast
 * finger starts a fling on the Scroller and a slow one a short scroll back to centre.
 * computeScroll feeds the Scroller's progress through scrollBy, and once the wheel rests with
 * offsetY at 0 it reports onScrollFinished, with the moving flag linking that report to the
 * gesture.
 */
package com.example.baselibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of strings: the item in the middle is the picked one (curIndex). Dragging or flinging
 * turns the wheel; it then settles on an item and tells the listener.
 */
public class EasyPickerView extends View {

    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex);

        void onScrollFinished(int curIndex);
    }

    /**
     * Two items above and two below the middle; onDraw draws one more on each side, so items
     * sliding in are already painted.
     */
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final float textSize;
    /**
     * 2.5 times the text size: with a text scale of 2, 16 sp is 32 px and each item is 80 px.
     */
    private final int itemHeight;
    private List<String> dataList = new ArrayList<>();
    /**
     * Index of the item at the centre; it stays inside the list while the list is not empty.
     */
    private int curIndex;
    /**
     * How far the centre item is drawn below the centre, kept between minus and plus half an item
     * height.
     */
    private float offsetY;
    private float lastY;
    /**
     * Scroller position already applied, so computeScroll passes only the change since the last
     * frame.
     */
    private int lastScrollerY;
    /**
     * True from touch-down until the wheel rests on an item and onScrollFinished has been sent.
     */
    private boolean moving;
    private VelocityTracker velocityTracker;
    private OnScrollChangedListener listener;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        itemHeight = (int) (textSize * 2.5f);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    /** Shows the given strings, with the first one picked. */
    public void setDataList(List<String> dataList) {
        // The list is kept, not copied, so the caller's later changes to it appear at the next
        // draw.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        // Stops any fling or settle in progress, so it cannot move the new list.
        scroller.forceFinished(true);
        curIndex = 0;
        offsetY = 0;
        // Clearing moving also means no onScrollFinished is sent for the interrupted scroll.
        moving = false;
        invalidate();
    }

    public int getCurIndex() {
        return curIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five items' height, which the parent's constraint may shrink or override; the
        // width is whatever the parent allows.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // From -3 to 3: the five visible rows plus one at each edge.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = curIndex + i;
            if (index < 0 || index >= dataList.size()) {
                continue;
            }
            // Row i is drawn i item heights from the centre, plus the current drag.
            float y = centerY + i * itemHeight + offsetY;
            // 0 at the centre, rising to 1 three rows away; one row off gives 1/3.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2 + 1)));
            // The size goes from 1.2 times the text size at the centre down to 0.8 times at
            // distance 1.
            paint.setTextSize(textSize * (1.2f - 0.4f * distance));
            // Only the item at curIndex is dark, even while it is dragged off centre.
            paint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // setAlpha after setColor replaces the colour's alpha: 255 at the centre, down to 76
            // at distance 1.
            paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            // Ascent is negative, so moving by half of descent plus ascent centres the glyphs
            // vertically on y.
            canvas.drawText(dataList.get(index), x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false declines the gesture, so an empty wheel takes no touches.
        if (dataList.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            // One tracker per gesture, made at its first event and recycled when the gesture ends.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops a running fling or settle, so the finger catches the wheel.
                scroller.forceFinished(true);
                lastY = event.getY();
                moving = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves by the finger's change since the last event, so the wheel follows the
                // finger one to one.
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // In pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                // A null tracker tells computeScroll the finger is up, so it may settle and
                // report.
                velocityTracker = null;
                lastScrollerY = 0;
                // Faster than two item heights per second flings: with 80 px items, 200 px/s
                // flings and 150 px/s settles.
                if (Math.abs(velocity) > itemHeight * 2) {
                    // The fling starts at 0 with room for the list's full height either way;
                    // computeScroll also stops it at the ends.
                    scroller.fling(0, 0, 0, velocity, 0, 0, -itemHeight * dataList.size(), itemHeight * dataList.size());
                } else {
                    settle();
                }
                // Asks for a frame so computeScroll starts driving the Scroller.
                invalidate();
                break;
        }
        return true;
    }

    /** Turns the wheel by dy pixels; a positive dy brings earlier items down into the middle. */
    private void scrollBy(float dy) {
        offsetY += dy;
        int before = curIndex;
        // Each half item of drag moves the centre one item and takes a full item from offsetY:
        // with 80 px items, offsetY 50 becomes curIndex - 1 and offsetY -30.
        while (offsetY > itemHeight / 2f && curIndex > 0) {
            curIndex--;
            offsetY -= itemHeight;
        }
        while (offsetY < -itemHeight / 2f && curIndex < dataList.size() - 1) {
            curIndex++;
            offsetY += itemHeight;
        }
        // At the first or last item the loops stop, so the clamp holds the wheel at most half an
        // item past the end.
        offsetY = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offsetY));
        // Fires once per call that changed the index, with the new index, even when several items
        // went by.
        if (before != curIndex && listener != null) {
            listener.onScrollChanged(curIndex);
        }
        invalidate();
    }

    private void settle() {
        lastScrollerY = 0;
        // Scrolls by -offsetY over 200 ms, bringing the current item back to the centre;
        // lastScrollerY was reset because this scroll starts at 0.
        scroller.startScroll(0, 0, 0, -Math.round(offsetY), 200);
    }

    @Override
    public void computeScroll() {
        // True while a fling or settle is still running.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollBy(y - lastScrollerY);
            lastScrollerY = y;
            // At either end scrollBy clamps offsetY, so a fling pushing further is stopped at once
            // instead of running out.
            boolean atEdge = (curIndex == 0 && offsetY >= itemHeight / 2f)
                    || (curIndex == dataList.size() - 1 && offsetY <= -itemHeight / 2f);
            if (atEdge) {
                scroller.forceFinished(true);
            }
            invalidate();
        } else if (moving && velocityTracker == null) {
            // A fling can stop between items, so a settle follows it; offsetY rounding to 0 counts
            // as centred.
            if (Math.round(offsetY) != 0) {
                settle();
                invalidate();
            } else {
                // Drops the leftover fraction so the item sits exactly at the centre.
                offsetY = 0;
                moving = false;
                if (listener != null) {
                    // Sent once per gesture, after the wheel has come to rest.
                    listener.onScrollFinished(curIndex);
                }
                invalidate();
            }
        }
    }
}

/*
 * Rotates a list of strings in one line by sliding two TextViews upward, moving the leaving text
 * out the top and the next text in from below, every timeMs milliseconds (4000 by default).
 * setList stores the list and, when there are several items, appends a copy of the first.
 * startScroll cancels any pending step, applies color, size and ellipsizing, then posts
 * scrollRunnable, which reposts itself each tick. flag and position carry state between ticks, and
 * a value given to setTimes is used from the next post onward.
 */
package com.garberel.dianshang.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garberel.dianshang.R;

import java.util.List;


public class ScrollTextView extends LinearLayout {
    public boolean flag = false; // 标记是否在第一个 TextView 显示文本
    public int position = 0;  // 下标
    public int time = 100;
    public  int timeMs=4000;

    /**
     * Animation endpoints in pixels, recomputed on each tick from flag and time.
     */
    public int translateY1From, translateY1To, translateY2From, translateY2To;
    public TextView mTextView1;
    public TextView mTextView2;
    public int textColor;
    public float textSize;
    public TextUtils.TruncateAt truncateAt;

    public List<String> texts;
    public Handler mHandler;
    public boolean isScrolling = false;
    public Runnable scrollRunnable;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public List<String> getList() {
        return texts;
    }

    public int getPosition() {
        return position;
    }

    /**
     * position is not reset here; the >= check in the runnable sends it back to 0 once it is at or
     * past the new list's last index.
     */
    public void setList(List<String> texts) {
        this.texts = texts;
        if (texts.size() > 1) {
            texts.add(texts.get(0));
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
    public void setTimes(int times) {
        this.timeMs = times;
    }

    public void setTruncateAt(TextUtils.TruncateAt truncateAt) {
        this.truncateAt = truncateAt;
    }

    public ScrollTextView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_scroll_text_layout, this);
        mTextView1 = view.findViewById(R.id.tv_banner1);
        mTextView2 = view.findViewById(R.id.tv_banner2);
        mHandler = new Handler();
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                flag = !flag;
                // For [A,B,C], stored as [A,B,C,A], the ticks show A→B, B→C, C→A, then position 3
                // is reset to 0 and the cycle repeats.
                if (position >= texts.size() - 1) {
                    position = 0;
                }
                if (flag) {
                    mTextView1.setText(texts.get(position++));
                    mTextView2.setText(texts.get(position));
                } else {
                    mTextView2.setText(texts.get(position++));
                    mTextView1.setText(texts.get(position));
                }
                // flag true moves mTextView1 from 0 to -time (out) and mTextView2 from time to 0
                // (in); flag false mirrors it.
                translateY1From = flag ? 0 : time;
                translateY1To = flag ? -time : 0;
                ObjectAnimator.ofFloat(mTextView1, "translationY", translateY1From, translateY1To).setDuration(300).start();

                translateY2From = flag ? time : 0;
                translateY2To = flag ? 0 : -time;
                ObjectAnimator.ofFloat(mTextView2, "translationY", translateY2From, translateY2To).setDuration(300).start();
                mHandler.postDelayed(scrollRunnable, timeMs);
            }
        };
    }

    /**
     * 停止滚动
     */
    public void stopScroll() {
        mHandler.removeCallbacks(scrollRunnable);
        isScrolling = false;
    }

    /**
     * 开启滚动
     */
    public void startScroll() {
        // Cancelling first makes repeated calls restart the delay instead of stacking runnables,
        // and it clears isScrolling so the check below passes.
        stopScroll();
        mTextView1.setText(texts.get(0));
        if (textColor != 0) {
            mTextView1.setTextColor(textColor);
            mTextView2.setTextColor(textColor);
        }
        if (textSize != 0) {
            mTextView1.setTextSize(textSize);
            mTextView2.setTextSize(textSize);
        }
        // Unlike color and size, ellipsizing uses null as its unset value; with null, each
        // TextView keeps its layout setting.
        if (truncateAt != null) {
            mTextView1.setEllipsize(truncateAt);
            mTextView2.setEllipsize(truncateAt);
        }
        if (texts.size() > 1) {
            if (!isScrolling) {
                isScrolling = true;
                mHandler.postDelayed(scrollRunnable, timeMs);
            }
        } else {
            isScrolling = false;
        }
    }

}

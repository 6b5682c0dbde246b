/*
 * Shows a list of strings one at a time, sliding two stacked row layouts upward so the next text
 * replaces the current one every three seconds. setList stores the list and, when it holds more
 * than one item, appends a copy of the first so the rotation can wrap back to it; setList must run
 * before startScroll, since both read texts. startScroll applies color and size, shows the first
 * item and posts scrollRunnable on the view's Handler, which then reposts itself until stopScroll
 * removes it. flag and position carry state between ticks: flag picks which row is leaving, and
 * position indexes the leaving text. A nested bean builds one feed line from a nickname and a
 * goods name.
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

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.R;

import java.util.List;


/**
 * 上下滚动两个之间切换
 */
public class ScrollLayoutTextView extends LinearLayout {
    public boolean flag = false; // 标记是否在第一个 TextView 显示文本
    public int position = 0;  // 下标
    /**
     * Vertical distance in pixels each row travels per step; with 100, the leaving row goes from 0
     * to -100 and the arriving row from 100 to 0.
     */
    public int time = 100;

    public LinearLayout ll1;
    public LinearLayout ll2;

    public TextView mTextView1;
    public TextView mTextView2;
    public TextView mTextView1End;
    public TextView mTextView2End;
    public int textColor;
    public float textSize;
    public TextUtils.TruncateAt truncateAt;

    public int height1,height1End, height2,height2End;
    public List<String> texts;
    public Handler mHandler;
    public boolean isScrolling = false;
    public Runnable scrollRunnable;

    public ScrollLayoutTextView(Context context) {
        this(context,null);
    }

    public ScrollLayoutTextView(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public List<String> getList() {
        return texts;
    }

    public int getPosition() {
        return position;
    }

    public void setList(List<String> texts) {
        this.texts=texts;
        position = 0;
        // Only multi-item lists get the copy: [A,B] becomes [A,B,A], so the last step can show B
        // followed by A again.
        if(texts.size()>1){
            texts.add(texts.get(0));
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
    public void setTruncateAt( TextUtils.TruncateAt truncateAt) {
        this.truncateAt = truncateAt;
    }
    public ScrollLayoutTextView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_scroll_cj_text_layout, this);
        ll1=view.findViewById(R.id.layout_1);
        ll2=view.findViewById(R.id.layout_2);
        mTextView1 = view.findViewById(R.id.tv_banner1);
        mTextView2 = view.findViewById(R.id.tv_banner2);
        mTextView1End = view.findViewById(R.id.tv_banner1_end);
        mTextView2End = view.findViewById(R.id.tv_banner2_end);
        mHandler = new Handler();
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                // Each tick swaps roles: when flag becomes true, row 1 holds the leaving text and
                // row 2 the arriving one; when it becomes false, the reverse.
                flag = !flag;
                // Index size-1 is the appended copy of the first item, so reaching it restarts at
                // 0; for [A,B,A] the ticks show A→B, then B→A, then reset and show A→B again.
                if (position == texts.size() - 1) {
                    position = 0;
                }
                if (flag) {
                    mTextView1.setText(texts.get(position++));
                    mTextView2.setText(texts.get(position));
                } else {
                    mTextView2.setText(texts.get(position++));
                    mTextView1.setText(texts.get(position));
                }
                // flag true moves ll1 from 0 to -time (out) and ll2 from time to 0 (in); flag
                // false mirrors this, so the row that left last time comes back from below.
                height1 =  flag?0:time;
                height2 = flag?-time:0;
                ObjectAnimator.ofFloat(ll1, "translationY", height1, height2).setDuration(300).start();

                height1End =  flag?time:0;
                height2End = flag?0:-time;
                ObjectAnimator.ofFloat(ll2, "translationY", height1End, height2End).setDuration(300).start();
                mHandler.postDelayed(scrollRunnable, 3000);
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
        // The first item appears in row 1 at once; the first swap only happens after the 3000 ms
        // delay.
        mTextView1.setText(texts.get(0));
        // Zero counts as unset, so a color or size of 0 is never applied.
        if(textColor !=0){
            mTextView1.setTextColor(textColor);
            mTextView2.setTextColor(textColor);
            mTextView1End.setTextColor(textColor);
            mTextView2End.setTextColor(textColor);
        }
        if(textSize !=0){
            mTextView1.setTextSize(textSize);
            mTextView2.setTextSize(textSize);
            mTextView1End.setTextSize(textSize);
            mTextView2End.setTextSize(textSize);
        }
        // A single-item list stays still; the isScrolling check keeps a second call from posting
        // another runnable while one is already cycling.
        if (texts.size() > 1){
            if (!isScrolling) {
                isScrolling = true;
                mHandler.postDelayed(scrollRunnable, 3000);
            }
        } else {
            isScrolling = false;
        }
    }


    /**
     * The getters turn null fields into empty strings, so getContent1 never inserts the word null;
     * it joins the nickname and goods name with a fixed phrase.
     */
    public static class ScrollLayoutTextViewBean extends BaseBean {
        public String nickName;
        public String goodsName;


        public String joinNum;

        public String getJoinNum() {
            return joinNum == null?"":joinNum;
        }

        public void setJoinNum(String joinNum) {
            this.joinNum = joinNum;
        }

        public String getNickName() {
            return nickName==null?"":nickName;

        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getGoodsName() {
            return goodsName==null?"":goodsName;

        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getContent1() {
            return getNickName()+"幸运购买了"+getGoodsName();
        }




    }
}

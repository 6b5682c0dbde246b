/*
 * Builds six bordered boxes of equal width in a row and keeps the typed digits in a buffer. Keys
 * come from a linked PwdInputMethodView: delete removes the last digit, complete is ignored, and a
 * digit is added only while fewer than six are typed. Every change redraws the dots and calls one
 * of the two listeners. setInputMethodView must be called before any input can arrive.
 */
package com.example.baselibrary.view.pay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six boxes that show a dot for each digit of the pay password typed on its number pad. A full
 * entry goes to the input callback; each change short of it to the text-changed listener.
 */
public class PayPwdView extends LinearLayout {
    public static final int LENGTH = 6;

    public interface InputCallBack {
        void onInputFinish(String result);
    }

    public interface TextChanged {
        void unFinishInput(String result);
    }

    private final StringBuilder input = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private InputCallBack inputCallBack;
    private TextChanged textChanged;

    public PayPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A 1 px grey stroke gives each box its border.
        GradientDrawable border = new GradientDrawable();
        border.setStroke(1, Color.parseColor("#CCCCCC"));
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(20);
            boxes[i].setTextColor(Color.parseColor("#333333"));
            boxes[i].setBackground(border);
            // Width 0 with weight 1 splits the row evenly; the height is 46 dp turned into pixels.
            addView(boxes[i], new LayoutParams(0, (int) (46 * getResources().getDisplayMetrics().density), 1));
        }
    }

    /** Types with this number pad. */
    public void setInputMethodView(PwdInputMethodView pad) {
        // Replaces any receiver the pad had, so one pad types into one view.
        pad.setInputReceiver(key -> {
            // DELETE on an empty entry changes nothing and calls no listener.
            if (PwdInputMethodView.DELETE.equals(key)) {
                if (input.length() > 0) {
                    input.deleteCharAt(input.length() - 1);
                    changed();
                }
            } else if (!PwdInputMethodView.COMPLETE.equals(key) && input.length() < LENGTH) {
                // COMPLETE is left to the pad's own listener; a seventh digit is dropped with no
                // callback.
                input.append(key);
                changed();
            }
        });
    }

    public void setInputCallBack(InputCallBack callBack) {
        inputCallBack = callBack;
    }

    public void setTextChanged(TextChanged listener) {
        textChanged = listener;
    }

    public void clearResult() {
        input.setLength(0);
        // Reports the empty entry to the text-changed listener, not to the input callback.
        changed();
    }

    private void changed() {
        for (int i = 0; i < LENGTH; i++) {
            // Shows one dot per typed digit; the digits themselves are never displayed.
            boxes[i].setText(i < input.length() ? "●" : "");
        }
        // Reaching six calls the input callback; a later delete brings the entry back to five,
        // which the text-changed listener receives.
        if (input.length() == LENGTH) {
            if (inputCallBack != null) {
                inputCallBack.onInputFinish(input.toString());
            }
        } else if (textChanged != null) {
            textChanged.unFinishInput(input.toString());
        }
    }
}

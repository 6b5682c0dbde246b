/*
 * Lays out a four-by-three grid of keys in rows of equal-width cells and sends each clicked key's
 * value to the receiver. Digits are sent as their text, and the complete and delete labels map to
 * COMPLETE and DELETE. A complete click reaches the receiver first, then the complete listener.
 */
package com.example.baselibrary.view.pay;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The pay password's own number pad: digits, "删除" (sends "-1" to the receiver) and "完成"
 * (sends "-2", and runs the complete listener while complete is enabled).
 */
public class PwdInputMethodView extends LinearLayout {
    /**
     * Values no digit key sends, so the receiver can tell commands from digits.
     */
    public static final String DELETE = "-1", COMPLETE = "-2";

    /** Receives each key: a digit, DELETE or COMPLETE. */
    public interface InputReceiver {
        void receive(String key);
    }

    private InputReceiver inputReceiver;
    /**
     * Called after the receiver on complete clicks, with the clicked key's view.
     */
    private OnClickListener onCompleteListener;
    /**
     * The 完成 key, found while the grid is built, which setCompleteStatus restyles.
     */
    private TextView completeKey;

    public PwdInputMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#D2D5DB"));
        // Read row by row: 1 to 9, then 完成, 0 and 删除 across the bottom row.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "完成", "0", "删除"};
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                String text = keys[row * 3 + col];
                TextView key = new TextView(context);
                key.setText(text);
                key.setTextSize(20);
                key.setTextColor(Color.parseColor("#333333"));
                key.setGravity(Gravity.CENTER);
                key.setBackgroundColor(Color.WHITE);
                // 52 dp tall; the 1 px margins let the grey background show as lines between the
                // white keys.
                LayoutParams lp = new LayoutParams(0, (int) (52 * getResources().getDisplayMetrics().density), 1);
                lp.setMargins(1, 1, 1, 1);
                line.addView(key, lp);
                // Each label is mapped once, at build time, to the value its clicks send.
                String sent = "完成".equals(text) ? COMPLETE : "删除".equals(text) ? DELETE : text;
                // A disabled view gets no click, so setCompleteStatus(false) stops the complete
                // key reaching both the receiver and the listener.
                key.setOnClickListener(v -> {
                    if (inputReceiver != null) {
                        inputReceiver.receive(sent);
                    }
                    if (sent.equals(COMPLETE) && onCompleteListener != null) {
                        onCompleteListener.onClick(v);
                    }
                });
                if (sent.equals(COMPLETE)) {
                    // Kept for setCompleteStatus; the grid has exactly one such key.
                    completeKey = key;
                }
            }
            addView(line);
        }
    }

    public void setInputReceiver(InputReceiver receiver) {
        inputReceiver = receiver;
    }

    public void setOnCompleteListener(OnClickListener listener) {
        onCompleteListener = listener;
    }

    /** The complete key works, and shows in the accent colour, only while enabled. */
    public void setCompleteStatus(boolean enabled) {
        // Until this is first called, the complete key is enabled and looks like the other keys.
        completeKey.setEnabled(enabled);
        completeKey.setBackgroundColor(enabled ? Color.parseColor("#FF4A3D") : Color.parseColor("#EEEEEE"));
        completeKey.setTextColor(enabled ? Color.WHITE : Color.parseColor("#999999"));
    }
}

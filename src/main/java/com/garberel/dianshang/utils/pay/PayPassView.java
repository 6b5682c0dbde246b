/*
 * Assembles the pay panel in code as a white vertical stack: close text, prompt, password boxes,
 * forgot link and number pad, in that order. The boxes are wired to the pad. Their completion
 * callback, the close tap and the forgot tap each forward to one OnPayClickListener. The listener
 * is read at the moment of each event, so it may be set after construction, and with none set the
 * events are dropped.
 */
package com.garberel.dianshang.utils.pay;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.baselibrary.view.pay.PayPwdView;
import com.example.baselibrary.view.pay.PwdInputMethodView;

/**
 * The older cashier's pay password panel: a close control, six boxes typed on the number pad and
 * a forgotten-password link. The sixth digit hands the password to the listener.
 */
public class PayPassView extends LinearLayout {

    public interface OnPayClickListener {
        void onPayClose();

        void onForgetPassword();

        void onPasswordComplete(String psd);
    }

    private OnPayClickListener payClickListener;

    public PayPassView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        TextView close = text(context, "关闭", "#333333");
        TextView forget = text(context, "忘记密码？", "#FF4A3D");
        forget.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        PayPwdView boxes = new PayPwdView(context, null);
        PwdInputMethodView pad = new PwdInputMethodView(context, null);
        // Pairs the number pad with the boxes it types into.
        boxes.setInputMethodView(pad);
        boxes.setInputCallBack(psd -> {
            if (payClickListener != null) {
                payClickListener.onPasswordComplete(psd);
            }
        });
        close.setOnClickListener(v -> {
            if (payClickListener != null) {
                payClickListener.onPayClose();
            }
        });
        forget.setOnClickListener(v -> {
            if (payClickListener != null) {
                payClickListener.onForgetPassword();
            }
        });
        addView(close);
        addView(text(context, "请输入支付密码", "#333333"));
        addView(boxes);
        addView(forget);
        addView(pad);
    }

    /**
     * Styles every text row the same way: 15sp, centred, with 12dp padding turned into pixels, for
     * example 36px at density 3.
     */
    private static TextView text(Context context, String text, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(15);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    public void setPayClickListener(OnPayClickListener listener) {
        payClickListener = listener;
    }
}

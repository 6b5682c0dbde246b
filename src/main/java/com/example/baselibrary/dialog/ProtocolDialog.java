/*
 * Shows a full-screen custom dialog with a title, a body whose links can be tapped, and left and
 * right buttons. onCreateDialog sets up the window and layout, then initView fills the views from
 * the fields set through the chained setters. Those setters must therefore be called before the
 * dialog is created, and later calls do not change what is shown. The left button runs its
 * optional listener and closes the dialog. The right button first stores false through
 * PrefUtils.setSigInProtocol, then runs its listener and closes.
 */
package com.example.baselibrary.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.baselibrary.R;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.PrefUtils;

import unnamed.BaseDialogFragment;

public class ProtocolDialog extends BaseDialogFragment {
    public CharSequence mTitles, mContent;
    public OnClickListener<View> mLeftClick, mRightClick;

    private void initView(Dialog dialog) {
        final TextView titleTv = dialog.findViewById(R.id.tv_title);
        final TextView contentTv = dialog.findViewById(R.id.tv_content);
        titleTv.setText(mTitles);
        contentTv.setText(mContent);
        // Without a link movement method, clickable spans in the content would be drawn but would
        // not respond to taps.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        final TextView leftTv = dialog.findViewById(R.id.tv_left);
        final TextView rightTv = dialog.findViewById(R.id.tv_right);
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLeftClick != null) mLeftClick.listener(view);
                dismiss();
            }
        });
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrefUtils.setSigInProtocol(false);
                if (mRightClick != null) mRightClick.listener(view);
                dismiss();
            }
        });
    }

    @Override
    @androidx.annotation.NonNull
    public Dialog onCreateDialog(@androidx.annotation.Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_protocol);
        dialog.setCanceledOnTouchOutside(true);
        //屏蔽返回键
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key on both its down and up events, so back
                // never closes the dialog; other keys fall through to default handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams WMLP = window.getAttributes();
        // Width and height set to MATCH_PARENT make the window fill the screen, and the
        // transparent background leaves all drawing to the layout.
        WMLP.width = WindowManager.LayoutParams.MATCH_PARENT;
        WMLP.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(WMLP);
        // This must run after setContentView, since the findViewById calls in initView look inside
        // the content set there.
        initView(dialog);
        return dialog;
    }

    public ProtocolDialog setContent(CharSequence content) {
        mContent = content;
        return this;
    }

    public ProtocolDialog setLeftClick(OnClickListener<View> leftClick) {
        mLeftClick = leftClick;
        return this;
    }

    public ProtocolDialog setRightClick(OnClickListener<View> rightClick) {
        mRightClick = rightClick;
        return this;
    }

    public ProtocolDialog setTitles(CharSequence titles) {
        mTitles = titles;
        return this;
    }
}

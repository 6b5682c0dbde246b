/*
 * Builds a dialog in the library's dialog style with the given view as its content. It is
 * stretched to full width at the bottom of the window and closes on a touch outside it.
 */
package com.example.baselibrary.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.baselibrary.R;

/**
 * Dialogs of the base library.
 */
public class MyDialog {

    /** A dialog showing the given view across the bottom of the screen, sliding in from below. */
    public static Dialog getButtonDialog(Context context, View view) {
        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The window is checked for null; without one the dialog keeps only what its style gives.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimBottom);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            // Setting the attributes back is what applies the new width, height and gravity to the
            // window.
            window.setAttributes(params);
        }
        return dialog;
    }
}

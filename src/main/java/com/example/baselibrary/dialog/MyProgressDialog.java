/*
 * Sets canceled-on-touch-outside when built, so every instance ignores taps outside it; the back
 * key can still cancel it.
 */
package com.example.baselibrary.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The wait dialog of a request: a spinner that a tap outside does not close.
 */
public class MyProgressDialog extends ProgressDialog {

    public MyProgressDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }
}

/*
 * Builds a simple alert dialog fragment in two steps. Callers fill a Builder with a message and up
 * to three button labels and click listeners, then Builder.create() makes a new fragment and
 * copies those values into the fragment's public fields. When the fragment is shown,
 * onCreateDialog hands the copied values to an androidx AlertDialog.Builder and returns the
 * resulting dialog. After the copy, the Builder and the fragment share no state.
 */
package com.example.baselibrary.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import unnamed.BaseDialogFragment;
import androidx.appcompat.app.AlertDialog;

public class MyAlertDialog extends BaseDialogFragment {
    public CharSequence mMessage;
    public CharSequence mPositiveButtonText;
    public DialogInterface.OnClickListener mPositiveButtonListener;
    public CharSequence mNegativeButtonText;
    public DialogInterface.OnClickListener mNegativeButtonListener;
    public CharSequence mNeutralButtonText;
    public DialogInterface.OnClickListener mNeutralButtonListener;

    /**
     * Copies every Builder field into this fragment and returns the same instance, so
     * Builder.create() can return it in one expression. The values are read only once here, so
     * changing the Builder afterwards does not affect this fragment.
     */
    private MyAlertDialog create(Builder builder) {
        mMessage = builder.mMessage;
        mPositiveButtonText = builder.mPositiveButtonText;
        mPositiveButtonListener = builder.mPositiveButtonListener;
        mNegativeButtonText = builder.mNegativeButtonText;
        mNegativeButtonListener = builder.mNegativeButtonListener;
        mNeutralButtonText = builder.mNeutralButtonText;
        mNeutralButtonListener = builder.mNeutralButtonListener;
        return this;
    }

    @Override
    @androidx.annotation.NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Every button is set even when its text is null; how a null label shows is left to
        // AlertDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setMessage(mMessage)
                .setPositiveButton(mPositiveButtonText, mPositiveButtonListener)
                .setNegativeButton(mNegativeButtonText, mNegativeButtonListener)
                .setNeutralButton(mNeutralButtonText, mNeutralButtonListener);
        return builder.create();
    }

    /**
     * All fields start as null. Each setter overwrites the earlier value, so calling
     * setPositiveButton twice keeps only the second label and listener.
     */
    public static final class Builder {
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;

        public Builder() {
        }

        /**
         * Each call yields a new fragment, so one Builder can produce several independent dialogs
         * with the same settings.
         */
        public MyAlertDialog create() {
            return new MyAlertDialog().create(this);
        }

        public Builder mMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mNegativeButtonText = text;
            mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mNeutralButtonText = text;
            mNeutralButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mPositiveButtonText = text;
            mPositiveButtonListener = listener;
            return this;
        }
    }
}

/*
 * Defines a dialog and a builder that inflates one layout holding a title, a message and two
 * button rows. Setters store text, color and click listener values on the builder; a create method
 * then writes them into the views, shows either the single-button row or the two-button row,
 * applies title, message and cancel rules, and returns the dialog. The builder owns a single
 * dialog and view, so calling a create method again changes and returns that same dialog.
 */
package com.m7.imkfsdk.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.m7.imkfsdk.R;


public class TcpExitDiaglog extends Dialog {
    public TcpExitDiaglog(@org.jetbrains.annotations.NotNull Context context) {
        super(context);
    }

    public TcpExitDiaglog(@org.jetbrains.annotations.NotNull Context context, int i) {
        super(context, i);
    }

    /**
     * Use: construct, call the setters, then call createTwoButtonDialog or
     * createSingleButtonDialog and show the returned dialog.
     */
    public static class Builder {

        public View view;

        public String title;
        public String message;
        public String positiveText;
        public View.OnClickListener positiveListener;
        public String negativeText;
        public View.OnClickListener negativeListener;
        /**
         * Color fields are passed straight to setTextColor, so they hold ARGB color values rather
         * than resource ids; left unset they stay 0, which is fully transparent.
         */
        public int positiveTextColor;
        public int negativeTextColor;
        public String singleText;
        public View customView;
        public View.OnClickListener singleListener;
        public int singleTextColor;
        public TcpExitDiaglog dialog;

        public Builder(Context context) {
            // The dialog is built with the commonDialog style as soon as the builder exists,
            // before any setter runs.
            this.dialog = new TcpExitDiaglog(context, R.style.commonDialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = inflater.inflate(R.layout.tcp_exit_dialog, null);

            // Content is added at full width and wrapped height here; applyDialogSettings later
            // calls setContentView with the same view.
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }
        /**
         * Set the Dialog title from String
         */

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setSingleButton(String singleText, int singleTextColor, View.OnClickListener listener) {
            this.singleText = singleText;
            this.singleTextColor = singleTextColor;
            this.singleListener = listener;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }


        public Builder setPositiveButton(String positiveText, int positiveTextColor, View.OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveTextColor = positiveTextColor;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeText, int negativeTextColor, View.OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeTextColor = negativeTextColor;
            this.negativeListener = listener;
            return this;
        }

        private void showSingleButton() {
            view.findViewById(R.id.singleButtonLayout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.twoButtonLayout).setVisibility(View.GONE);
        }

        private void showTwoButtons() {
            view.findViewById(R.id.singleButtonLayout).setVisibility(View.GONE);
            view.findViewById(R.id.twoButtonLayout).setVisibility(View.VISIBLE);
        }

        /**
         * Fills the two-button row and falls back to built-in labels when positiveText or
         * negativeText is null.
         */
        public TcpExitDiaglog createTwoButtonDialog() {
            showTwoButtons();

            view.findViewById(R.id.positiveButton).setOnClickListener(positiveListener);
            view.findViewById(R.id.negativeButton).setOnClickListener(negativeListener);

            ((TextView) view.findViewById(R.id.positiveButton)).setTextColor(positiveTextColor);

            ((TextView) view.findViewById(R.id.negativeButton)).setTextColor(negativeTextColor);

            if (positiveText != null) {
                ((TextView) view.findViewById(R.id.positiveButton)).setText(positiveText);
            } else {
                ((TextView) view.findViewById(R.id.positiveButton)).setText("确定");
            }

            if (negativeText != null) {
                ((TextView) view.findViewById(R.id.negativeButton)).setText(negativeText);
            } else {
                ((TextView) view.findViewById(R.id.negativeButton)).setText("取消");
            }

            // Two-button dialogs can be cancelled with the back key.
            applyDialogSettings(true);
            return dialog;
        }

        public TcpExitDiaglog createSingleButtonDialog() {
            showSingleButton();

            // Only the button's listener, label and color are set here; the two-button views are
            // left untouched and hidden.
            view.findViewById(R.id.singleButton).setOnClickListener(singleListener);

            if (singleText != null) {
                ((TextView) view.findViewById(R.id.singleButton)).setText(singleText);
            } else {
                ((TextView) view.findViewById(R.id.singleButton)).setText("返回");
            }
            ((TextView) view.findViewById(R.id.singleButton)).setTextColor(singleTextColor);
            // Single-button dialogs cannot be cancelled with the back key, so the button is the
            // only way to close them.
            applyDialogSettings(false);
            return dialog;
        }

        private void applyDialogSettings(boolean cancelable) {
            // A null title or a null or empty message leaves the layout's own text in place.
            if (title != null) {
                ((TextView) view.findViewById(R.id.tv_title)).setText(title);
            }
            if (!TextUtils.isEmpty(message)) {
                ((TextView) view.findViewById(R.id.message_content)).setText(message);
            }
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            // Touching outside never dismisses the dialog, whichever create method was used.
            dialog.setCanceledOnTouchOutside(false);
        }
    }
}

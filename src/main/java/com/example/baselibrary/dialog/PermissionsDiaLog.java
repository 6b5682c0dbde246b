/*
 * Shows a help alert, with its title and message taken from resources, that lets the user quit or
 * open this app's system settings page. The quit button passes null to the optional listener and
 * then closes the dialog. The settings button closes the dialog and then launches the application
 * details screen. The isShow flag is only set to true by a caller through setShow, and both
 * dismiss and onCancel clear it.
 */
package com.example.baselibrary.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.R;
import com.example.baselibrary.interfaces.OnClickListener;

import unnamed.BaseDialogFragment;

public class PermissionsDiaLog extends BaseDialogFragment {
    public static final String PACKAGE_URL_SCHEME = "package:"; // 方案
    public OnClickListener mListener;
    public boolean isShow;

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The settings screen finds the app from a package URI: a package name of a.b gives
        // "package:a.b".
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + AppCache.getPackageName()));
        startActivity(intent);
    }

    @Override
    public void dismiss() {
        isShow = false;
        super.dismiss();
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    @androidx.annotation.NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.help);
        builder.setMessage(R.string.string_help_text);
        builder.setNegativeButton(R.string.quit, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The listener is optional and receives null as its argument.
                if (mListener != null) mListener.listener(null);
                dismiss();
            }
        });
        builder.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
                startAppSettings();
            }
        });
        // setCancelable(false) stops back from closing, yet setCanceledOnTouchOutside(true) below
        // still lets an outside tap close it. That path skips the listener and this class's
        // dismiss(), so onCancel clears the flag.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onCancel(@androidx.annotation.NonNull DialogInterface dialog) {
        isShow = false;
        super.onCancel(dialog);
    }

    public PermissionsDiaLog setListener(OnClickListener listener) {
        mListener = listener;
        return this;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}

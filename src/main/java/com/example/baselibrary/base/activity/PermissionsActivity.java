/*
 * Collects the permissions a screen names, asks only for those not yet granted, and sends the
 * outcome to onPermissionsSuccess or onPermissionsFailure. Results carrying other request codes
 * are ignored. A refusal shows one PermissionsDiaLog at a time.
 */
package com.example.baselibrary.base.activity;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.dialog.PermissionsDiaLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens that need runtime permissions: a screen names them with addPermissions and
 * asks for them with requestPermissions; onPermissionsSuccess runs once all are granted,
 * onPermissionsFailure when one is refused (it offers the app's settings page).
 */
public abstract class PermissionsActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseMActivity<VM, B> {
    /**
     * Marks the result as this class's own request in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 0x100;
    private final List<String> permissions = new ArrayList<>();
    private PermissionsDiaLog permissionsDiaLog;

    public void addPermissions(String permission) {
        // Duplicates are dropped; insertion order is kept.
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
    }

    public void requestPermissions() {
        // If everything is already granted, success runs at once with no system prompt.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onPermissionsSuccess();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_CODE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results of other requests go only to super.
        if (requestCode != REQUEST_CODE_PERMISSIONS) {
            return;
        }
        // A single refused permission is enough: failure runs once and success does not.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                onPermissionsFailure();
                return;
            }
        }
        onPermissionsSuccess();
    }

    public void onPermissionsSuccess() {
    }

    /** A permission was refused: the help dialog offers the app's settings page. */
    public void onPermissionsFailure() {
        // One dialog is made on first need and reused.
        if (permissionsDiaLog == null) {
            permissionsDiaLog = new PermissionsDiaLog();
        }
        // The isShow flag is set before showing, so a second refusal while it is up does not stack
        // another dialog.
        if (!permissionsDiaLog.isShow()) {
            permissionsDiaLog.setShow(true);
            permissionsDiaLog.show(getSupportFragmentManager(), "permissions");
        }
    }
}

package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

public class LogFileHelper {
    public static LogConfig logger;
    public static boolean enabled;
    /**
     * Returns the first regular file whose name contains "log" but not "lock", or null. listFiles
     * returns null on an I/O error, which ends up in the catch.
     */
    public static File findLogFile(String logDir) {
        try {
            File dir = new File(logDir);
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                for (int i = 0 ; i < files.length; i ++) {
                    if (files[i].isFile() && !files[i].getName().contains("lock") && files[i].getName().contains("log")) {
                        return files[i];
                    }
                }
            }
        } catch (NullPointerException e) {
            AppLogger.log("null pointer exception while retrieve file.");
        }
        return null;
    }

    public static LogConfig getLogger() {
        return logger;
    }

    public static void enable(Context context) {
        enabled = true;
        notifyLogState(context);
    }

    public static void initWithLogger(Context context, LogConfig logger) {
        LogFileHelper.logger = logger;
        notifyLogState(context);
    }

    public static void startUploadTask(Context context, boolean guid) {
        PushJobScheduler.getInstance(context).runNow(new LogUploadRequest(context, guid));
    }

    public static void disable(Context context) {
        enabled = false;
        notifyLogState(context);
    }

    /**
     * Checks only that the manifest requests WRITE_EXTERNAL_STORAGE, not that it was granted. Any
     * exception gives false.
     */
    public static boolean hasStoragePermission(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            String[] permissions = info.requestedPermissions;
            if (permissions != null) {

                for (String permission : permissions) {
                    if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permission)) {
                        return true;
                    }
                }

            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Runs after every change to enabled or logger, so AppLogger always gets a fresh
     * LogUploadTask.
     */
    public static void notifyLogState(Context context) {
        // Only with the flag set are the logger and the file logger passed on
        boolean loggerInited = enabled && logger != null;
        // When enabled is false, the permission lookup is skipped entirely.
        boolean hasPermission = enabled && hasStoragePermission(context);
        AppLogger.setLogger(new LogUploadTask(loggerInited ? logger : null, hasPermission ? new StoragePermissionProvider(context) : null));
    }

}

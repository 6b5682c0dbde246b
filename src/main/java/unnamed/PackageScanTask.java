package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Looks up each listed package and hands every one found to AppInfoScanner.scanPackage. Null or
 * empty names are skipped.
 */
public class PackageScanTask implements Runnable {

    public final AppInfoScanner scanner;
    public final String[] packageNames;
    public final Context context;

    public PackageScanTask(AppInfoScanner appInfoScanner, String[] strArr, Context context) {
        this.scanner = appInfoScanner;
        this.packageNames = strArr;
        this.context = context;
    }

    @Override
    public void run() {
        // The try wraps the whole loop. A name that is not installed is skipped. Any other
        // failure, such as an interrupt during sleep, ends the scan and skips the remaining
        // names.
        try {
            for (int i = 0; i < this.packageNames.length; i++) {
                if (!TextUtils.isEmpty(this.packageNames[i])) {
                    if (i > 0) {
                        // pause of one or two seconds between lookups
                        Thread.sleep((long) (Math.random() * 2.0d + 1.0d) * 1000L);
                    }
                    PackageInfo packageInfo;
                    try {
                        packageInfo = this.context.getPackageManager().getPackageInfo(this.packageNames[i], 4);
                    } catch (PackageManager.NameNotFoundException e) {
                        AppLogger.logError(e);
                        continue;
                    }
                    if (packageInfo != null) {
                        AppInfoScanner.scanPackage(this.scanner, this.context, packageInfo);
                    }
                }
            }
        } catch (Throwable th) {
            AppLogger.logError(th);
        }
    }
}

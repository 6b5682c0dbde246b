/*
 * Reports which apps from a configured set are installed. splitPackageNames resolves packageNames
 * through ConfigLookup and splits the result on commas. collectAppInfo then asks PackageManager
 * about each name and joins the hits into one string. Each entry holds label, package name,
 * version name, version code and first install time separated by commas, and entries are separated
 * by semicolons.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PackageInstallChecker extends BaseMessage {

    public String packageNames;
    public PackageInstallChecker(Context context, int i, String str){
        super(context, i);
        this.packageNames = str;
    }

    private String[] splitPackageNames() {
        String[] strArr = null;
        if (!TextUtils.isEmpty(this.packageNames)) {
            // packageNames serves as the lookup key; an empty key, or a null or empty lookup
            // result, gives null.
            String b = ConfigLookup.lookup(this.packageNames);
            if (b != null && !TextUtils.isEmpty(b)) {
                if (b.contains(",")) {
                    strArr = b.split(",");
                } else {
                    strArr = new String[]{b};
                }
            }
        }
        return strArr;
    }

    @Override
    public int getTypeId() {
        return 24;
    }

    @Override
    public com.xiaomi.push.ho getEventType() {
        return com.xiaomi.push.ho.AppIsInstalled;
    }

    @Override
    public String collectAppInfo() {
        String[] strArr =  splitPackageNames();
        String sb = null;
        if (strArr != null && strArr.length > 0) {
            PackageManager packageManager =  context.getPackageManager();
            StringBuilder sb2 = new StringBuilder();
            for (String str : strArr) {
                // getPackageInfo throws for a name that is not installed; the empty catch skips
                // that name so the remaining names are still checked.
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(str, 16384);
                    if (packageInfo != null) {
                        if (sb2.length() > 0) {
                            sb2.append(";");
                        }
                        sb2.append(packageInfo.applicationInfo.loadLabel(packageManager).toString());
                        sb2.append(",");
                        sb2.append(packageInfo.packageName);
                        sb2.append(",");
                        sb2.append(packageInfo.versionName);
                        sb2.append(",");
                        sb2.append(packageInfo.versionCode);
                        sb2.append(",");
                        sb2.append(packageInfo.firstInstallTime);
                    }
                } catch (Exception e) {
                }
            }
            // Returns null rather than an empty string when nothing was found. Example: a lookup
            // result of "a.x,b.y" with only a.x installed yields one entry and no semicolon.
            if (sb2.length() > 0) {
                sb = sb2.toString();
            }
        }
        return sb;
    }
}

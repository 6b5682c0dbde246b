/*
 * Checks external storage for its mount state, removal state and free bytes, and combines them in
 * isExternalStorageUsable. A failure to read state or space leads to the storage being reported
 * unusable.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;

public class StorageUtils {

    /**
     * 获取sd卡可用的空间
     */
    public static long getAvailableExternalStorage() {
        // Unmounted storage, a missing path or a StatFs failure each report 0 free bytes.
        if (isExternalStorageUnmounted()) return 0;
        File path = Environment.getExternalStorageDirectory();
        if (path != null && !TextUtils.isEmpty(path.getPath())) {
            try {
                StatFs stat = new StatFs(path.getPath());
                long blockSize = stat.getBlockSize();
                long availableBlocks = stat.getAvailableBlocks();
                long maxBlocks = 4;
                // Four blocks are held back: 100 free blocks of 4096 bytes give 96 × 4096 =
                // 393216, and fewer than four free blocks give a negative result.
                availableBlocks = availableBlocks - maxBlocks;
                return availableBlocks * blockSize;
            } catch (Throwable e) {
                return 0;
            }
        }
        return 0;
    }


    /**
     * 判断SD卡是否被移除
     *
     * @return 如果被移除 返回true
     */
    public static boolean isExternalStorageRemoved() {
        try {
            String state = Environment.getExternalStorageState();
            return state.equals(Environment.MEDIA_REMOVED);
        } catch (Exception e) {
            AppLogger.log(e);
            return true;
        }
    }

    /**
     * 判断SD卡是否挂载
     *
     * @return 挂载返回false
     */
    public static boolean isExternalStorageUnmounted() {
        try {
            String state = Environment.getExternalStorageState();
            return !state.equals(Environment.MEDIA_MOUNTED);
        } catch (Exception e) {
            AppLogger.log(e);
            return true;
        }
    }

    public static boolean isStorageLow() {
        // The threshold is 100 × 1024 = 102400 bytes, inclusive, so the 0 from a failed read
        // counts as low.
        return getAvailableExternalStorage() <= 100 * 1024;
    }


    public static boolean isExternalStorageUsable() {
        // The checks short-circuit in this order; each one reads the state again, and isStorageLow
        // repeats the mount check internally.
        return !isExternalStorageUnmounted() &&  //未挂载
                !isStorageLow() &&  //小于100k
                !isExternalStorageRemoved();  //没有的SDCard
    }


}

/*
 * Reads and writes long and string values in any named SharedPreferences file opened with mode 4,
 * through one process-wide instance. All four methods synchronize on the instance. Reads return
 * the caller's default when the key is missing or any Throwable is thrown. Writes use commit and
 * do not catch exceptions.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 同步读写SharedPreferences，使用模式4（MODE_MULTI_PROCESS）
 * 读取出错时返回默认值
 */
public class SharedPrefsHelper {
    public Context context;

    public SharedPrefsHelper(Context context) {
        // Stores the context as given; getInstance keeps the first caller's context for the
        // instance's whole life.
        this.context = context;
    }

    volatile static public SharedPrefsHelper instance = null;

    public static SharedPrefsHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPrefsHelper.class) {
                if (instance == null) {
                    instance = new SharedPrefsHelper(context);
                }
            }
        }

        return instance;
    }

    /**
     * Any failure, from opening the file or from reading, returns defaultValue.
     */
    public synchronized long getLong2(String preferencesName, String key, long defaultValue) {
        try {
            SharedPreferences sp2 = context.getSharedPreferences(preferencesName, 4);
            long value = sp2.getLong(key, defaultValue);
            return value;
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    public synchronized String getString2(String preferencesName, String key, String defaultValue) {
        try {
            SharedPreferences sp2 = context.getSharedPreferences(preferencesName, 4);
            String value = sp2.getString(key, defaultValue);
            return value;
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    public synchronized void putLong(String preferencesName, String key, long value) {
        SharedPreferences sp2 = context.getSharedPreferences(preferencesName, 4);
        SharedPreferences.Editor editor = sp2.edit();
        editor.putLong(key, value);
        // commit blocks until the write finishes; its boolean result is ignored.
        editor.commit();
    }

    public synchronized void putString(String preferencesName, String key, String value) {
        SharedPreferences sp2 = context.getSharedPreferences(preferencesName, 4);
        SharedPreferences.Editor editor = sp2.edit();
        editor.putString(key, value);
        // As in putLong, the write is synchronous and its result is discarded.
        editor.commit();
    }
}

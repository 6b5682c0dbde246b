/*
 * Keeps one settings store per package name, created on first request as a DefaultSettingsStore;
 * the abstract methods are the read, listener and import operations that store provides.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public abstract class SettingsStore {
    public static final Map<String, SettingsStore> instances = new HashMap();
    public static final Object lock = new Object();

    public static SettingsStore getInstance(Context context) {
        SettingsStore store;
        Context target = context;
        // The application context is preferred when present, so every caller in a package shares
        // one store built on the long-lived context.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            target = applicationContext;
        }
        // The lookup and the put happen together under lock, so two threads cannot create two
        // stores for one package.
        synchronized (lock) {
            store = instances.get(target.getPackageName());
            if (store == null) {
                store = new DefaultSettingsStore(target);
                instances.put(target.getPackageName(), store);
            }
        }
        return store;
    }

    public abstract void addListener(SettingsListener listener);

    public abstract boolean contains(String key);

    public abstract boolean getBoolean(String key, boolean defaultValue);

    public abstract int getInt(String key, int defaultValue);

    public abstract int getIntValue(String key);

    public abstract String getString(String key, String str);

    public abstract String getStringValue(String key);

    public abstract void importFrom(InputStream inputStream);
}

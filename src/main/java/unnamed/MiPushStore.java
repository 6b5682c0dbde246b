/*
 * Keeps push extras in the "mipush_extra" SharedPreferences file and per-key counters in an
 * in-memory list, shared through one process-wide instance from getInstance. Extras are read and
 * written under the instance lock. Counters are guarded by locking the entries list, and each
 * counter method finds its entry by building a probe PushCountEntry with only its key set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.xiaomi.mipush.sdk.av;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存推送附加信息，并按key记录计数
 */
public class MiPushStore {
    public Context context;

    public MiPushStore(Context context) {
        // Keeps the application context so the singleton does not hold a shorter-lived context; it
        // falls back to the given context if that returns null.
        this.context = context.getApplicationContext();
        if (this.context == null) {
            this.context = context;
        }
    }

    volatile static public MiPushStore instance = null;

    /**
     * Double-checked locking on the volatile field; the first caller's context wins, and later
     * context arguments are ignored.
     */
    public static MiPushStore getInstance(Context context) {
        if (instance == null) {
            synchronized (MiPushStore.class) {
                if (instance == null) {
                    instance = new MiPushStore(context);
                }
            }
        }

        return instance;
    }

    public synchronized String getExtra(av key) {
        SharedPreferences sp2 = context.getSharedPreferences("mipush_extra", 0);
        // The key's name() is the preference key; a missing key reads as an empty string.
        String value = sp2.getString(key.name(), "");
        return value;
    }

    public synchronized void setExtra(av key, String value) {
        SharedPreferences sp2 = context.getSharedPreferences("mipush_extra", 0);
        // commit writes synchronously and blocks until the value is stored.
        sp2.edit().putString(key.name(), value).commit();
    }

    public List<PushCountEntry> entries = new ArrayList<PushCountEntry>();

    public void remove(String key) {
        synchronized (entries) {
            PushCountEntry entry = new PushCountEntry();
            entry.key = key;
            if (entries.contains(entry)) {
                entries.remove(entry);
            }
        }
    }

    /**
     * Returns 0 when no entry matches the key.
     */
    public int getCount(String key) {
        synchronized (entries) {
            PushCountEntry entry = new PushCountEntry();
            entry.key = key;
            if (entries.contains(entry)) {
                for (PushCountEntry ent : entries) {
                    if (ent.equals(entry)) {
                        return ent.count;
                    }
                }
            }

            return 0;
        }
    }

    public boolean contains(String key) {
        synchronized (entries) {
            PushCountEntry entry = new PushCountEntry();
            entry.key = key;
            if (entries.contains(entry)) {
                return true;
            }

            return false;
        }
    }

    /**
     * Reuses the matching entry if there is one, otherwise a fresh one, then bumps it. Removing
     * and re-adding keeps one entry per key and moves the key to the end of the list.
     */
    public void increment(String key) {
        synchronized (entries) {
            PushCountEntry entry = new PushCountEntry();
            entry.key = key;

            if (entries.contains(entry)) {
                for (PushCountEntry ent : entries) {
                    if (entry.equals(ent)) {
                        entry = ent;
                        break;
                    }
                }
            }

            entry.count++;
            entries.remove(entry);
            entries.add(entry);
        }
    }

    /**
     * Replaces any entry for the key with a new zero count, so the key is present afterwards even
     * if it was absent.
     */
    public void resetCount(String key) {
        synchronized (entries) {
            PushCountEntry entry = new PushCountEntry();
            entry.count = 0;
            entry.key = key;

            if (entries.contains(entry)) {
                entries.remove(entry);
            }
            entries.add(entry);
        }
    }
}

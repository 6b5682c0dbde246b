/*
 * Keeps a cached device UUID and a lazily loaded config message stored in the app file XMCloudCfg,
 * and passes push events on to registered listeners. A config event whose version is above the
 * stored config's type starts one ConfigTask through TaskRunner2. The static accessors let outside
 * code read or replace the config, the task slot and the listener list, and trigger a save.
 * Listener edits and snapshots share the instance lock.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ConfigManager {
    public static String deviceUuid = null;
    public static ConfigManager INSTANCE = new ConfigManager();

    /**
     * The class lock guards the cached UUID. The first call reads DeviceUUID from the
     * XMPushServiceConfig preferences, or else generates a UUID and persists it; a null result is
     * not stored, so the next call tries again.
     */
    public static synchronized String getDeviceUuid() {
        SharedPreferences prefs;
        if (deviceUuid == null) {
            prefs = AppContext.getContext().getSharedPreferences("XMPushServiceConfig", 0);
            deviceUuid = prefs.getString("DeviceUUID", null);
            if (deviceUuid == null) {
                deviceUuid =
                        DeviceMemoryInfo.generateDeviceId(AppContext.getContext(), false);
                if (deviceUuid != null) {
                    prefs.edit().putString("DeviceUUID", deviceUuid).commit();
                }
            }
        }
        return deviceUuid;
    }

    public static List listenersOf(ConfigManager manager) {
        return manager.listeners;
    }

    public static TaskScheduler.TaskNode setConfigTask(ConfigManager manager, TaskScheduler.TaskNode task) {
        manager.configTask = task;
        return task;
    }

    public static PushMessageProto.PushMessage configOf(ConfigManager manager) {
        return manager.config;
    }

    public static PushMessageProto.PushMessage setConfig(ConfigManager manager, PushMessageProto.PushMessage config) {
        manager.config = config;
        return config;
    }

    public static void saveConfigOf(ConfigManager manager) {
        manager.saveConfig();
    }

    public static abstract class ConfigListener {
        public void onPushEvent(PushEventProto.PushEvent event) {
        }

        public void onConfigUpdated(PushMessageProto.PushMessage config) {
        }
    }

    public PushMessageProto.PushMessage config;
    public TaskScheduler.TaskNode configTask;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public List<ConfigListener> listeners;

    public ConfigManager() {
        this.listeners = new ArrayList<ConfigListener>();
    }

    public synchronized void addListener(ConfigListener listener) {
        this.listeners.add(listener);
    }

    public synchronized void clearListeners() {
        this.listeners.clear();
    }

    public void dispatchEvent(PushEventProto.PushEvent event) {
        // getVersion loads the config on first use. For example, event version 5 against stored
        // type 3 starts a config task, while 3 against 3 does not.
        if (event.isConfig() && event.getVersion() > getVersion()) {
            registerConfigTask();
        }
        // dispatch event
        ConfigListener[] listeners;
        // Listeners are copied under the lock and called outside it, so a listener may add or
        // clear listeners during dispatch without disturbing this loop.
        synchronized (this) {
            listeners = new ConfigListener[this.listeners.size()];
            this.listeners.toArray(listeners);
        }
        for (ConfigListener listener : listeners) {
            listener.onPushEvent(event);
        }
    }

    private void registerConfigTask() {
        // While configTask is non-null, later config events start no new task until setConfigTask
        // replaces it.
        if (configTask != null) {
            return;
        }

        configTask =
                new ConfigTask(this);
        TaskRunner2.execute(this.configTask);
    }

    public int getVersion() {
        this.loadConfigIfNeeded();
        return config != null ? config.getType() : 0;
    }
    public PushMessageProto.PushMessage getConfigOrLoad() {
        this.loadConfigIfNeeded();
        return config;
    }
    private void loadConfigIfNeeded() {
        if (config == null) {
            loadConfig();
        }
    }

    private void loadConfig() {
        BufferedInputStream ins = null;
        try {
            try {
                ins = new BufferedInputStream(AppContext.getContext().openFileInput("XMCloudCfg"));
                config = PushMessageProto.PushMessage.parseFrom(InputReader.read(ins));
                ins.close();
            } catch (Exception e) {
                AppLogger.logError("load config failure: " + e.getMessage());
            }
        } finally {
            // The finally also closes the stream on the failure path. A read or parse error leaves
            // config null, and the check below installs an empty message, so callers never get
            // null.
            IoUtils.closeQuietly(ins);
        }

        if (config == null) {
            config = new PushMessageProto.PushMessage();
        }
    }

    private void saveConfig() {
        try {
            // A null config writes nothing; write and close errors are only logged.
            if (config != null) {
                BufferedOutputStream ous = new BufferedOutputStream(AppContext.getContext().openFileOutput("XMCloudCfg", 0));
                com.xiaomi.push.c writer = com.xiaomi.push.c.a(ous);
                config.writeTo(writer);
                writer.a_4();
                ous.close();
            }
        } catch (Exception e) {
            AppLogger.logError("save config failure: " + e.getMessage());
        }
    }
}

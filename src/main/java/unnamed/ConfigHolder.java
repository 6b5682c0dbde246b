/*
 * Keeps one process-wide ConfigHolder, created lazily with double-checked locking on the volatile
 * field. getConfig returns null until setConfig runs.
 */
package unnamed;

public class ConfigHolder {
    public static volatile  ConfigHolder instance=null;
    public AppConfig config;

    public static ConfigHolder getInstance(){
        if (instance == null) {
            synchronized (ConfigHolder.class) {
                // Checked again under the lock, so two threads racing past the first check still
                // create only one instance.
                if (instance == null) {
                    instance = new ConfigHolder();
                }
            }
        }
        return instance;
    }

    public AppConfig getConfig() {
        return config;
    }

    public void setConfig(AppConfig config) {
        this.config = config;
    }
}

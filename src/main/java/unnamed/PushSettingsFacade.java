package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * <p>
 * General configuration, you can directly use the methods in this class to get the configuration information in the initialized configuration.
 * </p>
 */
public abstract class PushSettingsFacade {
    /**
     * @return Get the bound alias
     */
    public static Set<String> getAliases() {
        // Aliases come from the holder itself, while every other accessor goes through getStore().
        return SettingsHolder.getInstance().getAliases();
    }

    /**
     * @param alias set a new alias
     */
    public static void setAlias(String alias) {
        // Each call fetches the store anew and nothing is cached here, so later calls see whatever
        // store the holder then returns.
        PushSettings settings = SettingsHolder.getInstance().getStore();
        // Writes go straight to the shared store and are visible to every later reader through
        // this facade.
        settings.setAlias(alias);
    }

    /**
     * @return user account
     */
    public static String getUserAccount() {
        PushSettings settings = SettingsHolder.getInstance().getStore();
        return settings.getUserAccount();
    }

    /**
     * @param userAccount user account
     */
    public static void setUserAccount(String userAccount) {
        PushSettings settings = SettingsHolder.getInstance().getStore();
        settings.setUserAccount(userAccount);
    }

    /**
     * Get the topic
     * @return topic
     */
    public static String getTopic() {
        PushSettings settings = SettingsHolder.getInstance().getStore();
        return settings.getTopic();
    }

    /**
     * Set topic
     * @param topic topic
     */
    public static void setTopic(String topic) {
        PushSettings settings = SettingsHolder.getInstance().getStore();
        settings.setTopic(topic);
    }

    /**
     * @return the current push version.
     */
    public static String getSdkVersion() {
        PushSettings settings = SettingsHolder.getInstance().getStore();
        return settings.getSdkVersion();
    }

    /**
     * @return package name
     */
    public static String getPackageName() {
        PushSettings settings = SettingsHolder.getInstance().getStore();
        return settings.getPackageName();
    }

    /**
     * @return the app id
     */
    public static String getAppId() {
        PushSettings settings = SettingsHolder.getInstance().getStore();
        return settings.getAppId();
    }

    /**
     * @return the app key
     */
    public static String getAppKey() {
        PushSettings settings = SettingsHolder.getInstance().getStore();
        return settings.getAppKey();
    }

    /**
     * @return to get the current log level
     */
    public static int getLogLevel() {
        // The level is passed through as the store's raw int, unchecked.
        PushSettings settings = SettingsHolder.getInstance().getStore();
        return settings.getLogLevel();
    }

    /**
     * @return get the current region configuration
     */
    public static int getRegion() {
        // The region is passed through as the store's raw int, unchecked.
        PushSettings settings = SettingsHolder.getInstance().getStore();
        return settings.getRegion();
    }

    /**
     * @return Get context
     */
    public static Context getContext() {
        PushSettings settings = SettingsHolder.getInstance().getStore();
        return settings.getContext();
    }
}

/*
 * Handles a command by wiping every entry in the preferences behind SystemCacheStore and logging
 * the result.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ClearSystemCacheTask extends CommandTask {

    public ClearSystemCacheTask(Command command) {
        super(command);
    }

    @Override
    public final void execute(Command command) {
        LogFacade.logInfo("OnClearCacheTask", "delete push info " + context.getPackageName());
        ContextHolder holder = ContextHolder.getInstance(context);
        SystemCacheStore cacheStore = new SystemCacheStore();
        // The store is initialised with the context kept by ContextHolder; if init fails nothing
        // is cleared and only the first log line is written.
        if (cacheStore.init(holder.context)) {
            SharedPreferences.Editor sharedPreferencesEditor = cacheStore.preferences.edit();
            if (sharedPreferencesEditor != null) {
                sharedPreferencesEditor.clear();
                PreferencesHelper.apply(sharedPreferencesEditor);
            }
            LogFacade.logInfo(SystemCacheStore.TAG, "system cache is cleared");
            LogFacade.logInfo("SystemCache", "sp cache is cleared");
        }

    }
}

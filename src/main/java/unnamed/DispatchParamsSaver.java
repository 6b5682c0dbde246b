/*
 * Copies the dispatch environment and area from a DispatchSettings command into SettingsStore as
 * two ints under fixed keys.
 */
package unnamed;

public final class DispatchParamsSaver extends CommandTask {
    public DispatchParamsSaver(BaseCommand command) {
        super(command);
    }

    @Override
    public final void saveParams(BaseCommand command) {
        // The cast throws ClassCastException for any other kind of BaseCommand.
        DispatchSettings dispatchSettings = (DispatchSettings) command;
        int environment = dispatchSettings.dispatchEnvironment;
        int area = dispatchSettings.dispatchArea;
        SettingsStore.getInstance().putInt("key_dispatch_environment", environment);
        SettingsStore.getInstance().putInt("key_dispatch_area", area);
    }
}

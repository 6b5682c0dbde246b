/*
 * Saves and restores two integer settings through a StateBundle under fixed keys, after the base
 * class handles its own state. A new instance starts both values at -1 until something assigns
 * them or restoreState runs.
 */
package unnamed;

public final class DispatchSettings extends BaseSaveable {

    private static final String KEY_DISPATCH_ENVIRONMENT = "key_dispatch_environment";

    private static final String KEY_DISPATCH_AREA = "key_dispatch_area";

    public int dispatchEnvironment;

    public int dispatchArea;

    public DispatchSettings() {
        super(2016);
        dispatchEnvironment = -1;
        dispatchArea = -1;
    }

    @Override
    public final void saveState(StateBundle stateBundle) {
        super.saveState(stateBundle);
        stateBundle.putInt(KEY_DISPATCH_ENVIRONMENT, dispatchEnvironment);
        stateBundle.putInt(KEY_DISPATCH_AREA, dispatchArea);
    }

    @Override
    public final void restoreState(StateBundle stateBundle) {
        super.restoreState(stateBundle);
        // If a key is absent from the bundle, the value becomes 1, not the -1 that the constructor
        // uses.
        dispatchEnvironment = stateBundle.getInt(KEY_DISPATCH_ENVIRONMENT, 1);
        dispatchArea = stateBundle.getInt(KEY_DISPATCH_AREA, 1);
    }
}

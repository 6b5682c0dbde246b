/*
 * Config listener that hands the value of each push config entry that carries one to enableDot on
 * the PushStatsManager singleton.
 */
package unnamed;

public class PushEventListener extends ConfigRegistry.ConfigListener {
    public final PushStatsManager owner;

    public PushEventListener(PushStatsManager owner) {
        this.owner = owner;
    }

    @Override
    public void onPushEvent(PushConfig.Entry pushEvent) {
        if (pushEvent.hasValue()) {
            PushStatsManager.getInstance().enableDot(pushEvent.getValue());
        }
    }
}

/*
 * A TaskScheduler node that writes the pending logs of an SdCardLogManager when any are queued and
 * the SD card is available. Otherwise it logs a warning, and exceptions are logged rather than
 * thrown.
 */
package unnamed;

import android.util.Log;

public class SdCardLogTask extends TaskScheduler.TaskNode {

    public final SdCardLogManager logManager;

    public SdCardLogTask(SdCardLogManager logManager) {
        this.logManager = logManager;
    }

    @Override
    public void flushToSdCard() {
        // Does nothing at all, not even the availability check, when no logs are pending.
        if (!SdCardLogManager.getPendingLogs().isEmpty()) {
            try {
                if (!StorageUtils.isSdCardAvailable()) {
                    Log.w(SdCardLogManager.getTag(this.logManager), "SDCard is unavailable.");
                } else {
                    SdCardLogManager.writeLogs(this.logManager);
                }
            } catch (Exception e) {
                Log.e(SdCardLogManager.getTag(this.logManager), "", e);
            }
        }
    }
}

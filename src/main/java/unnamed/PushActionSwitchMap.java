/*
 * Gives each constant of com.xiaomi.push.hm a fixed case number from 1 to 10, indexed by the
 * constant's ordinal. A switch can then branch on these numbers. If the enum at runtime has a
 * different order, the numbers stay correct because each entry is looked up by the current
 * ordinal.
 */
package unnamed;

/**
 * Case numbers for switching over {@link com.xiaomi.push.hm} constants.
 */
public class PushActionSwitchMap {
    /**
     * Sized from values() when the class loads; any ordinal given no entry below stays 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$com$xiaomi$push$hm = new int[com.xiaomi.push.hm.values().length];

    static {
        // NoSuchFieldError is swallowed, so a runtime enum that lacks this constant leaves its
        // slot at 0 and class initialisation still succeeds. The same pattern repeats for each
        // constant.
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.Registration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.UnRegistration.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.Subscription.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.UnSubscription.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.SendMessage.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.AckMessage.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.SetConfig.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.ReportFeedback.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.Notification.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // Command maps to 10, the last of the ten case numbers.
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.Command.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Builds a lookup from each constant of the enum com.xiaomi.push.hm to a fixed case number, from
 * Registration → 1 through Command → 12, indexed by ordinal. Each assignment sits in its own try
 * block. If a constant is missing at runtime, the NoSuchFieldError is swallowed, the class still
 * initializes, and the remaining entries are filled.
 */
package unnamed;

public class MessageTypeSwitch {
    /**
     * Sized to the enum's constant count. Slots that are never assigned stay 0, which lies outside
     * the case numbers 1 to 12.
     */
    public static final int[] $SwitchMap$com$xiaomi$push$hm = new int[com.xiaomi.push.hm.values().length];

    static {
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.Registration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.UnRegistration.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.Subscription.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.UnSubscription.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.SendMessage.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.AckMessage.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.SetConfig.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.ReportFeedback.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.MultiConnectionBroadcast.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.MultiConnectionResult.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.Notification.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$xiaomi$push$hm[com.xiaomi.push.hm.Command.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
    }
}

/*
 * Maps each constant of the enum av to a fixed case number from 1 to 6 by ordinal, so a switch can
 * branch on those numbers.
 */
package unnamed;

/**
 * com.xiaomi.mipush.sdk.av 枚举在 switch 语句中使用的序号映射
 */
public class PushCommandSwitchMap {

    /**
     * Sized to the enum's length; any ordinal not assigned below keeps the value 0.
     */
    public static final int[] $SwitchMap$com$xiaomi$mipush$sdk$av = new int[com.xiaomi.mipush.sdk.av.values().length];

    static {
        try {
            // Each assignment is guarded separately: a constant missing from the enum at runtime
            // raises NoSuchFieldError and leaves its slot at 0, while the others are still filled.
            $SwitchMap$com$xiaomi$mipush$sdk$av[com.xiaomi.mipush.sdk.av.DISABLE_PUSH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$mipush$sdk$av[com.xiaomi.mipush.sdk.av.ENABLE_PUSH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$mipush$sdk$av[com.xiaomi.mipush.sdk.av.UPLOAD_HUAWEI_TOKEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$mipush$sdk$av[com.xiaomi.mipush.sdk.av.UPLOAD_FCM_TOKEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$mipush$sdk$av[com.xiaomi.mipush.sdk.av.UPLOAD_COS_TOKEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$mipush$sdk$av[com.xiaomi.mipush.sdk.av.UPLOAD_FTOS_TOKEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }

}

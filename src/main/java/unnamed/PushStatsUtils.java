/*
 * Records per-message traffic stats. Every entry point ends in recordStat, which needs a positive
 * type code and byte length, scales the length by network type, and passes it to
 * PerfStatsCollector with the key, the code and 1L. recordBytesStat deserializes raw bytes into a
 * container and hands off to recordMessageStat, which serializes back to measure the size only
 * when no length is given. getMessageStatCode refines Notification and Command codes from a string
 * inside the container, falling back to the plain type code.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.push.hm;
import com.xiaomi.push.hw;
import com.xiaomi.push.id;
import com.xiaomi.push.ig;
import com.xiaomi.push.ih;
import com.xiaomi.push.ii;
import com.xiaomi.push.il;
import com.xiaomi.push.ix;
import com.xiaomi.push.jc;

public class PushStatsUtils {
    // scales the count by 1.3 for network type 0 and by 1.1 otherwise
    public static int getNetworkAdjustedCount(Context context, int count) {
        // Integer math truncates: a count of 100 gives 130 on type 0 and 110 otherwise, while a
        // count of 5 gives 6 and 5.
        int type = NetworkUtils.getNetworkType(context);
        if (-1 == type) {
            return -1;
        }
        if (type == 0) {
            return (count * 13) / 10;
        }
        return (count * 11) / 10;
    }

    public static int getMessageTypeCode(hm messageType) {
        return AliasRegistry.a(messageType.a());
    }

    public static int getMessageStatCode(ix container, hm messageType) {
        String str;
        // Ten message types map straight through AliasRegistry. Only Notification and Command look
        // inside the container, and any other type yields -1, which recordStat then drops.
        switch (messageType) {
            case Registration:
            case UnRegistration:
            case Subscription:
            case UnSubscription:
            case SendMessage:
            case AckMessage:
            case SetConfig:
            case ReportFeedback:
            case MultiConnectionBroadcast:
            case MultiConnectionResult:
                return AliasRegistry.a(messageType.a());
            case Notification:
                int notificationCode = AliasRegistry.a(messageType.a());
                // For an id container, a d_4 string whose lookup is not -1 returns its code at
                // once. For an il container, such a code replaces the default, but a string that
                // resolves to hw.UploadTinyData forces -1 so nothing is recorded.
                if (container != null) {
                    try {
                        if (container instanceof id) {
                            str = ((id) container).d_4;
                            if (!TextUtils.isEmpty(str) && AliasRegistry.a(AliasRegistry.a(str)) != -1) {
                                return AliasRegistry.a(AliasRegistry.a(str));
                            }
                        } else if (container instanceof il) {
                            str = ((il) container).d_4;
                            if (!TextUtils.isEmpty(str)) {
                                if (AliasRegistry.a(AliasRegistry.a(str)) != -1) {
                                    notificationCode = AliasRegistry.a(AliasRegistry.a(str));
                                }
                                if (hw.UploadTinyData.equals(AliasRegistry.a(str))) {
                                    return -1;
                                }
                            }
                        }
                    } catch (Exception e) {
                        PushLogger.d("PERF_ERROR : parse Notification type error");
                    }
                }
                return notificationCode;
            case Command:
                int commandCode = AliasRegistry.a(messageType.a());
                if (container != null) {
                    try {
                        // Both container kinds take the code from fg.a over their string, used
                        // only when it is not -1; otherwise the plain Command code is returned.
                        if (container instanceof ih) {
                            str = ((ih) container).a();
                            if (!TextUtils.isEmpty(str) && com.xiaomi.push.fg.a(str) != -1) {
                                return com.xiaomi.push.fg.a(str);
                            }
                        } else if (container instanceof ig) {
                            str = ((ig) container).a();
                            if (!TextUtils.isEmpty(str) && com.xiaomi.push.fg.a(str) != -1) {
                                return com.xiaomi.push.fg.a(str);
                            }
                        }
                    } catch (Exception e2) {
                        PushLogger.d("PERF_ERROR : parse Command type error");
                    }
                }
                return commandCode;
            default:
                return -1;
        }
    }

    public static void recordStat(String key, Context context, int typeCode, int byteLength) {
        // Non-positive codes, including -1 from the lookups, and non-positive lengths are dropped
        // before any network lookup.
        if (typeCode <= 0 || byteLength <= 0) {
            return;
        }
        int count = getNetworkAdjustedCount(context, byteLength);
        // UploadTinyData traffic is also excluded here, so that code is never recorded whichever
        // entry point is used.
        if (typeCode != AliasRegistry.a(hw.UploadTinyData)) {
            PerfStatsCollector.getInstance(context.getApplicationContext()).record(key, typeCode, 1L, count);
        }
    }

    public static void recordMessageStat(String key, Context context, ii container, int byteLength) {
        if (context == null || container == null) {
            return;
        }
        hm messageType = container.a();
        if (messageType == null) {
            return;
        }
        int typeCode = getMessageTypeCode(messageType);
        // A non-positive length means the caller does not know it: the container is serialized to
        // measure it, and a null result gives 0, which recordStat then ignores.
        if (byteLength <= 0) {
            byte[] result = PushSerializer.toBytes(container);
            byteLength = result != null ? result.length : 0;
        }
        recordStat(key, context, typeCode, byteLength);
    }

    public static void recordTypedStat(String key, Context context, ix container, hm messageType, int byteLength) {
        // Unlike recordMessageStat, no length is computed here, so a non-positive byteLength
        // records nothing.
        recordStat(key, context, getMessageStatCode(container, messageType), byteLength);
    }

    public static void recordBytesStat(String key, Context context, byte[] bytes) {
        if (context == null || bytes == null || bytes.length <= 0) {
            return;
        }
        // A fresh container is filled from the bytes, and the original byte count is passed on, so
        // recordMessageStat skips re-serializing.
        ii container = new ii();
        try {
            PushSerializer.fromBytes(container, bytes);
            recordMessageStat(key, context, container, bytes.length);
        } catch (jc e) {
            PushLogger.log("fail to convert bytes to container");
        }
    }
}

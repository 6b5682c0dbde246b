/*
 * Builds a category-23 message tagged with the Storage type, whose info text combines RAM and ROM
 * values with their original readings from DeviceMemoryInfo.
 */
package unnamed;

import android.content.Context;

/**
 * 上报 ram/rom 信息及其原始值
 **/

public class MemoryUsageMetric extends BaseMessage {

    public MemoryUsageMetric(Context instance, int globalAttr) {
        super(instance, globalAttr);
    }

    @Override
    public int getCategoryId() {
        return 23;
    }

    @Override
    public com.xiaomi.push.ho getMemoryType() {
        return com.xiaomi.push.ho.Storage;
    }

    @Override
    public String getMemoryInfo() {
        // The pipe separates the current pair from the original pair; for example, values 4, 64,
        // 3.8 and 59.6 give "ram:4,rom:64|ramOriginal:3.8,romOriginal:59.6".
        String value = "ram:" + DeviceMemoryInfo.getRamValue()
                + ","
                + "rom:"
                + DeviceMemoryInfo.getRomValue()
                + "|"
                + "ramOriginal:"
                + DeviceMemoryInfo.getRamOriginal()
                + ","
                + "romOriginal:"
                + DeviceMemoryInfo.getRomOriginal();
        return value;
    }
}

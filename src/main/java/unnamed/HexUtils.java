/*
 * Converts a byte range to uppercase hex text and reads a static enable flag.
 */
package unnamed;

import android.content.Context;

public class HexUtils {
    public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    /**
     * 将字节数组转换为大写十六进制字符串
     *
     * @param bytes  字节数组
     * @param offset 起始位置
     * @param length 要转换的长度
     * @return 十六进制字符串
     */
    public static String bytesToHex(byte[] bytes, int offset, int length) {
        StringBuilder sb = new StringBuilder(length * 2);
        for (int i = 0; i < length; i++) {
            // Masking with 0xFF reads the byte as unsigned. For example, byte -1 becomes 255,
            // whose high nibble 15 and low nibble 15 give "FF", and byte 10 gives "0A".
            int v = bytes[offset + i] & 0xFF;
            sb.append(HEX_CHARS[v >>> 4])
                    .append(HEX_CHARS[v & 0x0F]);
        }
        return sb.toString();
    }

    public static boolean isEnabled(Context context) {
        return Flags.enabled;
    }
}

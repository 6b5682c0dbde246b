/*
 * Converts between hexadecimal text and bytes: hexStringToBytes parses a string two digits per
 * byte, bytesToHexString renders uppercase digits with no separators, and packHexAscii packs ASCII
 * hex digit bytes, using hexNibble to map each digit to its 0-15 value.
 */
package unnamed;

public class HexUtils2 {

    /**
     * 16进制字符串换为数组
     *
     * @return byte[]
     */
    public static byte[] hexStringToBytes(String hexString) {
        // An odd length is padded with a leading zero, so "abc" becomes "0abc" and yields {0x0A,
        // 0xBC}.
        if (hexString.length() % 2 != 0) {
            hexString = StringUtils.concat("0", hexString);
        }
        int length = hexString.length();
        // Half the padded length gives one byte per digit pair; an empty string gives an empty
        // array and the loop does not run.
        byte[] d = new byte[length >= 2 ? length >> 1 : length];
        byte[] hex = hexString.getBytes();

        int n;
        for (int i = 0; i < hexString.length() / 2; ++i) {
            if (hex[i * 2] >= '0' && hex[i * 2] <= '9') {
                n = hex[i * 2] - '0';
            } else {
                // Letters are counted from 'a' or from 'A' and then offset by 10, so both 'f' and
                // 'F' give 15.
                if (hex[i * 2] >= 'a' && hex[i * 2] <= 'z') {
                    n = hex[i * 2] - 'a';
                } else {
                    n = hex[i * 2] - 'A';
                }
                n += 10;
            }
            int m;
            if (hex[i * 2 + 1] >= '0' && hex[i * 2 + 1] <= '9') {
                m = hex[i * 2 + 1] - '0';
            } else {
                if (hex[i * 2 + 1] >= 'a' && hex[i * 2 + 1] <= 'z') {
                    m = hex[i * 2 + 1] - 'a';
                } else {
                    m = hex[i * 2 + 1] - 'A';
                }
                m += 10;
            }
            // The first digit is the high nibble, so "1F" gives 1 * 16 + 15 = 31.
            d[i] = (byte) ((n << 4) + m);
        }
        return d;
    }


    /**
     * 将字节数组转换成大写十六进制字符串(byte[]->String).
     *
     * @param bytes the byte to be converted.
     * @return String 每个Byte值之间无分隔
     */
    public static String bytesToHexString(byte[] bytes) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char resultCharArray[] = new char[bytes.length * 2];
        int index = 0;
        for (byte b : bytes) {
            // The byte is sign-extended to int before the shift, and the mask keeps only bits 4-7,
            // so -1 (0xFF) still renders as "FF".
            resultCharArray[index++] = hexDigits[b >>> 4 & 0xf];
            resultCharArray[index++] = hexDigits[b & 0xf];
        }
        return new String(resultCharArray);
    }


    public static byte[] packHexAscii(byte[] display) {
        // Packs the whole array.
        return packHexAscii(display, display.length);
    }


    // 每两个十六进制ASCII字符合成一个字节，长度为奇数时末位按0补齐
    public static byte[] packHexAscii(byte[] display, int len) {
        int end = len;
        // Rounding up means an odd count gets its own last byte, so 3 digits give 2 bytes.
        byte[] seg = new byte[(end + 1) / 2];
        for (int i = 0, j = 0; i < (end + 1) / 2; ++i, ++j) {
            seg[i] = hexNibble(display[j]);
            seg[i] = (byte) (seg[i] << 4);
            // The low nibble is 0 when no digit is left, so "ABC" packs to {0xAB, 0xC0}; the
            // padding goes at the end, unlike the leading zero in hexStringToBytes.
            seg[i] += (j + 1) >= end ? 0 : hexNibble(display[++j]);
        }
        return seg;
    }


    /**
     * Digits, 'A'-'F' and 'a'-'f' map to 0-15; any other byte is offset by 0x30 as if it were a
     * digit.
     */
    public static byte hexNibble(byte c) {
        if (c >= 0x30 && c <= 0x39) {
            c -= 0x30;
        } else if (c >= 0x41 && c <= 0x46) {
            c = (byte) (c - 0x41 + 10);
        } else if (c >= 0x61 && c <= 0x66) {
            c = (byte) (c - 0x61 + 10);
        } else {
            c = (byte) (c - 0x30);
        }
        return c;
    }
}

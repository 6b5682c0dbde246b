/*
 * Computes a 32-character lowercase MD5 hex digest of a string, or a 16-character middle slice of
 * it.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String toHexByte(byte b) {
        int a = b & 0x7F;
        // Restores the sign bit so the result is the byte's unsigned value. For example, -1 gives
        // 0x7F | 0x80 = 255, written "ff", and 10 is padded to "0a".
        if (b < 0) a = 0x80 | a;
        return (a < 16 ? "0" : "") + Integer.toHexString(a).toLowerCase();
    }

    public static String md5Hex(String s) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Returns null when the runtime offers no MD5 algorithm.
            return null;
        }
        StringBuffer hex = new StringBuffer();
        byte[] bytes = s.getBytes();
        md5.update(bytes, 0, bytes.length);
        byte[] digest = md5.digest();
        for (int i = 0; i < digest.length; i++)
            hex.append(toHexByte(digest[i]));
        return hex.toString();
    }

    public static String md5Short(String s) {
        // Keeps hex characters at indices 8 through 23 of the 32, which is the middle 16.
        return md5Hex(s).subSequence(8, 24).toString();
    }
}

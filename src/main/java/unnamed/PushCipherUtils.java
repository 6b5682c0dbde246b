package unnamed;

import android.content.Context;

/**
 * 加解密的一些工具方法
 */
public class PushCipherUtils {
    /**
     * 修改index为 0、1 的 byte
     *
     * @param key 钥匙
     */
    public static void obfuscateKey(byte[] key) {
        // Keys shorter than two bytes are left unchanged; otherwise bytes 0 and 1 become 'c' and
        // 'd' in place.
        if (key.length >= 2) {
            key[0] = 'c';
            key[1] = 'd';
        }
    }

    /**
     * DCJobMutualSwitch 开启且检查未通过时返回 true
     */
    public static boolean isPushBlocked(Context context, String packageName, long defaultConfig) {
        // The switch defaults to false when unset, and && skips JobStateChecker.check while the
        // switch is off.
        return OnlineConfig.getInstance(context).getBoolean(com.xiaomi.push.hr.DCJobMutualSwitch.a(), false)
                && !JobStateChecker.check(context, packageName, defaultConfig);
    }


    public static byte[] encryptPayload(String password, byte[] payload) {
        // decode runs outside the try, so its exceptions reach the caller.
        byte[] key = ByteCodec.decode(password);
        byte[] bArr = null;
        try {
            obfuscateKey(key);
            bArr = PayloadCipher.encrypt(key, payload);
        } catch (Exception unused) {
        }
        // null means the cipher step threw.
        return bArr;
    }


    public static byte[] decryptPayload(String token, byte[] payload) {
        byte[] key = ByteCodec.decode(token);
        byte[] result = null;
        try {
            obfuscateKey(key);
            result = PayloadCipher.decrypt(key, payload);
        } catch (Exception unused) {
        }
        // null means the cipher step threw.
        return result;
    }
}

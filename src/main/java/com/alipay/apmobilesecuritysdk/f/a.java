/*
 * Reads and writes encrypted string values in two kinds of storage. One is a named preference
 * store reached through a Context. The other is a system-config entry whose content is a JSON
 * object of encrypted members. Writes encrypt with ValueCipher's default key and reads decrypt
 * with that same key. The two config overloads lock on the class, so a read-modify-write of the
 * JSON cannot interleave with a read. Every failure is swallowed, bad input included: reads return
 * null and writes do nothing.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ExternalStorageCheck;
import unnamed.SharedPrefStore;
import unnamed.StringChecks;
import unnamed.SystemConfigReader;
import unnamed.ValueCipher;

public class a
{
    /**
     * Returns the decrypted value under key in store spName. It returns null when an argument is
     * missing, the stored string is empty, or the read or decrypt throws.
     */
    public static String a(final Context ctx, final String spName, final String key) {
        if (ctx == null || StringChecks.isEmpty(spName) || StringChecks.isEmpty(key)) {
            return null;
        }
        try {
            // A missing key yields the empty default, and the next check turns that into null
            // before the cipher is reached.
            final String encryptValue = SharedPrefStore.getString(ctx, spName, key, "");
            if (StringChecks.isEmpty(encryptValue)) {
                return null;
            }
            return ValueCipher.decrypt(ValueCipher.defaultKey(), encryptValue);
        }
        catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * Reads the config string for scKey, parses it as JSON and decrypts the member named key.
     */
    public static String a(final String scKey, final String key) {
        synchronized (a.class) {
            if (StringChecks.isEmpty(scKey) || StringChecks.isEmpty(key)) {
                return null;
            }
            try {
                final String configStr = SystemConfigReader.read(scKey);
                if (StringChecks.isEmpty(configStr)) {
                    return null;
                }
                final JSONObject config = new JSONObject(configStr);
                // getString throws when the member is absent, and the catch below turns that into
                // null.
                final String encryptValue = config.getString(key);
                if (StringChecks.isEmpty(encryptValue)) {
                    return null;
                }
                return ValueCipher.decrypt(ValueCipher.defaultKey(), encryptValue);
            }
            catch (Throwable throwable) {
                return null;
            }
        }
    }

    /**
     * Only the one key is put, as a single-entry map; exceptions from the cipher or the store are
     * discarded.
     */
    public static void a(final Context ctx, final String spName, final String key, final String value) {
        if (StringChecks.isEmpty(spName) || StringChecks.isEmpty(key)) {
            return;
        }
        if (ctx == null) {
            return;
        }
        try {
            final String encryptValue = ValueCipher.encrypt(ValueCipher.defaultKey(), value);
            final Map<String, String> configMap = new HashMap<String, String>();
            configMap.put(key, encryptValue);
            SharedPrefStore.putAll(ctx, spName, configMap);
        }
        catch (Throwable t) {}
    }

    /**
     * Merges the encrypted value into the existing JSON for scKey. If there is no config or it
     * fails to parse, a fresh object is used, so an unreadable config is replaced instead of
     * blocking the write.
     */
    public static void a(final String scKey, final String key, final String value) {
        synchronized (a.class) {
            if (StringChecks.isEmpty(scKey) || StringChecks.isEmpty(key)) {
                return;
            }
            try {
                final String configStr = SystemConfigReader.read(scKey);
                JSONObject config;
                if (StringChecks.isNotEmpty(configStr)) {
                    try {
                        config = new JSONObject(configStr);
                    }
                    catch (Exception e) {
                        config = new JSONObject();
                    }
                }
                else {
                    config = new JSONObject();
                }
                // Example: an existing {"a":"x"} with key "b" becomes {"a":"x","b":<encrypted
                // value>}. An existing "b" would be overwritten.
                config.put(key, ValueCipher.encrypt(ValueCipher.defaultKey(), value));
                // The serialized result is stored both as a system property and as a file.
                final String newConfig = config.toString();
                try {
                    // Sets the system property of the same name; a failure here must not stop
                    // the file write that follows.
                    System.setProperty(scKey, newConfig);
                }
                catch (Throwable t) {}
                if (ExternalStorageCheck.isAvailable()) {
                    // The target file is <external storage>/.SystemConfig/<scKey>.
                    final String path = ".SystemConfig" + File.separator + scKey;
                    try {
                        if (ExternalStorageCheck.isAvailable()) {
                            final File file = new File(Environment.getExternalStorageDirectory(), path);
                            // Only a regular file is written; a directory at this path is left
                            // alone.
                            if (!file.exists() || file.isFile()) {
                                // If mkdirs fails, the FileWriter below throws and the surrounding
                                // catch ends the write.
                                file.getParentFile().mkdirs();
                                // Passing false truncates, so the file holds only the latest
                                // serialized config.
                                final FileWriter writer = new FileWriter(file, false);
                                try {
                                    writer.write(newConfig);
                                }
                                finally {
                                    // Closing in finally releases the handle even when write
                                    // throws.
                                    writer.close();
                                }
                            }
                        }
                    }
                    catch (Exception ex) {}
                }
            }
            catch (Throwable throwable) {}
        }
    }
}

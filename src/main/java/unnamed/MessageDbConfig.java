/*
 * Static message database settings: file name, size cap of 1024*1024*50 = 52,428,800 bytes, and
 * count 200.
 */
package unnamed;

public class MessageDbConfig {
    public static String dbName = "MessageInfo.db";
    public static long maxDbSize = 1024 * 1024 * 50;
    public static int maxCount = 200;
}

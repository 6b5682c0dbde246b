/*
 * Static front for one shared DefaultLogWriter: apart from the two flag accessors, every method
 * forwards its arguments to that writer and returns its result.
 */
package unnamed;

import android.content.Context;

public final class LogFacade {
    public static final LogWriter logger = new DefaultLogWriter();
    /**
     * Set once at class load from a system property and afterwards only by setLogEnabled; the
     * forwarding methods here never read it.
     */
    public static boolean logEnabled;
    /**
     * Starts false, since the static block sets only logEnabled, and changes only through
     * setLogEnabled.
     */
    public static boolean verbose;

    static {
        // On only when SystemPropertyReader.get returns exactly "yes" for persist.sys.log.ctrl;
        // any other value, the "no" passed as second argument included, leaves logging off, and
        // equals is case-sensitive.
        logEnabled = SystemPropertyReader.get("persist.sys.log.ctrl", "no").equals("yes");
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static int logVerbose(String tag, String msg) {
        return logger.logVerbose(tag, msg);
    }

    public static int logDebug(String tag, String msg) {
        return logger.logDebug(tag, msg);
    }

    public static int logInfo(String tag, String msg) {
        return logger.logInfo(tag, msg);
    }

    public static int logWarn(String tag, String msg) {
        return logger.logWarn(tag, msg);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
        verbose = enabled;
    }

    public static int logVerboseWithError(String tag, String msg, Throwable th) {
        return logger.logVerboseWithError(tag, msg, th);
    }

    public static void flushLogs(Context context, String logDir) {
        logger.flushLogs(context, logDir);
    }

    public static void initLogger(Context context, String logDir) {
        logger.initLogger(context, logDir);
    }

    public static int logError(String tag, String msg) {
        return logger.logError(tag, msg);
    }

    public static int logErrorWithThrowable(String tag, Throwable th) {
        return logger.logErrorWithThrowable(tag, th);
    }

    public static int logErrorWithCause(String tag, String msg, Throwable cause) {
        return logger.logErrorWithCause(tag, msg, cause);
    }

    public static String stackTraceToString(Throwable th) {
        return logger.stackTraceToString(th);
    }

    public static void setLogDirectory(Context context, String logDir) {
        logger.setLogDirectory(context, logDir);
    }
}

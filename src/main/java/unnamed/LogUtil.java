package unnamed;

import android.util.Log;

/**
 * All switches are static and shared by every caller. A message prints only when both its level
 * flag and loggingEnabled are true.
 */
public class LogUtil {
    /**
     * Untagged methods log under TAG; the text is always TAG_PREFIX + separator + msg, so "hi"
     * prints as "MCS-->hi" with the defaults.
     */
    public static final String TAG = "mcssdk---";
    public static String TAG_PREFIX = "MCS";
    /**
     * Whether to output verbose logs, the default is false
     */
    public static boolean verboseEnabled;
    /**
     * Whether to output debugging logs, the default is true
     */
    public static boolean debugEnabled = true;
    /**
     * Whether to output info log, the default is false
     */
    public static boolean infoEnabled;
    /**
     * Whether to output warning logs, the default is true
     */
    public static boolean warnEnabled = true;
    /**
     * Whether to output error logs, the default is true
     */
    public static boolean errorEnabled = true;

    public static String separator = "-->";
    /**
     * Whether to enable Logging, the default is true
     */
    public static boolean loggingEnabled = true;

    /**
     * Get separator for log prefix
     *
     * @return separator
     */
    public static String getSeparator() {
        return separator;
    }

    /**
     * Print call stack
     *
     * @param e Exception object
     */
    public static void printStackTrace(Exception e) {
        // This checks only errorEnabled, not loggingEnabled, so stack traces still print after
        // setErrorEnabled(true) even when logging is off. A null exception throws
        // NullPointerException.
        if (errorEnabled) {
            e.printStackTrace();
        }
    }

    /**
     * Debugging log, passing TAG_PREFIX
     *
     * @param msg Log message to print
     */
    public static void logDebug(String msg) {
        if (debugEnabled && loggingEnabled) {
            Log.d(TAG, TAG_PREFIX + separator + msg);
        }
    }

    /**
     * Debugging log that passes the tag and prints the message
     *
     * @param tag Tag to use when printing logs
     * @param msg Print log content
     */
    public static void logDebugTagged(String tag, String msg) {
        if (debugEnabled && loggingEnabled) {
            Log.d(tag, TAG_PREFIX + separator + msg);
        }
    }

    /**
     * Print an error log for a throwable
     *
     * @param tag  Tag to use when printing logs
     * @param tr   Throwable
     */
    public static void logErrorThrowable(String tag, Throwable tr) {
        // This checks only errorEnabled. tr.toString() gives the class name and message but no
        // stack trace, and a null tr throws NullPointerException.
        if (errorEnabled) {
            Log.e(tag, tr.toString());
        }
    }

    /**
     * Set whether to print debugging logs
     *
     * @param debugMode true, then print debugging log, otherwise it will not be printed
     */
    public static void setDebugEnabled(boolean debugMode) {
        debugEnabled = debugMode;
    }

    /**
     * Get the prefix printed with log Tag
     *
     * @return the log prefix
     */
    public static String getTagPrefix() {
        return TAG_PREFIX;
    }

    /**
     * Print error logs
     *
     * @param msg Print log content
     */
    public static void logError(String msg) {
        if (errorEnabled && loggingEnabled) {
            Log.e(TAG, TAG_PREFIX + separator + msg);
        }
    }

    /**
     * Print log
     *
     * @param tag tag passed when printing
     * @param msg msg to print
     */
    public static void logErrorTagged(String tag, String msg) {
        if (errorEnabled && loggingEnabled) {
            Log.e(tag, TAG_PREFIX + separator + msg);
        }
    }

    /**
     * Set to print all logs (including error level logs, information level logs, debug logs) on or off
     *
     * @param loggingMode true, print, otherwise no print
     */
    public static void setLoggingEnabled(boolean loggingMode) {
        // This overwrites every level flag. setLoggingEnabled(true) also turns on verbose and
        // info, which default to off, so per-level setters must be called after it to narrow
        // output.
        LogUtil.loggingEnabled = loggingMode;
        boolean enabled = loggingMode;
        verboseEnabled = enabled;
        debugEnabled = enabled;
        infoEnabled = enabled;
        warnEnabled = enabled;
        errorEnabled = enabled;
    }

    /**
     * Print information level log
     *
     * @param msg Print log content
     */
    public static void logInfo(String msg) {
        if (infoEnabled && loggingEnabled) {
            Log.i(TAG, TAG_PREFIX + separator + msg);
        }
    }

    /**
     * Log information
     *
     * @param tag tag passed when printing
     * @param msg msg to print
     */
    public static void logInfoTagged(String tag, String msg) {
        if (infoEnabled && loggingEnabled) {
            Log.i(tag, TAG_PREFIX + separator + msg);
        }
    }

    /**
     * Set whether to print error messages
     *
     * @param errorMode true, print, otherwise no print
     */
    public static void setErrorEnabled(boolean errorMode) {
        errorEnabled = errorMode;
    }

    /**
     * @return Debugging mode
     */
    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Set the separator to use when printing
     *
     * @param separate separator text
     */
    public static void setSeparator(String separate) {
        // A null separator is printed as the text "null" by string concatenation.
        separator = separate;
    }

    /**
     * Print a log of the verbose level with the given tag; the message is TAG_PREFIX + separator + msg
     *
     * @param tag Log printing tag
     * @param msg msg to print
     */
    public static void logVerboseTagged(String tag, String msg) {
        if (verboseEnabled && loggingEnabled) {
            Log.v(tag, TAG_PREFIX + separator + msg);
        }
    }

    /**
     * Set whether to print information level log
     *
     * @param infoMode true, print information level logs
     */
    public static void setInfoEnabled(boolean infoMode) {
        infoEnabled = infoMode;
    }

    /**
     * @return Whether logging is enabled
     */
    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    /**
     * Set the prefix when logging
     *
     * @param tagPrefix Prefix when logging
     */
    public static void setTagPrefix(String tagPrefix) {
        // A null prefix is printed as the text "null" in every message.
        TAG_PREFIX = tagPrefix;
    }

    /**
     * Print a warning level log with the given tag; the message is TAG_PREFIX + separator + msg
     *
     * @param tag Tag to log print
     * @param msg Print log content
     */
    public static void logWarnTagged(String tag, String msg) {
        if (warnEnabled && loggingEnabled) {
            Log.w(tag, TAG_PREFIX + separator + msg);
        }
    }

    /**
     * Set whether to print verbose level logs (default = false)
     *
     * @param verboseMode true, print verbose level logs
     */
    public static void setVerboseEnabled(boolean verboseMode) {
        verboseEnabled = verboseMode;
    }

    /**
     * @return Is it set to print error messages
     */
    public static boolean isErrorEnabled() {
        return errorEnabled;
    }

    /**
     * Print log For Verbose log
     *
     * @param msg Print log content
     */
    public static void logVerbose(String msg) {
        if (verboseEnabled && loggingEnabled) {
            Log.v(TAG, TAG_PREFIX + separator + msg);
        }
    }

    /**
     * Set whether to print warning level logs
     *
     * @param warnMode true, warning level logs
     */
    public static void setWarnEnabled(boolean warnMode) {
        warnEnabled = warnMode;
    }

    /**
     * @return Is it set to print information level log
     */
    public static boolean isInfoEnabled() {
        return infoEnabled;
    }

    /**
     * Print warning logs
     *
     * @param msg Print log content
     */
    public static void logWarn(String msg) {
        if (warnEnabled && loggingEnabled) {
            Log.w(TAG, TAG_PREFIX + separator + msg);
        }
    }

    /**
     * @return Whether to print verbose level logs
     */
    public static boolean isVerboseEnabled() {
        return verboseEnabled;
    }

    /**
     * @return Whether to print warning level logs
     */
    public static boolean isWarnEnabled() {
        return warnEnabled;
    }
}

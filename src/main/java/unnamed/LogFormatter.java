/*
 * Formats one log record as text. The output is the level letter, the local date and time with
 * zero-padded milliseconds, the thread name, the tag and the message, followed by the stack trace
 * when a throwable is given. The formatter keeps no state, so the shared INSTANCE can be reused
 * freely.
 */
package unnamed;

import android.text.format.Time;
import android.util.Log;

public final class LogFormatter {
  public static final LogFormatter INSTANCE = new LogFormatter();

  public String format(
      int logLevel, Thread thread, long logTimestamp, 
      String tag, String message, Throwable throwable) {
    // Only the millisecond part is taken here, because the Time format pattern below stops at
    // whole seconds.
    long millisecondsOfSecond = logTimestamp % 1_000;
    Time currentTime = new Time();
    currentTime.set(logTimestamp);

    StringBuilder builder = new StringBuilder();

    builder.append(toLevelName(logLevel)).append('/');
    builder.append(currentTime.format("%Y-%m-%d %H:%M:%S")).append('.');

    // Pads to three digits; for example, 7 ms prints "007", 45 prints "045" and 450 prints "450".
    if(millisecondsOfSecond < 10) {
      builder.append("00");
    } else if (millisecondsOfSecond < 100) {
      builder.append('0');
    }
    builder.append(millisecondsOfSecond).append(' ');
    builder.append('[');
    // A null thread prints "N/A" in place of a name.
    if(thread == null) {
      builder.append("N/A");
    } else {
      builder.append(thread.getName());
    }
    builder.append(']');

    builder.append('[').append(tag).append(']').append(' ');
    builder.append(message);
    builder.append('\n');

    if(throwable != null) {
      builder.append("* Exception : \n");
      builder.append(Log.getStackTraceString(throwable)).append('\n');
    }

    return builder.toString();
  }

  /**
   * Levels are single bit values from 1 to 32; any other value, including a combination of bits,
   * maps to "-".
   */
  public final String toLevelName(int logLevel) {
    switch(logLevel) {
      case 1:
        return "V";
      case 2:
        return "D";
      case 4:
        return "I";
      case 8:
        return "W";
      case 16:
        return "E";
      case 32:
        return "A";
      default:
        return "-";
    }
  }
}

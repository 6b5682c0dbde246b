/*
 * Turns millisecond counts into clock-style duration strings, and a timestamp into a
 * minute-precision date string.
 */
package unnamed;

import com.example.baselibrary.utils.DateTime;

import java.util.Calendar;
import java.util.Locale;

public class TimeFormatter {
    public static String formatDuration(long durationInMilliseconds) {
        // Fields are taken largest first. E.g. 3,725,000 ms is 3725 s, giving 1 h, then 2 min,
        // then 5 s, printed as "01:02:05". Hours are not capped, so 100 h prints as "100:00:00".
        int seconds = (int) (durationInMilliseconds / 1000);
        int hours = 0;
        int minutes = 0;
        if (3600 <= seconds) {
            hours = seconds / 3600;
            seconds -= hours * 3600;
        }
        if (60 <= seconds) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        }
        // Only a negative input reaches this; hours and minutes then stay 0, so any negative
        // duration prints "00:00:00".
        if (seconds < 0) {
            seconds = 0;
        }
        StringBuilder durationBuilder = new StringBuilder();
        if (hours < 10) {
            durationBuilder.append("0");
            durationBuilder.append(hours);
            durationBuilder.append(":");
        } else {
            durationBuilder.append(hours);
            durationBuilder.append(":");
        }

        if (minutes < 10) {
            durationBuilder.append("0");
            durationBuilder.append(minutes);
            durationBuilder.append(":");
        } else {
            durationBuilder.append(minutes);
            durationBuilder.append(":");
        }
        if (seconds < 10) {
            durationBuilder.append("0");
            durationBuilder.append(seconds);
        } else {
            durationBuilder.append(seconds);
        }

        return durationBuilder.toString();
    }

    /**
     * Formats the value as an elapsed duration, mm:ss followed by two centisecond digits; whole
     * hours are dropped.
     */
    public static String formatCentiseconds(long durationInMilliseconds) {
        // Example: 83,456 ms gives 1 min, 23 s and 456 / 10 = 45, printed as "01:23:45"; Locale.US
        // keeps the digits ASCII.
        long minutes = durationInMilliseconds / 60000 % 60;
        long seconds = durationInMilliseconds / 1000 % 60;
        long centiseconds = durationInMilliseconds % 1000 / 10;
        return String.format(Locale.US, "%02d:%02d:%02d", minutes, seconds, centiseconds);
    }

    public static String formatMilliseconds(long durationInMilliseconds) {
        // Same split as formatCentiseconds but keeps all three millisecond digits, so 83,456 ms
        // prints "01:23:456".
        long minutes = durationInMilliseconds / 60000 % 60;
        long seconds = durationInMilliseconds / 1000 % 60;
        long milliseconds = durationInMilliseconds % 1000;
        return String.format(Locale.US, "%02d:%02d:%03d", minutes, seconds, milliseconds);
    }

    public static String formatDateTime(long timestamp) {
        // The Calendar takes the device's default time zone, so one timestamp can print
        // differently on different devices.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp);
        return DateTime.format(c, "yyyy-MM-dd HH:mm");
    }

}

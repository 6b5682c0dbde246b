package unnamed;

import com.example.baselibrary.utils.DateTime;

import java.util.Calendar;

public class TimeFormatter {
    /**
     * Formats as HH:mm:ss, each part padded to two digits; 3725000 ms gives 01:02:05. Hours of 100
     * or more print in full.
     */
    public static String formatDuration(long durationInMilliseconds) {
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
        // Negative input skips both divisions, so it prints 00:00:00.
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
     * Reads the value as an instant in the default time zone via Calendar and formats it with the
     * given pattern.
     */
    public static String formatCentiseconds(long durationInMilliseconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(durationInMilliseconds);
        return DateTime.format(c, "mm:ss:SS");
    }

    public static String formatMilliseconds(long durationInMilliseconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(durationInMilliseconds);
        return DateTime.format(c, "mm:ss:SSS");
    }

    public static String formatDateTime(long timestamp) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp);
        return DateTime.format(c, "yyyy-MM-dd HH:mm");
    }

}

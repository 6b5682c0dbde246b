/*
 * Formats a Calendar with a given pattern and reads the server's "yyyy-MM-dd HH:mm:ss" text back
 * into a Calendar, using the China locale for both.
 */
package com.example.baselibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTime {

    public static String format(Calendar calendar, String pattern) {
        // A new formatter per call, since SimpleDateFormat keeps state between calls and cannot be
        // shared across threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    /** The time of a "yyyy-MM-dd HH:mm:ss" text; now when the text is not one. */
    public static Calendar pars2Calender(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            // "2021-03-05 08:30:00" sets that moment in the device's time zone. A null text throws
            // NullPointerException, which is caught like a parse failure.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time));
        } catch (ParseException | NullPointerException e) {
            // keeps now
        }
        return calendar;
    }
}

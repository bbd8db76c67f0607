/*
 * Formats and parses day-level dates with a new SimpleDateFormat on every call. Because of that,
 * no formatter state is shared between threads, and Locale.US keeps the digits ASCII. getTimeSpan
 * is built on string2Date.
 */
package com.cyrotor.app.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    /**
     * Dates typed or picked in the app ("2016-3-5"), and dates from the server ("2016/02/23",
     * "2016/4/3 0:00:00", whose time part is not read)
     */
    private static final String[] PATTERNS = {"yyyy-M-d", "yyyy/M/d"};

    /**
     * Unix time in seconds, as sent and signed with every request
     */
    public static String getTimestamp() {
        // Integer division drops the milliseconds: 1500000000999 ms gives "1500000000".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String formatDate(Date date) {
        // M and d add no zero padding, so single-digit months and days are written with one digit.
        return new SimpleDateFormat(PATTERNS[0], Locale.US).format(date);
    }

    /**
     * null when the text is no date, such as an empty field
     */
    public static Date string2Date(String time) {
        for (String pattern : PATTERNS) {
            try {
                // The first pattern that parses wins. Text with '/' fails the '-' pattern and is
                // retried with the second one. A null time throws NullPointerException on trim.
                // Parsing is lenient by default, so an out-of-range day rolls into the next month.
                return new SimpleDateFormat(pattern, Locale.US).parse(time.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * time0 - time1 in whole days (DAY is the only unit used): negative when time0 is earlier, 0
     * when either is no date
     */
    public static long getTimeSpan(String time0, String time1, ConstUtils.TimeUnit unit) {
        Date date0 = string2Date(time0);
        Date date1 = string2Date(time1);
        if (date0 == null || date1 == null) {
            return 0;
        }
        // Rounding rather than truncating absorbs a 23- or 25-hour day across a daylight-saving
        // change: 23 h is about 0.96 days, which rounds to 1.
        return Math.round((date0.getTime() - date1.getTime()) / (double) DAY_MILLIS);
    }
}

package com.example.view_and_util.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times shown in message lists.
 */
public class TimeUtils {

    /**
     * The message time, shorter the nearer it is: today "HH:mm", yesterday "昨天 HH:mm", earlier
     * this year "MM-dd HH:mm", other years "yyyy-MM-dd". Text that does not parse with pattern is
     * returned as it is.
     */
    public static String getMessagePrefix(String time, String pattern) {
        Date date;
        try {
            date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException | RuntimeException e) {
            return time;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar today = Calendar.getInstance();
        String format;
        if (sameDay(then, today)) {
            format = "HH:mm";
        } else {
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            if (sameDay(then, yesterday)) {
                format = "昨天 HH:mm";
            } else if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                format = "MM-dd HH:mm";
            } else {
                format = "yyyy-MM-dd";
            }
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}

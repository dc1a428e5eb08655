package com.example.view_and_util.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

public class TimeUtilsTest {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static String prefix(Calendar c) {
        return TimeUtils.getMessagePrefix(
                new SimpleDateFormat(PATTERN, Locale.getDefault()).format(c.getTime()), PATTERN);
    }

    @Test
    public void theNearerTheTimeTheShorterThePrefix() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 8);
        c.set(Calendar.MINUTE, 5);
        assertEquals("08:05", prefix(c));
        c.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals("昨天 08:05", prefix(c));

        // another day of this year: 1 January, or 31 December early in January
        Calendar now = Calendar.getInstance();
        boolean early = now.get(Calendar.DAY_OF_YEAR) <= 2;
        c.set(now.get(Calendar.YEAR), early ? Calendar.DECEMBER : Calendar.JANUARY, early ? 31 : 1);
        assertEquals(early ? "12-31 08:05" : "01-01 08:05", prefix(c));

        c.set(2019, Calendar.MARCH, 9);
        assertEquals("2019-03-09", prefix(c));
        assertEquals("not a time", TimeUtils.getMessagePrefix("not a time", PATTERN));
    }
}

/*
 * Helpers for the current time and its text to the minute, formatted in the default time zone and
 * locale.
 */
package com.synolix.whirlwind.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Methods {

    public static Date getCurrentDateTime() {
        return new Date();
    }

    public static String formatDateTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }
}

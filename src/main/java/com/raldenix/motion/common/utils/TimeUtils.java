/*
 * Formats and parses times in the device's default zone, with a new SimpleDateFormat for each
 * call.
 */
package com.raldenix.motion.common.utils;

import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Times from the server are Unix seconds.
 */
public class TimeUtils {

    private static String format(long seconds, String pattern) {
        // seconds is a long here, so int input such as 2000000000 becomes 2000000000000 ms without
        // overflow.
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    public static String getTimeForHours(int seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm");
    }

    public static String getTimeForMinute(int seconds) {
        return format(seconds, "HH:mm");
    }

    public static String getDataForYear(int seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    public static String getDataForStrYear(int seconds) {
        return format(seconds, "yyyy年MM月dd日");
    }

    /**
     * "yyyy:MM:dd:HH:mm:ss", the form getTime reads back.
     */
    public static String getStrTime(int seconds) {
        return format(seconds, "yyyy:MM:dd:HH:mm:ss");
    }

    public static String getStrTime(String seconds) {
        // Throws NumberFormatException for non-numeric text.
        return getStrTime(Integer.parseInt(seconds));
    }

    /**
     * "yyyy:MM:dd:HH:mm:ss" to Unix seconds as text; "0" when the text does not fit.
     */
    public static String getTime(String time) {
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls into the next year instead of failing.
            return String.valueOf(new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss").parse(time).getTime() / 1000);
        } catch (ParseException e) {
            return "0";
        }
    }

    public static void timeConduct(String createTime, TextView tv) {
        // createTime is Unix seconds as text; non-numeric text throws NumberFormatException.
        tv.setText(getDataForYear(Integer.parseInt(createTime)));
    }

    public static String secToTime(int seconds) {
        // 3725 gives 1 h, 2 min and 5 s, so "01:02:05"; hours above 99 print more than two digits.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 0 for January.
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}

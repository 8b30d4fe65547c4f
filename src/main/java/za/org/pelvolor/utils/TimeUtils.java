package za.org.pelvolor.utils;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String formatTimestamp(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    public static boolean isDateToday(long millis) {
        return DateUtils.isToday(millis);
    }

    // Today gives the time, yesterday "Yesterday", older days the date.
    public static String getFormattedTimestamp(Context context, long millis) {
        if (isDateToday(millis)) {
            return DateFormat.getTimeFormat(context).format(new Date(millis));
        } else if (isDateToday(millis + DateUtils.DAY_IN_MILLIS)) {
            return "Yesterday";
        }
        return DateFormat.getDateFormat(context).format(new Date(millis));
    }

    // Weekday with the date, so two messages compare equal only on the same day.
    public static String getDayOfWeek(Date date) {
        return formatTimestamp(date.getTime(), "EEEE dd/MM/yyyy");
    }
}

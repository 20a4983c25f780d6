/*
 * Shows a date picker and then a time picker, both starting at initTime. initTime is in seconds.
 * Each picked value goes into one Calendar, the seconds are zeroed, and the listener gets seconds
 * with the tag "time". If the date picker is dismissed, the time picker never opens and the
 * listener is not called.
 */
package cn.com.daltator.delivery.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;

import java.util.Calendar;

/**
 * Picks a date and then a time of day, starting from the given time (in seconds); the listener
 * gets the picked time in seconds with "time" once both are set.
 */
public class DateTimePickDialogUtil {
    private final Activity activity;
    private final long initTime;
    private final OnDetailClickLister listener;

    public DateTimePickDialogUtil(Activity activity, long initTime, OnDetailClickLister listener) {
        this.activity = activity;
        this.initTime = initTime;
        this.listener = listener;
    }

    public void dateTimePicKDialog() {
        final Calendar calendar = Calendar.getInstance();
        // Seconds become milliseconds, so 1,700,000,000 becomes 1,700,000,000,000. The
        // milliseconds part is then 0, so dividing by 1000 later is exact.
        calendar.setTimeInMillis(initTime * 1000);
        new DatePickerDialog(activity, (view, year, month, day) -> {
            // DatePickerDialog gives a month from 0 to 11, the same as Calendar, so it is set
            // unchanged.
            calendar.set(year, month, day);
            new TimePickerDialog(activity, (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                // For example, 2024-05-01 at 09:30 gives that moment's epoch seconds, in the
                // device time zone.
                listener.btnClickLister(calendar.getTimeInMillis() / 1000, "time");
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public interface OnDetailClickLister {
        void btnClickLister(long dateTime, String datetime);
    }
}

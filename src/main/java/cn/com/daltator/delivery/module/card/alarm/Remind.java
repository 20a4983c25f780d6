/*
 * Copies the six columns of the cursor's current row at construction, so the caller must position
 * the cursor first and may close it afterwards. Columns are found by name with
 * getColumnIndexOrThrow, so a cursor missing one of them throws IllegalArgumentException. The
 * enabled column is not read.
 */
package cn.com.daltator.delivery.module.card.alarm;

import android.database.Cursor;

/**
 * One punch-card reminder, read from a row of {@link Reminds#CONTENT_URI}.
 */
public class Remind {

    private final long remindId;
    private final int hour;
    private final int minute;
    private final int remindWeek;
    private final String remindTitle;
    private final String remindContent;

    public Remind(Cursor cursor) {
        remindId = cursor.getLong(cursor.getColumnIndexOrThrow(Reminds._ID));
        hour = cursor.getInt(cursor.getColumnIndexOrThrow(Reminds.HOUR));
        minute = cursor.getInt(cursor.getColumnIndexOrThrow(Reminds.MINUTE));
        remindWeek = cursor.getInt(cursor.getColumnIndexOrThrow(Reminds.WEEK));
        remindTitle = cursor.getString(cursor.getColumnIndexOrThrow(Reminds.TITLE));
        remindContent = cursor.getString(cursor.getColumnIndexOrThrow(Reminds.CONTENT));
    }

    public long getRemindId() {
        return remindId;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getRemindWeek() {
        return remindWeek;
    }

    public String getRemindTitle() {
        return remindTitle;
    }

    public String getRemindContent() {
        return remindContent;
    }
}

/*
 * Keeps reminder rows in the SQLite database reminds.db, table remind, and serves them through
 * query, insert, update and delete on CONTENT_URI. A URI ending in a row id narrows any of these
 * operations to that row through where and args. enableAlarm and AlarmModifyActivity.saveRemind
 * follow each write with setNextAlert. setNextAlert scans the enabled rows, asks nextTime for each
 * one's next firing and keeps a single RTC_WAKEUP alarm for the earliest, so only one reminder is
 * scheduled at a time.
 */
package cn.com.daltator.delivery.module.card.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.Calendar;

/**
 * The punch-card reminders, kept in the app's own database behind a content provider, and the
 * one system alarm that wakes {@link AlarmReceiver} at the next enabled reminder.
 */
public class Reminds extends ContentProvider implements BaseColumns {

    public static final Uri CONTENT_URI = Uri.parse("content://cn.com.daltator.delivery.reminds/remind");
    public static final String HOUR = "hour";
    public static final String MINUTE = "minute";
    public static final String WEEK = "week";
    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String ENABLED = "enabled";
    private static final String TABLE = "remind";

    /**
     * Made in onCreate and shared by every provider operation.
     */
    private SQLiteOpenHelper helper;

    /**
     * Returns null when no row has the id or when the query returns no cursor.
     */
    public static Remind getRemind(ContentResolver resolver, long remindId) {
        Remind remind = null;
        Cursor cursor = resolver.query(ContentUris.withAppendedId(CONTENT_URI, remindId), null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                remind = new Remind(cursor);
            }
            cursor.close();
        }
        return remind;
    }

    /** The enabled reminders. */
    public static Cursor getAlarmsCursor(ContentResolver resolver) {
        // Disabled rows hold 0, so they are never listed or scheduled.
        return resolver.query(CONTENT_URI, null, ENABLED + " = ?", new String[]{"1"}, null);
    }

    public static void enableAlarm(Context context, long remindId, boolean enabled) {
        ContentValues values = new ContentValues();
        values.put(ENABLED, enabled ? 1 : 0);
        context.getContentResolver().update(ContentUris.withAppendedId(CONTENT_URI, remindId), values, null, null);
        // Rescheduling after the change keeps a disabled reminder from remaining the pending
        // alarm.
        setNextAlert(context);
    }

    /** Sets the system alarm to the soonest enabled reminder, or cancels it when there is none. */
    public static void setNextAlert(Context context) {
        Remind next = null;
        // Starts at Long.MAX_VALUE so any real time wins; the strict comparison below keeps the
        // earlier row when two times tie.
        long nextTime = Long.MAX_VALUE;
        Cursor cursor = getAlarmsCursor(context.getContentResolver());
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Remind remind = new Remind(cursor);
                long time = nextTime(remind, System.currentTimeMillis());
                if (time < nextTime) {
                    nextTime = time;
                    next = remind;
                }
            }
            cursor.close();
        }
        // PendingIntent matching ignores extras, so the cancel below finds the intent set further
        // down, and each new set replaces the earlier alarm rather than adding another.
        Intent intent = new Intent("cn.com.daltator.delivery.ALARM_ALERT").setClass(context, AlarmReceiver.class);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (next == null) {
            alarmManager.cancel(PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
            return;
        }
        // Tells the receiver which reminder is due.
        intent.putExtra("intent.extra.alarm", next.getRemindId());
        alarmManager.set(AlarmManager.RTC_WAKEUP, nextTime,
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /** The first time after now at the reminder's hour and minute that falls on one of its days. */
    static long nextTime(Remind remind, long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, remind.getHour());
        calendar.set(Calendar.MINUTE, remind.getMinute());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time at or before now moves to tomorrow: a 09:00 reminder checked at exactly 09:00 is
        // next due the following day.
        if (calendar.getTimeInMillis() <= now) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // For a Monday-only reminder at 09:00 checked on Wednesday at 10:00, the time first moves
        // to Thursday 09:00, then the loop steps forward to Monday 09:00. With at least one day
        // set the loop adds at most six days, and week 0 skips the loop entirely.
        DaysOfWeek days = new DaysOfWeek(remind.getRemindWeek());
        // Monday is day 0, as in AlarmReceiver.
        while (days.isRepeatSet() && !days.isSet((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7)) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        return calendar.getTimeInMillis();
    }

    @Override
    public boolean onCreate() {
        // Version 1; the table is created on the database's first open.
        helper = new SQLiteOpenHelper(getContext(), "reminds.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (" + _ID + " INTEGER PRIMARY KEY, " + HOUR + " INTEGER, "
                        + MINUTE + " INTEGER, " + WEEK + " INTEGER, " + TITLE + " TEXT, " + CONTENT + " TEXT, "
                        + ENABLED + " INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query(TABLE, projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The uri is not consulted; SQLiteDatabase.insert returns -1 on failure, which gives a URI
        // ending in -1.
        return ContentUris.withAppendedId(CONTENT_URI, helper.getWritableDatabase().insert(TABLE, null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update(TABLE, values, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete(TABLE, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** A row's address (…/remind/ID) narrows the selection to that row. */
    private static String where(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 2) {
            return selection;
        }
        // With selection enabled = ? and the URI …/remind/5, this gives (enabled = ?) AND _id = ?,
        // and args gives [1, 5].
        return selection == null ? _ID + " = ?" : "(" + selection + ") AND " + _ID + " = ?";
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        if (uri.getPathSegments().size() < 2) {
            return selectionArgs;
        }
        // The row id goes last to match the placeholder that where adds last; copyOf leaves the
        // caller's array unchanged.
        String[] args = selectionArgs == null ? new String[1] : java.util.Arrays.copyOf(selectionArgs, selectionArgs.length + 1);
        args[args.length - 1] = uri.getLastPathSegment();
        return args;
    }
}

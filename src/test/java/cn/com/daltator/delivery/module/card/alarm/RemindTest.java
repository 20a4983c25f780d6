package cn.com.daltator.delivery.module.card.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import cn.com.daltator.delivery.AppStartActivity;

/** A reminder kept by the app fires its notification, and a reboot sets it again. */
@RunWith(RobolectricTestRunner.class)
public class RemindTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

    private long remind(int hour, int minute, int week, String title) {
        ContentValues values = new ContentValues();
        values.put(Reminds.HOUR, hour);
        values.put(Reminds.MINUTE, minute);
        values.put(Reminds.WEEK, week);
        values.put(Reminds.TITLE, title);
        values.put(Reminds.CONTENT, "Punch in at the service point");
        values.put(Reminds.ENABLED, 1);
        return Long.parseLong(app.getContentResolver().insert(Reminds.CONTENT_URI, values).getLastPathSegment());
    }

    @Test
    public void aRebootSetsTheNextReminderAgainOnItsDay() {
        Calendar now = Calendar.getInstance();
        int today = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Repeats only on the day after tomorrow, at 08:30.
        long id = remind(8, 30, 1 << ((today + 2) % 7), "Morning punch");

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Calendar expected = (Calendar) now.clone();
        expected.add(Calendar.DAY_OF_YEAR, 2);
        expected.set(Calendar.HOUR_OF_DAY, 8);
        expected.set(Calendar.MINUTE, 30);
        expected.set(Calendar.SECOND, 0);
        expected.set(Calendar.MILLISECOND, 0);
        assertEquals(expected.getTimeInMillis(), alarm.getTriggerAtMs());
        assertEquals(id, shadowOf(alarm.operation).getSavedIntent().getLongExtra("intent.extra.alarm", 0));
    }

    @Test
    public void aOneOffReminderFiresItsNotificationAndIsTurnedOff() throws Exception {
        long id = remind(18, 0, 0, "Evening punch");
        Reminds.setNextAlert(app);
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification((int) id);
        assertEquals("Evening punch", shadowOf(shown).getContentTitle().toString());
        assertEquals(AppStartActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        Cursor enabled = Reminds.getAlarmsCursor(app.getContentResolver());
        assertEquals(0, enabled.getCount());
        enabled.close();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}

/*
 * Tests reminders end to end. The punch-card tabs are opened from the main grid, and a reminder is
 * added or edited in AlarmModifyActivity, whose result is handed back to the tab by hand.
 * Scheduled alarms are then fired through ShadowAlarmManager, and the notification they post is
 * checked. The helpers are used in this order: openReminders, a click that starts the modify
 * screen, opened, save, then listed or fireNext.
 */
package cn.com.daltator.delivery.module.card.alarm;

import static cn.com.daltator.delivery.Screens.row;
import static cn.com.daltator.delivery.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

import cn.com.daltator.delivery.AppStartActivity;
import cn.com.daltator.delivery.MainActivity;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.delivery.module.card.CardTabActivity;

/** Reminders added and changed from the punch card's reminders tab fire, and a reboot sets them again. */
@RunWith(RobolectricTestRunner.class)
public class RemindTest {

    /**
     * The application's AlarmManager; its shadow records every alarm the app schedules.
     */
    private final AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    /** The reminders tab of the punch card, from the main grid. */
    private static AlarmSettingFragment openReminders() throws Exception {
        StandIn.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // More than 10 items are needed so that position 10 exists for the click below.
        StandIn.waitFor(() -> grid.getAdapter().getItemCount() > 10);
        // Row 10 must open CardTabActivity, or started fails its assert.
        row(grid, 10).performClick();
        CardTabActivity tabs = started(main, CardTabActivity.class);
        ((LinearLayout) tabs.findViewById(R.id.layout_tabs)).getChildAt(2).performClick();
        // A condition that is already true just idles the main looper once, which lets the
        // fragment switch complete.
        StandIn.waitFor(() -> true);
        return (AlarmSettingFragment) tabs.getSupportFragmentManager().findFragmentByTag("tab2");
    }

    /** The reminder screen that the tab opened. */
    private static AlarmModifyActivity opened(AlarmSettingFragment tab) {
        // Peeking leaves the launch recorded, so save can still consume it later.
        Intent start = shadowOf(tab.getActivity()).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AlarmModifyActivity.class, start).setup().get();
    }

    /** Sets the time and title, saves and hands the result back to the tab. */
    private static void save(AlarmSettingFragment tab, AlarmModifyActivity screen, Calendar time, String title) throws Exception {
        // Idles once so the screen has finished its queued setup before the wheels are set.
        StandIn.waitFor(() -> true);
        screen.wheelHour.setValue(time.get(Calendar.HOUR_OF_DAY));
        screen.wheelMinute.setValue(time.get(Calendar.MINUTE));
        screen.edTitle.setText(title);
        screen.btnSave.performClick();
        // Consuming the for-result launch gives the exact intent the tab started, which
        // receiveResult needs. Only the result code is passed back, with no data.
        ShadowActivity.IntentForResult start = shadowOf(tab.getActivity()).getNextStartedActivityForResult();
        shadowOf(tab.getActivity()).receiveResult(start.intent, shadowOf(screen).getResultCode(), null);
        StandIn.waitFor(screen::isFinishing);
    }

    private static String listed(AlarmSettingFragment tab) {
        ListView list = tab.getView().findViewById(R.id.listview_main);
        // The last adapter item is taken as the newest; its text is "HH:mm" followed by two spaces
        // and the title.
        return list.getAdapter().getItem(list.getAdapter().getCount() - 1).toString();
    }

    private ShadowAlarmManager.ScheduledAlarm fireNext(long expectedAt) throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(expectedAt, alarm.getTriggerAtMs());
        // send fires the pending intent as AlarmManager would, and the following idle runs
        // whatever receives it.
        alarm.operation.send();
        StandIn.waitFor(() -> true);
        return alarm;
    }

    private static String notified(ShadowAlarmManager.ScheduledAlarm alarm) {
        // The reminder's id is read from the alarm's intent, or 0 if absent. Its int cast is used
        // as the notification id.
        long id = shadowOf(alarm.operation).getSavedIntent().getLongExtra("intent.extra.alarm", 0);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification((int) id);
        // Tapping the notification must open the start screen.
        assertEquals(AppStartActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        return shadowOf(shown).getContentTitle().toString();
    }

    /**
     * Clearing seconds and milliseconds makes the expected trigger time equal to the minute set on
     * the wheels.
     */
    private static Calendar minute(Calendar time) {
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time;
    }

    @Test
    public void aReminderAddedForTodayFiresOnceAndAnEmptyTitleIsRefused() throws Exception {
        AlarmSettingFragment tab = openReminders();
        tab.getView().findViewById(R.id.btn_add_remind).performClick();
        AlarmModifyActivity screen = opened(tab);
        screen.btnSave.performClick();
        assertEquals("Give the reminder a title", screen.txtError.getText().toString());
        assertFalse(screen.isFinishing());

        Calendar soon = minute(Calendar.getInstance());
        // One minute ahead keeps the reminder in the future.
        soon.add(Calendar.MINUTE, 1);
        save(tab, screen, soon, "Evening punch");
        assertEquals(String.format("%02d:%02d  Evening punch", soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE)), listed(tab));
        assertEquals("Evening punch", notified(fireNext(soon.getTimeInMillis())));
        // A reminder without repeat days leaves nothing scheduled after it fires.
        assertEquals(null, shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void aWeeklyReminderIsSetAgainOnBootAndFiresAtItsChangedTime() throws Exception {
        AlarmSettingFragment tab = openReminders();
        tab.getView().findViewById(R.id.btn_add_remind).performClick();
        AlarmModifyActivity screen = opened(tab);
        Calendar day = minute(Calendar.getInstance());
        // Two days ahead, so the weekly repeat's next occurrence is that day and not today.
        day.add(Calendar.DAY_OF_YEAR, 2);
        screen.repeatLayout.performClick();
        AlertDialog days = ShadowAlertDialog.getLatestAlertDialog();
        // Maps Calendar's DAY_OF_WEEK, Sunday 1 to Saturday 7, onto a list that starts at Monday.
        // Monday gives (2 + 5) % 7 = 0, Saturday gives 5, and Sunday gives (1 + 5) % 7 = 6.
        int weekday = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        days.getListView().performItemClick(null, weekday, weekday);
        days.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        day.set(Calendar.HOUR_OF_DAY, 8);
        day.set(Calendar.MINUTE, 30);
        save(tab, screen, day, "Morning punch");

        // The boot broadcast is limited to this package, so only the app's own receiver sets the
        // alarms again.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        StandIn.waitFor(() -> true);
        // After boot, the next alarm must be at 08:30 on the chosen day.
        assertEquals(day.getTimeInMillis(), shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());

        ((ListView) tab.getView().findViewById(R.id.listview_main)).performItemClick(null, 0, 0);
        // Clicking the first list item opens the modify screen already filled with the saved
        // reminder.
        screen = opened(tab);
        assertEquals("Morning punch", screen.edTitle.getText().toString());
        day.set(Calendar.HOUR_OF_DAY, 10);
        day.set(Calendar.MINUTE, 15);
        save(tab, screen, day, "Late punch");
        assertEquals("10:15  Late punch", listed(tab));
        // The edited reminder fires at its new time of 10:15 with its new title.
        assertEquals("Late punch", notified(fireNext(day.getTimeInMillis())));
    }
}

/*
 * Handles the alarm broadcast by loading the reminder whose id came with the intent. It then walks
 * all stored reminders, notifying the one with that id and any other set to the same hour and
 * minute whose weekday mask includes today. With no stored reminders it notifies the loaded one
 * alone. If the id is missing or its lookup fails, nothing is shown and only the next alarm is
 * scheduled. Each notification opens AppStartActivity in a new task.
 */
package cn.com.daltator.delivery.module.card.alarm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import cn.com.daltator.delivery.AppStartActivity;
import cn.com.daltator.delivery.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 闹钟广播接收
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * 闹钟到提醒时间时,会发出广播，广播会激活onReceive函数。
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        // Broadcasts with any other action are ignored.
        if ("cn.com.daltator.delivery.ALARM_ALERT".equals(action)) {

            Remind alarm = null;
            try {
                // 如果我们不能找到来发送消息的闹钟，那么尝试通过下一个闹钟来启动。
                // If we fail to morph the intent, treat it
                // as a wakeup for all alarms.
                long alarmId = intent.getLongExtra("intent.extra.alarm", 0);
                // 0 is the default when the extra is absent, so it is treated as no reminder.
                if (alarmId != 0) {
                    alarm = Reminds.getRemind(context.getContentResolver(), alarmId);
                }
            } catch (Exception ignored) {}

            // Covers both a missing id and a lookup that threw or returned null.
            if (alarm == null) {
                Reminds.setNextAlert(context);
                return;
            }
            List<Remind> alarms = new ArrayList<>();
            Cursor cursor = Reminds.getAlarmsCursor(context.getContentResolver());
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        Remind remind = new Remind(cursor);
                        alarms.add(remind);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }

            if (alarms.size() > 0) {
                for (Remind remind : alarms) {
                    // The triggering reminder is notified without the weekday check below.
                    if (remind.getRemindId() == alarm.getRemindId()) {
                        RemindControl(context, alarm);
                        continue;
                    }
                    if (remind.getHour() != alarm.getHour() || remind.getMinute() != alarm.getMinute())
                        continue;
                    Calendar calendar = Calendar.getInstance();
                    long millis = System.currentTimeMillis();
                    calendar.setTimeInMillis(millis);
                    // 转换为days of week 如 MON TUE WED THU FRI SAT SUN To (角标 0123456)
                    int calenDay = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
                    DaysOfWeek daysOfWeek = new DaysOfWeek(remind.getRemindWeek());
                    if (daysOfWeek.isSet(calenDay)) {
                        RemindControl(context, remind);
                    }
                }
            } else {
                RemindControl(context, alarm);
            }
        }
    }
    private void RemindControl(Context context, Remind alarm) {
        DaysOfWeek daysOfWeek = new DaysOfWeek(alarm.getRemindWeek());
        // A non-repeating reminder is switched off once it fires; a repeating one stays enabled
        // and the next alarm is scheduled.
        if (!daysOfWeek.isRepeatSet()) {
            Reminds.enableAlarm(context, alarm.getRemindId(), false);
        } else {
            // 设置下一个警报。
            Reminds.setNextAlert(context);
        }
        Intent intent = new Intent(context, AppStartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        //生成一个Notification通知
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification.Builder(context)
                .setContentTitle(alarm.getRemindTitle())
                .setContentText(alarm.getRemindContent())
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.icon)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setDefaults(Notification.DEFAULT_ALL)
                .build();
        // Using the reminder id as the notification id makes a later firing replace that
        // reminder's earlier notification instead of adding another.
        nm.notify((int) alarm.getRemindId(), notification);
    }
}

/*
 * Edits one reminder row of Reminds through two wheels, a repeat dialog and two text fields.
 * initView loads the row named by the id extra, or uses the current time for a new reminder.
 * chooseDays keeps the weekday bitmask in week, and showRepeat turns that mask into text.
 * saveRemind writes the form through the content resolver, reschedules the system alarm and
 * returns RESULT_OK to the starting fragment.
 */
package cn.com.daltator.delivery.module.card.alarm;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.module.base.BaseActivity;
import cn.com.daltator.delivery.ui.selectordialog.SimpleWheelView;

/**
 * Sets a punch-card reminder: its hour and minute, the weekdays it repeats on (none: once), its
 * title and content. Saving keeps it in {@link Reminds}, enabled, and sets the system alarm to the
 * next enabled reminder. With a reminder's id that reminder is changed, else one is added.
 */
public class AlarmModifyActivity extends BaseActivity {

    private static final String EXTRA_REMIND_ID = "EXTRA_REMIND_ID";

    /**
     * These views are used by initView and saveRemind, so they must be bound before either runs.
     */
    SimpleWheelView wheelHour;
    SimpleWheelView wheelMinute;
    TextView txtRepeat;
    RelativeLayout repeatLayout;
    EditText edTitle;
    EditText edContent;
    TextView txtError;
    Button btnSave;
    /**
     * 0 means a new reminder; any other value is the id of the row to update.
     */
    private long remindId;
    /**
     * Weekday bitmask as in DaysOfWeek; it is 0 until loaded or chosen, which means the reminder
     * fires once.
     */
    private int week;

    /** Opens the screen for the reminder remindId, or for a new one when it is 0. */
    public static void actionStart(Fragment fragment, long remindId, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), AlarmModifyActivity.class)
                .putExtra(EXTRA_REMIND_ID, remindId), requestCode);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.title_alarm_modify);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alarm_modify;
    }

    @Override
    public void initView() {
        remindId = getIntent().getLongExtra(EXTRA_REMIND_ID, 0);
        Remind remind = remindId == 0 ? null : Reminds.getRemind(getContentResolver(), remindId);
        Calendar now = Calendar.getInstance();
        // The wheel lists 00 to 23, so the selected index equals the hour; saveRemind relies on
        // this when it stores getSelectedIndex.
        wheelHour.initData(numbers(24), remind == null ? now.get(Calendar.HOUR_OF_DAY) : remind.getHour());
        wheelMinute.initData(numbers(60), remind == null ? now.get(Calendar.MINUTE) : remind.getMinute());
        if (remind != null) {
            week = remind.getRemindWeek();
            edTitle.setText(remind.getRemindTitle());
            edContent.setText(remind.getRemindContent());
        }
        showRepeat();
        repeatLayout.setOnClickListener(v -> chooseDays());
    }

    @Override
    public void initData() {
    }

    /** Nothing is asked of the server here. */
    @Override
    public void onSuccessResponse(int requestCode, String jsonString, ResultBase result) {
    }

    private static List<String> numbers(int count) {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            numbers.add(String.format(Locale.getDefault(), "%02d", i));
        }
        return numbers;
    }

    /** The weekdays to tick, Monday first (bit 0, as in DaysOfWeek). */
    private void chooseDays() {
        boolean[] checked = new boolean[7];
        DaysOfWeek days = new DaysOfWeek(week);
        for (int day = 0; day < 7; day++) {
            checked[day] = days.isSet(day);
        }
        // checked is changed in place by each tick, but week is rebuilt only on OK, so closing the
        // dialog any other way keeps the old days.
        new AlertDialog.Builder(this).setTitle(R.string.remind_repeat)
                .setMultiChoiceItems(R.array.week_days, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.btn_ok, (dialog, which) -> {
                    week = 0;
                    for (int day = 0; day < 7; day++) {
                        // Ticking Monday and Wednesday gives 1 | 4 = 5.
                        week |= checked[day] ? 1 << day : 0;
                    }
                    showRepeat();
                }).show();
    }

    private void showRepeat() {
        // names is indexed by day, so week_days must hold seven names starting with Monday.
        String[] names = getResources().getStringArray(R.array.week_days);
        DaysOfWeek repeat = new DaysOfWeek(week);
        List<String> days = new ArrayList<>();
        for (int day = 0; day < 7; day++) {
            if (repeat.isSet(day)) {
                days.add(names[day]);
            }
        }
        // With no day set the text reads once, matching the one-off meaning of week 0.
        txtRepeat.setText(days.isEmpty() ? getString(R.string.remind_once) : TextUtils.join(", ", days));
    }

    public void saveRemind(View view) {
        String title = edTitle.getText().toString().trim();
        // An empty title after trimming shows the error and keeps the screen open; nothing is
        // written.
        if (TextUtils.isEmpty(title)) {
            txtError.setText(R.string.remind_title_empty);
            txtError.setVisibility(View.VISIBLE);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(Reminds.HOUR, wheelHour.getSelectedIndex());
        values.put(Reminds.MINUTE, wheelMinute.getSelectedIndex());
        values.put(Reminds.WEEK, week);
        values.put(Reminds.TITLE, title);
        values.put(Reminds.CONTENT, edContent.getText().toString().trim());
        // Saving always enables the row, so editing a disabled reminder turns it back on.
        values.put(Reminds.ENABLED, 1);
        if (remindId == 0) {
            getContentResolver().insert(Reminds.CONTENT_URI, values);
        } else {
            // The id appended to the URI makes the provider update only that row.
            getContentResolver().update(ContentUris.withAppendedId(Reminds.CONTENT_URI, remindId), values, null, null);
        }
        // Runs after the write, so the alarm is chosen from the saved rows.
        Reminds.setNextAlert(this);
        setResult(RESULT_OK);
        finish();
    }
}

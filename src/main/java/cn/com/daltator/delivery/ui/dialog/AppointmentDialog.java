/*
 * Builds its content in code: a vertical list of tappable rows for the day and the hour, each
 * opening the platform picker and writing its choice into one shared Calendar. The flags dayPicked
 * and hourPicked record which parts were set, and isCorrectTime checks them in order before
 * comparing the time with now. The OK and Cancel handlers are attached in onStart, once the
 * buttons exist.
 */
package cn.com.daltator.delivery.ui.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Locale;

import cn.com.daltator.delivery.R;

/**
 * Picks an appointment's day and hour; OK and Cancel go to the target fragment's DialogResponses
 * with the dialog's id, which reads getDateTime ("yyyyMMddHHmm") and isCorrectTime.
 */
public class AppointmentDialog extends DialogFragment {
	/**
	 * Protected so a subclass can add rows after calling super.onCreateDialog.
	 */
	protected LinearLayout content;
	/**
	 * Starts at the current time and holds every later choice; the pickers also open at its
	 * current values.
	 */
	private Calendar picked;
	private boolean dayPicked;
	private boolean hourPicked;

	public static AppointmentDialog newInstance(int id) {
		return withId(new AppointmentDialog(), id);
	}

	static <T extends AppointmentDialog> T withId(T dialog, int id) {
		Bundle args = new Bundle();
		args.putInt("id", id);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		picked = Calendar.getInstance(Locale.CHINA);
		content = new LinearLayout(getActivity());
		content.setOrientation(LinearLayout.VERTICAL);
		TextView day = choice(getString(R.string.appointment_pick_day));
		TextView hour = choice(getString(R.string.appointment_pick_hour));
		// The date picker's month counts from 0, so the label adds 1: a month of 2 is shown as
		// "03".
		day.setOnClickListener(v -> new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
			picked.set(year, month, dayOfMonth);
			dayPicked = true;
			day.setText(String.format(Locale.ROOT, "%d-%02d-%02d", year, month + 1, dayOfMonth));
		}, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH)).show());
		// The time picker opens at the current hour with minute 0, in 24-hour form.
		hour.setOnClickListener(v -> new TimePickerDialog(getActivity(), (view, hourOfDay, minute) -> {
			picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
			picked.set(Calendar.MINUTE, minute);
			hourPicked = true;
			hour.setText(String.format(Locale.ROOT, "%02d:%02d", hourOfDay, minute));
		}, picked.get(Calendar.HOUR_OF_DAY), 0, true).show());
		// The buttons get null listeners here and real ones in onStart. A click listener set on
		// the button itself replaces the default one, so the dialog stays open after OK and the
		// target can check isCorrectTime first.
		return new AlertDialog.Builder(getActivity()).setTitle(R.string.appointment_title).setView(content)
				.setPositiveButton(R.string.btn_ok, null).setNegativeButton(R.string.btn_cancel, null).create();
	}

	private TextView choice(String hint) {
		TextView view = new TextView(getActivity());
		view.setHint(hint);
		view.setPadding(32, 32, 32, 32);
		content.addView(view);
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The AlertDialog's buttons only exist once it is shown, which is why they are wired here
		// and not in onCreateDialog.
		AlertDialog dialog = (AlertDialog) getDialog();
		int id = getArguments().getInt("id");
		// The target fragment must implement DialogResponses, or the cast fails when the button is
		// clicked.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> ((DialogResponses) getTargetFragment()).doPositiveClick(id));
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> ((DialogResponses) getTargetFragment()).doNegativeClick(id));
	}

	public String getDateTime() {
		// Year, month, day, hour and minute, each zero-padded, always give 12 digits.
		return String.format(Locale.ROOT, "%1$tY%1$tm%1$td%1$tH%1$tM", picked);
	}

	/**
	 * 0 when the time can be booked; 1 no day picked, 2 no hour, 3 before now, 4 more than 15 days on.
	 */
	public int isCorrectTime() {
		if (!dayPicked) {
			return 1;
		}
		if (!hourPicked) {
			return 2;
		}
		// The checks run in order, so a missing day returns 1 even when the hour is also missing.
		long now = System.currentTimeMillis();
		if (picked.getTimeInMillis() < now) {
			return 3;
		}
		// 15 days is 15 × 24 × 3600 × 1000 = 1,296,000,000 ms; the long literal keeps the product
		// from overflowing an int.
		return picked.getTimeInMillis() > now + 15L * 24 * 3600 * 1000 ? 4 : 0;
	}
}

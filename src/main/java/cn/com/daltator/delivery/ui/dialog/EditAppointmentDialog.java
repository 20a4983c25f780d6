/*
 * Reuses the appointment dialog as it is and adds a reason spinner below the day and hour rows.
 * getType turns the chosen row into a code counted from 1.
 */
package cn.com.daltator.delivery.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import cn.com.daltator.delivery.R;

/**
 * Changes an appointment: a new day and hour, and why (getType: "1" the customer asked, "2" we
 * could not come).
 */
public class EditAppointmentDialog extends AppointmentDialog {
	private Spinner reason;

	public static EditAppointmentDialog newInstance(int id) {
		return withId(new EditAppointmentDialog(), id);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The parent must build first, because content only exists after its onCreateDialog has
		// run.
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		reason = new Spinner(getActivity());
		reason.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
				getResources().getStringArray(R.array.array_appointment_change_reason)));
		content.addView(reason);
		return dialog;
	}

	public String getType() {
		// Position 0 gives "1", position 1 gives "2".
		return String.valueOf(reason.getSelectedItemPosition() + 1);
	}
}

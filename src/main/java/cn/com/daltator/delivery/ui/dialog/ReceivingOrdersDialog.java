/*
 * Shows a yes/no question with the amount passed to setAmount formatted into its message, and
 * sends the answer and the id from the arguments to the target fragment.
 */
package cn.com.daltator.delivery.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import cn.com.daltator.delivery.R;

/**
 * Asks whether to accept the ticked orders; the answer goes to the target fragment's
 * DialogResponses with the dialog's id.
 */
public class ReceivingOrdersDialog extends DialogFragment {
	private String amount;

	public static ReceivingOrdersDialog newInstance(int id) {
		ReceivingOrdersDialog dialog = new ReceivingOrdersDialog();
		Bundle args = new Bundle();
		args.putInt("id", id);
		dialog.setArguments(args);
		return dialog;
	}

	/**
	 * Must be called before the dialog is created, because the message is built from it only once.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		int id = getArguments().getInt("id");
		// The target is looked up and cast when the dialog is built, so a target that does not
		// implement DialogResponses fails here.
		DialogResponses target = (DialogResponses) getTargetFragment();
		return new AlertDialog.Builder(getActivity()).setMessage(getString(R.string.receiving_orders_confirm, amount))
				.setPositiveButton(R.string.btn_ok, (dialog, which) -> target.doPositiveClick(id))
				.setNegativeButton(R.string.btn_cancel, (dialog, which) -> target.doNegativeClick(id)).create();
	}
}

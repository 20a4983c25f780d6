/*
 * Title and message are set through chained setters before showing and kept in the saved state, so
 * a recreated dialog shows the same text. The listener is not in the saved state.
 */
package cn.com.daltator.delivery.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import cn.com.daltator.delivery.R;

/**
 * A message with one OK button; the listener, when set, hears the OK with the dialog's id.
 */
public class MessageDialog extends DialogFragment {
	private IDialogListener listener;
	private String message;
	private String title;

	public static MessageDialog newInstance(int id) {
		MessageDialog dialog = new MessageDialog();
		Bundle args = new Bundle();
		args.putInt("id", id);
		dialog.setArguments(args);
		return dialog;
	}

	public void setListener(IDialogListener listener) {
		this.listener = listener;
	}

	/**
	 * Returns this so title and message can be set in one chain.
	 */
	public MessageDialog setTitle(String title) {
		this.title = title;
		return this;
	}

	public MessageDialog setMessage(String message) {
		this.message = message;
		return this;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("title", title);
		outState.putString("message", message);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// After recreation the saved text takes the place of the fields, which are null on a fresh
		// instance.
		if (savedInstanceState != null) {
			title = savedInstanceState.getString("title");
			message = savedInstanceState.getString("message");
		}
		return new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message)
				.setPositiveButton(R.string.btn_ok, (dialog, which) -> {
					if (listener != null) {
						listener.doPositiveClick(getArguments().getInt("id"));
					}
				}).create();
	}
}

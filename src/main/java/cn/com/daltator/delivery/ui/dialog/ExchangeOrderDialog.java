/*
 * Creates its content in code as an amount field, a reason spinner and an image that opens the
 * photo popup. The caller's DialogResponses is passed in at creation and held in a field, and OK
 * and Cancel report to it with the id from the arguments. After OK, the caller reads the amount,
 * the type and the photo through the getters. This is the platform DialogFragment, not the
 * androidx one.
 */
package cn.com.daltator.delivery.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib.view.TakePhotoPopView;

/**
 * Exchanges goods of an order: how many, why (getType "1" to the number of reasons) and a photo
 * (taken or picked with request codes 5 and 6); OK and Cancel go to the DialogResponses that it
 * is opened for, with the dialog's id.
 */
public class ExchangeOrderDialog extends DialogFragment {
	private DialogResponses responses;
	private EditText amount;
	private Spinner reason;
	private ImageView img;
	private TakePhotoPopView takePhotoPop;

	/**
	 * responses must implement DialogResponses, or the cast below throws here.
	 */
	public static ExchangeOrderDialog newInstance(int id, Object responses) {
		ExchangeOrderDialog dialog = new ExchangeOrderDialog();
		Bundle args = new Bundle();
		args.putInt("id", id);
		dialog.setArguments(args);
		dialog.responses = (DialogResponses) responses;
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		int id = getArguments().getInt("id");
		LinearLayout content = new LinearLayout(getActivity());
		content.setOrientation(LinearLayout.VERTICAL);
		amount = new EditText(getActivity());
		amount.setHint(R.string.exchange_amount_hint);
		// Only digits can be typed, but getAmount returns the raw text, which may be empty.
		amount.setInputType(InputType.TYPE_CLASS_NUMBER);
		reason = new Spinner(getActivity());
		reason.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
				getResources().getStringArray(R.array.array_exchange_type)));
		img = new ImageView(getActivity());
		img.setImageResource(R.mipmap.ic_add);
		// 5 and 6 are the request codes given to the photo popup; getTakePhotoPop exposes it, and
		// setImage replaces the add icon with the picture.
		takePhotoPop = new TakePhotoPopView(getActivity(), 5, 6);
		img.setOnClickListener(v -> takePhotoPop.getPic(v));
		content.addView(amount);
		content.addView(reason);
		content.addView(img);
		// The buttons use the builder's listeners, so either click also closes the dialog.
		return new AlertDialog.Builder(getActivity()).setTitle(R.string.exchange_title).setView(content)
				.setPositiveButton(R.string.btn_ok, (dialog, which) -> {
					// With no responses set, the click just closes the dialog.
					if (responses != null) responses.doPositiveClick(id);
				})
				.setNegativeButton(R.string.btn_cancel, (dialog, which) -> {
					if (responses != null) responses.doNegativeClick(id);
				}).create();
	}

	public String getAmount() {
		return amount.getText().toString();
	}

	public String getType() {
		// The first reason gives "1", and each later row adds one.
		return String.valueOf(reason.getSelectedItemPosition() + 1);
	}

	public void setImage(Bitmap bitmap) {
		img.setImageBitmap(bitmap);
	}

	public TakePhotoPopView getTakePhotoPop() {
		return takePhotoPop;
	}
}

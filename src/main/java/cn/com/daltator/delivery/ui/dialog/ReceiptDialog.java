/*
 * Shows a dialog with a handwriting pad and a sign-type selector, and reports the button pressed
 * to a target fragment. newInstance stores an id in the arguments, and onCreateView reads it back
 * and passes it to doPositiveClick or doNegativeClick on the target fragment, which must implement
 * DialogResponses. The caller then reads the result through getType, isSign and getSignBitmap,
 * which rely on the views created in onCreateView.
 */
package cn.com.daltator.delivery.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.adapter.OptionsAdapter;
import cn.com.daltator.delivery.adapter.OptionsAdapter.OnClicked;
import cn.com.daltator.delivery.ui.DrawableRightListenerEditText;
import cn.com.daltator.delivery.ui.DrawableRightListenerEditText.DrawableRightListener;
import cn.com.daltator.delivery.ui.HandWritingView;

public class ReceiptDialog extends DialogFragment {
	/**
	 * Holds "oneself" for the first sign-type entry and "others" for any other. It starts as
	 * "oneself" to match the default text.
	 */
	private String type = "oneself";

	private HandWritingView handWritingView;

	private static final String KEY_DIALOG_ID = "DIALOG_ID";
	private DrawableRightListenerEditText signTypeEt;

	private PopupWindow selectPopupWindow;
	private View layoutOption;
	private OptionsAdapter mOptionsAdapter;
	private View view;

	public String getType() {
		return type;
	}

	/**
	 * This reads the handwriting view, so it and getSignBitmap work only after onCreateView has
	 * run.
	 */
	public boolean isSign() {
		return handWritingView.isSign;
	}

	/**
	 * The id travels in the arguments bundle so it survives fragment re-creation and is echoed
	 * back in both button callbacks.
	 */
	public static ReceiptDialog newInstance(int id) {
		ReceiptDialog alertDialogFragment = new ReceiptDialog();

		Bundle args = new Bundle();
		args.putInt(KEY_DIALOG_ID, id);
		alertDialogFragment.setArguments(args);

		return alertDialogFragment;
	}

	public Bitmap getSignBitmap() {
		return handWritingView.getBitmap();
	}

	@Override
	public void setStyle(int style, int theme) {
		super.setStyle(style, theme);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		final int id = getArguments().getInt(KEY_DIALOG_ID);

		setStyle(0, R.style.DialogStyle);
		view = inflater.inflate(R.layout.dialog_receipt, container, false);
		signTypeEt = (DrawableRightListenerEditText) view.findViewById(R.id.sign_type);
		Button okBtn = (Button) view.findViewById(R.id.dialog_ok);
		Button cancleBtn = (Button) view.findViewById(R.id.dialog_cancle);

		handWritingView = (HandWritingView) view.findViewById(R.id.handwriteview);

		okBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The cast needs a target fragment that the caller has set and that implements
				// DialogResponses. The dialog does not dismiss itself here, so closing it is left
				// to the target.
				DialogResponses dr = (DialogResponses) getTargetFragment();
				dr.doPositiveClick(id);
			}
		});

		cancleBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogResponses dr = (DialogResponses) getTargetFragment();
				dr.doNegativeClick(id);
			}
		});

		// The title feature is requested before the dialog's content is set, and the transparent
		// background drops the default window frame.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

		// This view is reused as the content of each popup that uploadOptionPop creates.
		layoutOption = getActivity().getLayoutInflater().inflate(R.layout.layout_options, null);
		ListView listView = (ListView) layoutOption.findViewById(R.id.layout_options_list);
		final String[] signType = getActivity().getResources().getStringArray(R.array.array_sign_type);
		signTypeEt.setText(signType[0]);
		// A TYPE_NULL input stops the keyboard from opening; the value only changes through the popup.
		signTypeEt.setInputType(InputType.TYPE_NULL);
		signTypeEt.setDrawableRightListener(new DrawableRightListener() {

			@Override
			public void onDrawableRightClick(View view) {
				uploadOptionPop(true);
			}
		});
		// Tapping either the field or its right-hand drawable opens the list.
		signTypeEt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				uploadOptionPop(true);
			}
		});
		mOptionsAdapter = new OptionsAdapter(getActivity(), signType, 1);
		mOptionsAdapter.setOnClicked(new OnClicked() {
			@Override
			public void onItemSelected(int index) {
				signTypeEt.setText(signType[index]);
				if (index == 0) {
					type = "oneself";
				} else {
					type = "others";
				}
				uploadOptionPop(false);
			}
		});

		listView.setAdapter(mOptionsAdapter);

		return view;
	}

	/**
	 * With true, any open popup is replaced by a new full-width one anchored under the sign-type
	 * field, and the background plus outside-touchable let a tap outside close it. With false, the
	 * current popup is closed if one exists.
	 */
	private void uploadOptionPop(boolean show_flag) {
		if (show_flag) {
			if (null != selectPopupWindow) {
				if (selectPopupWindow.isShowing()) {
					selectPopupWindow.dismiss();
				}
				selectPopupWindow = null;
			}

			selectPopupWindow = new PopupWindow(layoutOption, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
					true);
			selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
			selectPopupWindow.showAsDropDown(signTypeEt);
			selectPopupWindow.setFocusable(true);
			selectPopupWindow.setOutsideTouchable(true);
			selectPopupWindow.update();
		} else {
			if (selectPopupWindow != null) {
				selectPopupWindow.dismiss();
				selectPopupWindow.setFocusable(false);
			}
		}
	}
}

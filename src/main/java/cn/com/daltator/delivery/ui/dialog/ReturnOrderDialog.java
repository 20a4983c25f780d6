/*
 * Shows a dialog for returning an order, with a return-type selector and an image that opens a
 * photo picker. Unlike the other dialogs, it extends the platform android.app.DialogFragment.
 * newInstance stores an id in the arguments and keeps the given OrderProductAdapter in a static
 * field. The OK and cancel buttons forward the id to that adapter, or just dismiss when there is
 * none. The caller reads the chosen code through getType and pushes a taken photo back with
 * setImage.
 */
package cn.com.daltator.delivery.ui.dialog;

import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.adapter.OptionsAdapter;
import cn.com.daltator.delivery.adapter.OptionsAdapter.OnClicked;
import cn.com.daltator.delivery.adapter.OrderProductAdapter;
import cn.com.daltator.delivery.ui.DrawableRightListenerEditText;
import cn.com.daltator.delivery.ui.DrawableRightListenerEditText.DrawableRightListener;
import cn.com.daltator.lib.view.TakePhotoPopView;

public class ReturnOrderDialog extends DialogFragment {
	/**
	 * The return type code runs from "1" to "4", which is the selected list position plus one.
	 */
	private String type = "1";

	private static final String KEY_DIALOG_ID = "DIALOG_ID";
	/**
	 * This field is static, so every instance shares it, and each newInstance call replaces the
	 * adapter that all open dialogs report to.
	 */
	private static OrderProductAdapter context ;
	private DrawableRightListenerEditText returnTypeEt;

	private PopupWindow selectPopupWindow;
	private View layoutOption;
	private OptionsAdapter mOptionsAdapter;
	private View view;

	public String getType() {
		return type;
	}

	/**
	 * clazz is cast to OrderProductAdapter, so passing a non-null object of any other type throws
	 * ClassCastException. Passing null makes both buttons simply dismiss.
	 */
	public static ReturnOrderDialog newInstance(int id, Object clazz) {
		ReturnOrderDialog alertDialogFragment = new ReturnOrderDialog();

		Bundle args = new Bundle();
		args.putInt(KEY_DIALOG_ID, id);
		alertDialogFragment.setArguments(args);

		context = (OrderProductAdapter) clazz;
		return alertDialogFragment;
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
		view = inflater.inflate(R.layout.dialog_return_order, container, false);
		returnTypeEt = (DrawableRightListenerEditText) view.findViewById(R.id.return_type);
		Button okBtn = (Button) view.findViewById(R.id.dialog_ok);
		Button cancleBtn = (Button) view.findViewById(R.id.dialog_cancle);

		// A new picker is created each time the view is created. getTakePhotoPop returns this
		// instance, so it is null until onCreateView runs.
		takePhotoPop = new TakePhotoPopView(getActivity(), 3, 4);
		img = (ImageView) view.findViewById(R.id.return_img);
		img.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				takePhotoPop.getPic(v);
			}
		});
		
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When an adapter is set, the dialog does not dismiss itself here; only the null
				// case closes it.
				if (context != null) {
					context.doPositiveClick(id);
				} else {
					dismiss();
				}
			}
		});

		cancleBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (context != null) {
					context.doNegativeClick(id);
				} else {
					dismiss();
				}
			}
		});

		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

		layoutOption = getActivity().getLayoutInflater().inflate(R.layout.layout_options, null);
		ListView listView = (ListView) layoutOption.findViewById(R.id.layout_options_list);
		final String[] returnType = getActivity().getResources().getStringArray(R.array.array_return_type);
		returnTypeEt.setText(returnType[0]);
		// TYPE_NULL keeps the keyboard from opening, so the popup list is the only way to change
		// the field.
		returnTypeEt.setInputType(InputType.TYPE_NULL);
		returnTypeEt.setDrawableRightListener(new DrawableRightListener() {

			@Override
			public void onDrawableRightClick(View view) {
				uploadOptionPop(true);
			}
		});
		returnTypeEt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				uploadOptionPop(true);
			}
		});
		mOptionsAdapter = new OptionsAdapter(getActivity(), returnType, 1);
		mOptionsAdapter.setOnClicked(new OnClicked() {
			@Override
			public void onItemSelected(int index) {
				returnTypeEt.setText(returnType[index]);
				// Positions 0 to 3 map to the codes "1" to "4". An unexpected index keeps the
				// previous code.
				switch (index) {
				case 0:
					type = "1";
					break;
				case 1:
					type = "2";
					break;
				case 2:
					type = "3";
					break;
				case 3:
					type = "4";
					break;
				default:
					break;
				}
				uploadOptionPop(false);
			}
		});

		listView.setAdapter(mOptionsAdapter);

		return view;
	}

	private TakePhotoPopView takePhotoPop;
	private ImageView img;
	
	/**
	 * With true, any existing popup is closed and dropped, then a new full-width focusable popup
	 * is shown under the return-type field using the shared layoutOption. With false, the popup is
	 * only dismissed.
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
			// The background plus outside-touchable let a tap outside the popup close it.
			selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
			selectPopupWindow.showAsDropDown(returnTypeEt);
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
	
	/**
	 * A null bitmap is ignored and the old image stays. This method must be called after
	 * onCreateView, once img has been looked up.
	 */
	public void setImage(Bitmap bit){
		if (bit != null){
			img.setImageBitmap(bit);
		}
	}
	
	public TakePhotoPopView getTakePhotoPop() {
		return takePhotoPop;
	}
}

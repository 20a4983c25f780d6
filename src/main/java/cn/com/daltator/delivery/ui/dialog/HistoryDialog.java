/*
 * Shows a dialog for choosing a start date, an end date and a search type. Tapping or focusing
 * either date field hides the keyboard, records in timeFlag which field is being edited and opens
 * a date picker. The shared mDateSetListener then writes the picked date into that field. The type
 * field opens a popup list built from array_search_history, and picking an entry sets the field's
 * text and the type code. The OK button dismisses the dialog only once both date fields are
 * non-empty.
 */
package cn.com.daltator.delivery.ui.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputType;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.adapter.OptionsAdapter;
import cn.com.daltator.delivery.adapter.OptionsAdapter.OnClicked;
import cn.com.daltator.delivery.ui.DrawableRightListenerEditText;

import java.util.Calendar;
import java.util.Locale;

public class HistoryDialog extends DialogFragment {
	private String type = "1";
	/**
	 * Set by the one-argument constructor. When the fragment is built through the no-argument
	 * constructor, as the framework does on re-creation, it stays null until onCreateView falls
	 * back to the activity.
	 */
	private Context context;
	private Button okBtn;
	private EditText edStart;
	private EditText edEnd;
	
	private DrawableRightListenerEditText editText;
	
	private PopupWindow selectPopupWindow;
	private View layoutOption;
	private OptionsAdapter mOptionsAdapter;
	
	public HistoryDialog(){
	}

	public HistoryDialog(Context context){
		this.context = context;
	}

	
	/**
	 * One click handler serves both date fields, the OK button and the type field. A click on the
	 * type field matches no branch, so it only hides the keyboard.
	 */
	OnClickListener onclicker = new OnClickListener() {
		@Override
		public void onClick(View v) {
			
			hideIM(v);
			
			if (v == edStart){
				timeFlag = 0;
				// This calls the class's own onCreateDialog(int), not the DialogFragment overload,
				// so each click builds and shows a new DatePickerDialog.
				onCreateDialog(timeFlag).show();
			}else if (v == edEnd){
				timeFlag = 1;
				onCreateDialog(timeFlag).show();
			}else if (v == okBtn){
				// Blank or whitespace-only text counts as empty, so a toast is shown and the
				// dialog stays open.
				if("".equals(edStart.getText().toString().trim())){
					Toast.makeText(context, "开始日期不能为空", Toast.LENGTH_SHORT).show();
				}else if("".equals(edEnd.getText().toString().trim())){
					Toast.makeText(context, "结束日期不能为空", Toast.LENGTH_SHORT).show();
				}else{
					dismiss();
				}
			}
		}
	};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		if (context == null) {
			context = getActivity();
		}

		View view = inflater.inflate(R.layout.dialog_history, container, false);
		edStart = (EditText) view.findViewById(R.id.et_start);
		edEnd = (EditText) view.findViewById(R.id.et_end);
		okBtn = (Button) view.findViewById(R.id.dialog_ok);
		editText = (DrawableRightListenerEditText) view.findViewById(R.id.edit_history_type);
		
		edStart.setOnClickListener(onclicker);
		edEnd.setOnClickListener(onclicker);
		okBtn.setOnClickListener(onclicker);

		// The focus listeners also open the picker, so moving focus into a date field by any means
		// brings up the calendar, not only a click.
		edStart.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus){
					timeFlag = 0;
					hideIM(v);
					onCreateDialog(timeFlag).show();
				}
			}
		});
		
		edEnd.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus){
					timeFlag = 1;
					hideIM(v);
					onCreateDialog(timeFlag).show();
				}
			}
		});
		
		
		// The title feature is requested here, before the dialog's content is attached, and a
		// fully transparent ColorDrawable removes the default window frame behind the layout.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
		
		// This view is inflated once and reused as the content of every popup that uploadOptionPop
		// creates.
		layoutOption = getActivity().getLayoutInflater().inflate(R.layout.layout_options, null);
		ListView listView = (ListView) layoutOption.findViewById(R.id.layout_options_list);
		final String[] signType = getActivity().getResources().getStringArray(R.array.array_search_history);
		// The first entry is shown by default, which matches the initial type code of "1".
		editText.setText(signType[0]);
		// A TYPE_NULL input keeps the keyboard from opening, so the field can only be changed through
		// the popup list.
		editText.setInputType(InputType.TYPE_NULL);
		editText.setOnClickListener(onclicker);
		editText.setDrawableRightListener(new DrawableRightListenerEditText.DrawableRightListener() {

			@Override
			public void onDrawableRightClick(View view) {
				uploadOptionPop(true);
			}
		});

		mOptionsAdapter = new OptionsAdapter(getActivity(), signType, 1);
		mOptionsAdapter.setOnClicked(new OnClicked() {
			@Override
			public void onItemSelected(int index) {
				editText.setText(signType[index]);
				// List position maps to the type code: 0 gives "1", 1 gives "2" and 2 gives "3".
				// Any other index keeps the previous code.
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
				default:
					break;
				}
				uploadOptionPop(false);
			}
		});

		listView.setAdapter(mOptionsAdapter);
		return view;
	}
	
	/**
	 * These hold the last date shown or picked. mMonth is zero-based as in Calendar, and an mYear
	 * of 0 means the fields are not yet seeded.
	 */
	private int mYear = 0;
	private int mMonth = 0;
	private int mDay = 0;
	/**
	 * The fields are seeded from today only on first use. After a pick, the next picker opens on
	 * the last chosen date, and because both date fields share these values, the end picker starts
	 * on whatever date was last picked for either field.
	 */
	public void setCurDate(){
		Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
		if (mYear == 0){
			mYear = dateAndTime.get(Calendar.YEAR);
			mMonth = dateAndTime.get(Calendar.MONTH);
			mDay = dateAndTime.get(Calendar.DAY_OF_MONTH);
		}
	}
	
	/**
	 * Ids 0 and 1 build the same picker, and only timeFlag decides which field receives the
	 * result. Any other id returns null.
	 */
	protected Dialog onCreateDialog(int id) {
		DatePickerDialog dpd = null;
		switch (id) {
		case 0:
			setCurDate();
			dpd = new DatePickerDialog(context, mDateSetListener, mYear, mMonth, mDay);
			break;
		case 1:
			setCurDate();
			dpd = new DatePickerDialog(context, mDateSetListener, mYear, mMonth, mDay);
			break;
		}
		return dpd;
	}
	
	
	// 0 = start date field, 1 = end date field
	private int timeFlag = 0;
	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			mYear = year;
			String mm;
			String dd;
			// zero-pad month and day to two digits (yyyy-MM-dd)
			if(monthOfYear <= 8){
				mMonth = monthOfYear;
				mm = "0" + (mMonth + 1);
			}else{
				mMonth = monthOfYear;
				mm = String.valueOf(mMonth + 1);
			}
			
			if(dayOfMonth <= 9){
				mDay = dayOfMonth;
				dd = "0" + mDay;
			}else{
				mDay = dayOfMonth;
				dd = String.valueOf(mDay);
			}
			
			mDay = dayOfMonth;
			if (timeFlag == 0){
				edStart.setText(String.valueOf(mYear)+"-"+mm+"-"+dd);
			}else{
				edEnd.setText(String.valueOf(mYear)+"-"+mm+"-"+dd);
			}
		}
	};
	
	/**
	 * Closes the soft keyboard for the view's window. Nothing happens when the view has no window
	 * token, and any exception is swallowed.
	 */
	private void hideIM(View edt) {
		try {
			InputMethodManager im = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
			IBinder windowToken = edt.getWindowToken();
			if (windowToken != null) {
				im.hideSoftInputFromWindow(windowToken, 0);
			}

		} catch (Exception e) {

		}
	}
	
	/**
	 * With true, any previous popup is dismissed and a fresh focusable one opens below the type
	 * field, with layoutOption as its content. With false, the current popup is dismissed if there
	 * is one. The old window is closed first because a single view such as layoutOption can have
	 * only one parent at a time.
	 */
	private void uploadOptionPop(boolean show_flag) {
		if (show_flag){
			if (null != selectPopupWindow) {
				if (selectPopupWindow.isShowing()){
					selectPopupWindow.dismiss();
				}
				selectPopupWindow = null;
			}
			
			selectPopupWindow = new PopupWindow(layoutOption, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
			// A background is set together with outside-touchable so that a tap outside the popup
			// closes it.
			selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
			selectPopupWindow.showAsDropDown(editText);
			selectPopupWindow.setFocusable(true);
			selectPopupWindow.setOutsideTouchable(true);
			selectPopupWindow.update();
		}else{
			if (selectPopupWindow != null){
				selectPopupWindow.dismiss();
				selectPopupWindow.setFocusable(false);
			}
		}
	}

}

package cn.com.daltator.lib_widget.module.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * Stand-in for the maker's widget library (not served by any registry): the date picker box, on
 * Android's DatePickerDialog.
 */
public class BMDatePickerDialog extends DatePickerDialog {

    public BMDatePickerDialog(Context context, OnDateSetListener listener, int year, int month, int day) {
        super(context, listener, year, month, day);
    }

    public BMDatePickerDialog(Context context, int theme, OnDateSetListener listener, int year, int month, int day) {
        super(context, theme, listener, year, month, day);
    }
}

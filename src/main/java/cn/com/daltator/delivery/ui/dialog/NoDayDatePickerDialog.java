/*
 * Turns BMDatePickerDialog into a year-and-month picker by hiding the day column of its
 * DatePicker. The title always shows the current year and month. The constructor sets the first
 * title and hides the day, and onDateChanged rebuilds the title on each change using the year and
 * month strings read through the kept context.
 */
package cn.com.daltator.delivery.ui.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.DatePicker;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.dialog.BMDatePickerDialog;

import java.lang.reflect.Field;

public class NoDayDatePickerDialog extends BMDatePickerDialog {
    /**
     * Kept so the year and month strings can be read when the title is rebuilt.
     */
    private Context context;
    @SuppressWarnings("deprecation")
    public NoDayDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
        this.context = context;
        // The month is zero-based, so it is shown plus one: a monthOfYear of 11 appears as 12.
        setTitle(year+context.getString(R.string.year)+(monthOfYear+1)+context.getString(R.string.month));
        hideDay(this.getDatePicker());
    }
    /**
     * 隐藏日
     */
    private void hideDay(DatePicker mDatePicker){
        // Everything runs inside try, so any failure is printed and the dialog still opens with
        // the day column visible.
        try {
            if (Build.VERSION.SDK_INT >= 21) {// 5.0及以上
                // From API 21 on, the day column is found by its framework id; getIdentifier
                // returns 0 when no such id exists, and the day then stays visible.
                int   daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
                if (daySpinnerId != 0) {
                    View daySpinner = mDatePicker.findViewById(daySpinnerId);
                    if (daySpinner != null) {
                        daySpinner.setVisibility(View.GONE);
                    }
                }
            }else{ // 5.0以下
                // 通过反射查找日选择控件
                Field f[] = mDatePicker.getClass().getDeclaredFields();
                // Older pickers reach the day column only through a private field, so the declared
                // fields are scanned by name and made accessible.
                for (Field field : f) {
                    if("mDaySpinner".equals(field.getName()) || "mDayPicker".equals(field.getName())){
                        field.setAccessible(true);
                        Object dayPicker = new Object();
                        try {
                            dayPicker = field.get(mDatePicker);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        ((View) dayPicker).setVisibility(View.GONE);
                    }
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);
        // Rebuilt on each change with the month plus one, so the title follows the spinners.
        String title =year+context.getString(R.string.year)+(month+1)+context.getString(R.string.month) ;
        setTitle(title);
    }
}

/*
 * A popup that gathers an optional date range and, when asked for, a search text. Each date label
 * opens a date picker, and the picked day becomes a boundary instant kept in start or end. OK
 * closes the popup and hands start, end and the text to the listener in one call.
 */
package cn.com.daltator.delivery.module.order;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Calendar;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.utils.DateUtil;

/**
 * A filter by dates, and by a search text when asked: OK hands the listener the start of the
 * first day and the end of the last day in milliseconds (0 when not picked) and the text.
 */
public class TimerFilterWindow extends PopupWindow {
    private final Activity activity;
    /**
     * Milliseconds at 00:00:00.000 of the picked start day in the device's time zone; 0 until a
     * start day is picked.
     */
    private long start;
    /**
     * Milliseconds at 23:59:59.999 of the picked end day, so a range covers its last day in full;
     * 0 until picked.
     */
    private long end;

    public TimerFilterWindow(Activity activity, TimerFilterListener listener) {
        this(activity, false, listener);
    }

    public TimerFilterWindow(Activity activity, boolean withSearch, TimerFilterListener listener) {
        super(activity);
        this.activity = activity;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundResource(android.R.color.white);
        TextView from = addDate(content, R.string.filter_start, true);
        TextView to = addDate(content, R.string.filter_end, false);
        // Made even without search so OK can always read it; when it is not added, its text stays
        // empty and the listener gets an empty string.
        EditText search = new EditText(activity);
        search.setHint(R.string.text_search);
        if (withSearch) {
            content.addView(search);
        }
        Button ok = new Button(activity);
        ok.setText(R.string.btn_ok);
        ok.setOnClickListener(v -> {
            dismiss();
            listener.callBack(start, end, search.getText().toString());
        });
        content.addView(ok);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    private TextView addDate(LinearLayout content, int hint, boolean first) {
        TextView date = new TextView(activity);
        date.setHint(hint);
        date.setPadding(24, 24, 24, 24);
        date.setOnClickListener(v -> {
            // A fresh calendar at the current time, so the picker opens on today whatever was
            // picked before.
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(activity, (view, year, month, day) -> {
                // Example: picking the 5th as the end day sets 23:59:59 and, below, millisecond
                // 999; as the start day, all of these are 0. The picker's month index passes on
                // unchanged, as Calendar expects.
                calendar.set(year, month, day, first ? 0 : 23, first ? 0 : 59, first ? 0 : 59);
                calendar.set(Calendar.MILLISECOND, first ? 0 : 999);
                if (first) {
                    start = calendar.getTimeInMillis();
                } else {
                    end = calendar.getTimeInMillis();
                }
                // The label shows the picked day formatted with the pattern yyyy-MM-dd.
                date.setText(DateUtil.getTime(calendar.getTimeInMillis(), "yyyy-MM-dd"));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        content.addView(date);
        return date;
    }

    public void showAtLocation(View anchor) {
        // Shows at the top of the anchor's window at full width.
        showAtLocation(anchor, Gravity.TOP, 0, 0);
    }

    public void showPopwindow(View anchor) {
        showAsDropDown(anchor);
    }

    public interface TimerFilterListener {
        void callBack(long timeStart, long timeEnd, String date);
    }
}

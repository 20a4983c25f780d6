/*
 * Wraps an AlertDialog with a single-choice list. Every tap on a row updates selected, and OK
 * reports that row's index together with its text from options.
 */
package cn.com.daltator.delivery.ui.selectordialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

import cn.com.daltator.delivery.R;

/**
 * Picks one of a list of texts, starting at the given one; OK hands on the index and the text.
 */
public class SingleOptionSelectDialog {
    private final AlertDialog dialog;
    /**
     * Starts at the given index and follows each tap, so OK reports the last row tapped.
     */
    private int selected;

    public SingleOptionSelectDialog(Context context, String title, final List<String> options, int select,
                                    final OnButtonClickListener listener) {
        selected = select;
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(options.toArray(new String[0]), select, (d, which) -> selected = which)
                .setPositiveButton(R.string.btn_ok, (d, which) -> listener.onOKButtonClick(selected, options.get(selected)))
                .setNegativeButton(R.string.btn_cancel, (d, which) -> listener.onCancelButtonClick())
                .create();
    }

    public void show() {
        dialog.show();
    }

    public interface OnButtonClickListener {
        void onOKButtonClick(int position, String value);

        void onCancelButtonClick();
    }
}

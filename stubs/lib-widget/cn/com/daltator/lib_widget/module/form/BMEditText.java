package cn.com.daltator.lib_widget.module.form;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import cn.com.daltator.lib_widget.module.form.interf.BMEditTextListener;

/**
 * Stand-in for the maker's widget library (not served by any registry): a text box that tells
 * its listener of each change.
 */
public class BMEditText extends EditText {
    private BMEditTextListener listener;

    public BMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.afterTextChanged(s);
                }
            }
        });
    }

    public void setListener(BMEditTextListener listener) {
        this.listener = listener;
    }
}

package cn.com.daltator.lib_widget.module.form.interf;

import android.text.Editable;

/**
 * Stand-in for the maker's widget library (not served by any registry): hears the text of a
 * BMEditText after each change.
 */
public interface BMEditTextListener {
    void afterTextChanged(Editable s);
}

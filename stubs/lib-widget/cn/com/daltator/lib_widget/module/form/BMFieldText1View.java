package cn.com.daltator.lib_widget.module.form;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for the maker's widget library (not served by any registry): a one-line form field.
 */
public class BMFieldText1View extends EditText {

    /** The field's edit box: in the stand-in, the field itself. */
    protected final EditText etContent = this;

    public BMFieldText1View(Context context) {
        this(context, null);
    }

    public BMFieldText1View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getContent() {
        return getText().toString();
    }

    public void setContent(String content) {
        setText(content);
    }
}

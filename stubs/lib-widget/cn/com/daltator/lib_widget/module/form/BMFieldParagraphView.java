package cn.com.daltator.lib_widget.module.form;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for the maker's widget library (not served by any registry): a form field for a paragraph of text.
 */
public class BMFieldParagraphView extends EditText {

    public BMFieldParagraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getContent() {
        return getText().toString();
    }

    public void setContent(String content) {
        setText(content);
    }
}

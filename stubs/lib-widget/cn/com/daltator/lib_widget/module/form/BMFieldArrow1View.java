package cn.com.daltator.lib_widget.module.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the maker's widget library (not served by any registry): a form row that opens a
 * picker; a tap on the row goes to the listener's onClickLayout.
 */
public class BMFieldArrow1View extends TextView {

    public BMFieldArrow1View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getContent() {
        return getText().toString();
    }

    public void setContent(String content) {
        setText(content);
    }

    public void setListener(FieldArrowListener listener) {
        setOnClickListener(listener::onClickLayout);
    }

    public interface FieldArrowListener {
        void onClickRight(View view);

        void onClickLayout(View view);
    }
}

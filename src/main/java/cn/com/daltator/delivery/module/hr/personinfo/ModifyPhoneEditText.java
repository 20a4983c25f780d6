/*
 * A form text field that can move focus into its inner edit box and force the soft keyboard up for
 * it.
 */
package cn.com.daltator.delivery.module.hr.personinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import cn.com.daltator.lib_widget.module.form.BMFieldText1View;

public class ModifyPhoneEditText extends BMFieldText1View {
    public ModifyPhoneEditText(Context context) {
        super(context);
    }

    public ModifyPhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示输入法并获取编辑框焦点
     */
    public void showIM() {
        // Focus is requested first so that the keyboard shown next types into etContent.
        this.etContent.requestFocus();
        InputMethodManager imm = (InputMethodManager) etContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }
}

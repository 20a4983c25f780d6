/*
 * Shows a payment dialog with an amount text and confirm and cancel buttons, and reports either
 * click to the target fragment along with the integer id given to newInstance. The amount must be
 * set through setAmount before the view is created, because onCreateView copies it into the text
 * only once. The id is kept in the arguments bundle and read back from there when the view is
 * built.
 */
package cn.com.daltator.delivery.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.com.daltator.delivery.R;

public class DeliveryDialog extends DialogFragment {

    private String amount;
    private static final String KEY_DIALOG_ID = "DIALOG_ID";
    private View view;

    /**
     * The id goes into the arguments rather than a field, so onCreateView can read it back from
     * getArguments.
     */
    public static DeliveryDialog newInstance(int id) {
        DeliveryDialog dialog = new DeliveryDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_DIALOG_ID, id);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * Resolves a string resource through getString, which needs the fragment's context to be
     * available.
     */
    public void setAmount(int resid) {
        this.amount = getString(resid);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public void setStyle(int style, int theme) {
        super.setStyle(style, theme);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Held as final so that both click listeners can pass it back to the target fragment.
        final int id = getArguments().getInt(KEY_DIALOG_ID);
        int style = DialogFragment.STYLE_NORMAL;
        int theme = R.style.DialogStyle;
        setStyle(style, theme);
        view = inflater.inflate(R.layout.dialog_delivery, container, false);
        TextView amount_text = (TextView) view.findViewById(R.id.amount_text);//应付金额
        Button dialog_ok = (Button) view.findViewById(R.id.dialog_ok);//确定
        Button dialog_cancle = (Button) view.findViewById(R.id.dialog_cancle);//取消
        amount_text.setText(amount);
        // The target fragment is cast to DialogResponses, so whichever fragment was set as the
        // target receives the click with the id.
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DialogResponses) getTargetFragment()).doPositiveClick(id);

            }
        });

        dialog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DialogResponses) getTargetFragment()).doNegativeClick(id);
            }
        });
        // Drops the title bar and gives the window a transparent background, so only the inflated
        // layout is visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return view;
    }
}

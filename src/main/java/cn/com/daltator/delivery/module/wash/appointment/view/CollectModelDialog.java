/*
 * Full-screen dialog that dismisses on most taps and hands the btn_pkg tap to a caller-supplied
 * listener. The constructor applies the translucent theme and stores the listener, then initView
 * sets the layout, stretches the window to match its parent, sets the window animation and binds
 * clicks. The binding class routes all four clickable ids into onClick.
 */
package cn.com.daltator.delivery.module.wash.appointment.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.daltator.delivery.R;

public class CollectModelDialog extends Dialog {
    private OnButtonClickListener listener;

    public CollectModelDialog(Context context, OnButtonClickListener listener) {
        super(context, R.style.Translucent_Dialog);
        this.listener = listener;
        initView();
    }


    protected void initView() {
        setContentView(getLayoutId());
        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        attributes.copyFrom(getWindow()
                .getAttributes());
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        // Binding runs last because it looks views up in the content set at the top of this
        // method.
        ButterKnife.bind(this);
    }

    /**
     * iv_close and rl_main fall to the default branch and just dismiss; btn_pkg dismisses and then
     * calls onPkgButtonClick, but only when a listener was given, otherwise that tap does nothing.
     */
    @OnClick({R.id.iv_close, R.id.rl_main, R.id.btn_single, R.id.btn_pkg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_single:
                break;
            case R.id.btn_pkg:
                if (listener != null) {
                    dismiss();
                    listener.onPkgButtonClick();
                }
                break;
            default:
                dismiss();
                break;
        }
    }

    public interface OnButtonClickListener {
        void onSingleButtonClick();

        void onPkgButtonClick();
    }


    protected int getLayoutId() {
        return R.layout.dialog_collect_model_select;
    }

}

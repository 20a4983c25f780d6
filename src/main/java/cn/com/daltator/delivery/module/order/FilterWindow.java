/*
 * Popup window that shows a name and address filter form and slides it in from the top. The
 * confirm button reads both text fields, passes them to the OkListener and closes the popup. The
 * clear button empties both fields and leaves the popup open. A tap on the inflated root view that
 * no child consumes also dismisses it.
 */
package cn.com.daltator.delivery.module.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.com.daltator.delivery.R;

public class FilterWindow extends PopupWindow {
    private Context mContext;

    /**
     * The listener is only used inside the confirm handler, so a null listener goes unnoticed
     * until confirm is tapped.
     */
    public FilterWindow(Context context, final OkListener listener) {
        mContext = context;
        Init(listener);
    }

    /**
     * Receives the raw text of both fields, untrimmed, so either value may be an empty string.
     */
    public interface OkListener {
        public void comfireClick(String name,String address);
    }
    private void Init(final OkListener listener) {
        View mTakePhotoView = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_order_filter, null);
        final EditText nameEt = (EditText) mTakePhotoView.findViewById(R.id.et_name);
        final EditText addressEt= (EditText) mTakePhotoView.findViewById(R.id.et_address);
        LinearLayout layout = (LinearLayout) mTakePhotoView.findViewById(R.id.layout_order_filter);
        this.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable lets the EditTexts take keyboard input, and outside touches close the popup.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(mTakePhotoView);
        // On older platform versions, a background is needed for outside touches and the back key
        // to dismiss a PopupWindow.
        this.setBackgroundDrawable(mContext.getResources().getDrawable(
                R.drawable.bg_transparent));
        // The slide-in animation is started here, during construction, not each time the popup is
        // shown.
        layout.startAnimation(AnimationUtils.loadAnimation(mContext,
                R.anim.push_top_in));
        Button btn_take_photo = (Button) mTakePhotoView
                .findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) mTakePhotoView
                .findViewById(R.id.btn_cancel);
        // Child views that consume their own clicks, such as the buttons, do not reach this
        // handler.
        mTakePhotoView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 取消
                FilterWindow.this.dismiss();
            }
        });

        // 确认筛选
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name=nameEt.getText().toString();
                String address=addressEt.getText().toString();

                // The strings are read at tap time, and the listener runs before the popup is
                // dismissed.
                listener.comfireClick(name,address);
                FilterWindow.this.dismiss();
            }
        });
        // 清空
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing only resets the inputs, so the listener is not notified and the popup
                // stays open.
                nameEt.setText("");
                addressEt.setText("");
            }
        });
    }
}

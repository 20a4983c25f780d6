/*
 * A centred message shown in place of an empty list. A tap asks the EmptyListener to load again.
 */
package cn.com.daltator.delivery.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * What a list shows when it has nothing: a message; a tap asks the listener to load again.
 */
public class CommonEmptyView extends TextView {
    private EmptyListener listener;

    public CommonEmptyView(Context context) {
        this(context, null);
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // These paddings are raw pixels.
        setPadding(0, 80, 0, 80);
        setOnClickListener(v -> {
            // With no listener set, a tap does nothing.
            if (listener != null) {
                listener.onRefresh();
            }
        });
    }

    public void setEmptyListener(EmptyListener listener) {
        this.listener = listener;
    }

    public void setContentText(String text) {
        setText(text);
    }

    public interface EmptyListener {
        void onRefresh();
    }
}

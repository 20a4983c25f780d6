/*
 * Shows ▲ at first and flips between ▲ and ▼ on each changeStatus; isUp tells which arrow is
 * showing.
 */
package cn.com.daltator.delivery.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A fold marker: up while what it opens is shut, down while it is open; each change turns it.
 */
public class UpDownTextView extends TextView {
    private boolean up = true;

    public UpDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("▲");
    }

    public void changeStatus() {
        // The flag and the arrow always change together, so isUp matches what is drawn.
        up = !up;
        setText(up ? "▲" : "▼");
    }

    public boolean isUp() {
        return up;
    }
}

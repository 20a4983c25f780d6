/*
 * Treats a touch release on the right-hand compound drawable as a click and sends it to the
 * listener.
 */
package cn.com.daltator.delivery.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * A field whose right-hand picture is a button: a touch on it goes to the DrawableRightListener.
 */
public class DrawableRightListenerEditText extends EditText {
	private DrawableRightListener listener;

	public DrawableRightListenerEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDrawableRightListener(DrawableRightListener listener) {
		this.listener = listener;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Index 2 is the right drawable. With a width of 400, right padding 20 and a drawable 40
		// wide, a release at x of 340 or more counts. Returning true consumes it, so the text
		// field does not also act on it.
		if (event.getAction() == MotionEvent.ACTION_UP && listener != null && getCompoundDrawables()[2] != null
				&& event.getX() >= getWidth() - getPaddingRight() - getCompoundDrawables()[2].getBounds().width()) {
			listener.onDrawableRightClick(this);
			return true;
		}
		return super.onTouchEvent(event);
	}

	public interface DrawableRightListener {
		void onDrawableRightClick(android.view.View view);
	}
}

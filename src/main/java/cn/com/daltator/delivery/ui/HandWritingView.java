/*
 * A finger-drawing pad. Touches extend one path, drawn in a black 6-pixel stroke over white.
 * getBitmap renders the current view into a new bitmap.
 */
package cn.com.daltator.delivery.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad to sign on with a finger; isSign tells whether anything was written, getBitmap gives the
 * signature.
 */
public class HandWritingView extends View {
	public boolean isSign;
	private final Path path = new Path();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public HandWritingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(6);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A down starts a new stroke without a connecting line. The path is never reset here, so
		// all strokes add up.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			path.moveTo(event.getX(), event.getY());
		} else {
			path.lineTo(event.getX(), event.getY());
			// Only a move or release marks the pad as signed, so a single tap leaves isSign false.
			isSign = true;
		}
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The white fill gives the saved bitmap an opaque background.
		canvas.drawColor(Color.WHITE);
		canvas.drawPath(path, paint);
	}

	public Bitmap getBitmap() {
		// Bitmap.createBitmap throws on a size of 0, so an unlaid view yields a 1×1 bitmap.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
		draw(new Canvas(bitmap));
		return bitmap;
	}
}

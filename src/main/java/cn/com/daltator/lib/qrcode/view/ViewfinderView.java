/*
 * Draws a scan frame: a centred square whose side is three fifths of the shorter side. A
 * translucent mask covers everything around it, and Configure.title_bg_color outlines it.
 */
package cn.com.daltator.lib.qrcode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import cn.com.daltator.lib.qrcode.utils.Configure;

/**
 * 扫码取景框：框外半透明遮罩，框为居中的正方形
 */
public class ViewfinderView extends View {

    private final Paint paint = new Paint();
    private final Rect frame = new Rect();

    public ViewfinderView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For 1080x1920 the side is 648 and the frame spans x 216..864 and y 636..1284; the frame
        // is recomputed on every draw, so size changes need nothing else.
        int side = Math.min(getWidth(), getHeight()) * 3 / 5;
        frame.set((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2, (getHeight() + side) / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        // The top, left, right and bottom strips cover the outside of the frame without
        // overlapping, so the mask has one even shade.
        canvas.drawRect(0, 0, getWidth(), frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Configure.title_bg_color);
        canvas.drawRect(frame, paint);
    }
}

/*
 * A span that takes the place of its text and draws it inside a filled rounded box. getSize gives
 * the box's width, and draw paints the box and then the text.
 */
package cn.com.daltator.delivery.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text in a colour on a rounded background of another colour.
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private final int backgroundColor;
    private final int textColor;
    private final int radius;

    public RadiusBackgroundSpan(int backgroundColor, int textColor, int radius) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.radius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width is the text's width plus one radius of padding on each side; for example, text
        // 40px wide with radius 8 gives 56.
        return Math.round(paint.measureText(text, start, end)) + 2 * radius;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint is shared with the rest of the line, so its colour is saved here and put back
        // at the end.
        int color = paint.getColor();
        paint.setColor(backgroundColor);
        // The box spans the full line height from top to bottom, and its width comes from getSize
        // so it matches the space given to the span.
        canvas.drawRoundRect(new RectF(x, top, x + getSize(paint, text, start, end, null), bottom), radius, radius, paint);
        paint.setColor(textColor);
        // The text starts one radius in from the box's left edge, on the line's baseline y.
        canvas.drawText(text, start, end, x + radius, y, paint);
        paint.setColor(color);
    }
}

/*
 * Animates a view's layout height from zero up to a target height, resizing it on each frame.
 */
package cn.com.daltator.delivery.module.wash.appointment.view.category;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeHeightAnimation extends Animation {
    private int mHeight;
    private int mStartHeight;
    private View mView;

    public ResizeHeightAnimation(View v, int height) {
        mView = v;
        mHeight = height;
        mStartHeight = 0;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear in the interpolated time: with a target of 200 px, time 0.25 gives 0 + (200 - 0)
        // * 0.25 = 50 px; the view must already have layout params.
        int newHeight = mStartHeight + (int) ((mHeight - mStartHeight) * interpolatedTime);
        mView.getLayoutParams().height = newHeight;
        mView.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}

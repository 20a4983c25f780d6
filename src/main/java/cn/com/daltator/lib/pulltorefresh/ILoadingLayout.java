/*
 * Defines how callers customize a pull-to-refresh loading indicator: its image, the text shown at
 * each stage of the gesture and refresh, and that text's typeface.
 */
package cn.com.daltator.lib.pulltorefresh;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public interface ILoadingLayout {

    public abstract void setLoadingDrawable(Drawable drawable);

    public abstract void setPullLabel(CharSequence pullLabel);

    public abstract void setReleaseLabel(CharSequence releaseLabel);

    public abstract void setRefreshingLabel(CharSequence refreshingLabel);

    public abstract void setLastUpdatedLabel(CharSequence label);

    public abstract void setTextTypeface(Typeface tf);

}

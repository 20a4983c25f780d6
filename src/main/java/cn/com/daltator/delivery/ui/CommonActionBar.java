/*
 * Puts the app's title bar view into the action bar as its custom view, filling its full width and
 * height. The default title is hidden, so only the bar's own title shows. There is one constructor
 * each for the platform and AndroidX action bars. The right-hand text and image views come from
 * the inner bar.
 */
package cn.com.daltator.delivery.ui;

import android.widget.ImageView;
import android.widget.TextView;

import cn.com.daltator.delivery.module.base.interf.IActionBarListener;

/**
 * The screens' title bar (module.newbase.view.CommonActionBar) set as the custom view of the
 * action bar.
 */
public class CommonActionBar {
    /**
     * Built with the action bar's themed context, so it matches the action bar's theme.
     */
    private final cn.com.daltator.delivery.module.newbase.view.CommonActionBar bar;

    public CommonActionBar(android.app.ActionBar actionBar, IActionBarListener listener) {
        bar = new cn.com.daltator.delivery.module.newbase.view.CommonActionBar(actionBar.getThemedContext(), listener);
        // The platform constructor leaves the home-as-up setting as it was.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(bar, new android.app.ActionBar.LayoutParams(
                android.app.ActionBar.LayoutParams.MATCH_PARENT, android.app.ActionBar.LayoutParams.MATCH_PARENT));
    }

    public CommonActionBar(androidx.appcompat.app.ActionBar actionBar, IActionBarListener listener) {
        bar = new cn.com.daltator.delivery.module.newbase.view.CommonActionBar(actionBar.getThemedContext(), listener);
        // The AndroidX constructor turns home-as-up off, so only the custom bar's own left button
        // shows.
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(bar, new androidx.appcompat.app.ActionBar.LayoutParams(
                androidx.appcompat.app.ActionBar.LayoutParams.MATCH_PARENT, androidx.appcompat.app.ActionBar.LayoutParams.MATCH_PARENT));
    }

    public TextView getTvRightView() {
        return bar.getTvRightView();
    }

    public ImageView getImgRightView() {
        return bar.getImgRightView();
    }
}

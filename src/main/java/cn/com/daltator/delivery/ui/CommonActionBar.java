package cn.com.daltator.delivery.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.module.base.interf.IActionBarListener;

/**
 * The screens' title bar, set as the custom view of the action bar: a back button, the title that
 * the listener sets, and a right button as text or image, both hidden until a screen shows one.
 */
public class CommonActionBar {
    private final LinearLayout bar;
    private final TextView tvRight;
    private final ImageView imgRight;

    public CommonActionBar(android.app.ActionBar actionBar, IActionBarListener listener) {
        this(actionBar.getThemedContext(), listener);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(bar, new android.app.ActionBar.LayoutParams(
                android.app.ActionBar.LayoutParams.MATCH_PARENT, android.app.ActionBar.LayoutParams.MATCH_PARENT));
    }

    public CommonActionBar(androidx.appcompat.app.ActionBar actionBar, IActionBarListener listener) {
        this(actionBar.getThemedContext(), listener);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(bar, new androidx.appcompat.app.ActionBar.LayoutParams(
                androidx.appcompat.app.ActionBar.LayoutParams.MATCH_PARENT, androidx.appcompat.app.ActionBar.LayoutParams.MATCH_PARENT));
    }

    private CommonActionBar(Context context, IActionBarListener listener) {
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView btnLeft = new TextView(context);
        btnLeft.setText(R.string.back);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        tvRight = new TextView(context);
        tvRight.setVisibility(View.GONE);
        imgRight = new ImageView(context);
        imgRight.setVisibility(View.GONE);
        bar.addView(btnLeft);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(tvRight);
        bar.addView(imgRight);
        listener.setTitle(title);
        btnLeft.setOnClickListener(listener::onBtnLeft);
        tvRight.setOnClickListener(listener::onBtnRight);
        imgRight.setOnClickListener(listener::onBtnRight);
    }

    public TextView getTvRightView() {
        return tvRight;
    }

    public ImageView getImgRightView() {
        return imgRight;
    }
}

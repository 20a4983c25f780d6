/*
 * Builds a horizontal bar in code: back text, a centred title that stretches between, and two
 * right controls that start hidden. The listener fills the title once, during construction, and
 * receives all the clicks. The text and the image right controls both call onBtnRight, so a screen
 * reveals whichever one it needs through the getters.
 */
package cn.com.daltator.delivery.module.newbase.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.module.base.interf.IActionBarListener;

/**
 * The title bar as a view: a back button, the title that the listener sets, and a right button as
 * text or image, both hidden until a screen shows one.
 */
public class CommonActionBar extends LinearLayout {
    private final TextView tvRight;
    private final ImageView imgRight;

    public CommonActionBar(Context context, IActionBarListener listener) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView btnLeft = new TextView(context);
        btnLeft.setText(R.string.back);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        tvRight = new TextView(context);
        tvRight.setVisibility(View.GONE);
        imgRight = new ImageView(context);
        imgRight.setVisibility(View.GONE);
        addView(btnLeft);
        // Width 0 with weight 1 makes the title take all the space the buttons leave.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(tvRight);
        addView(imgRight);
        // Called before the constructor returns, so the listener must be able to give its title by
        // then.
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

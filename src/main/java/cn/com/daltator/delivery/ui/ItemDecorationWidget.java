/*
 * Gives each list row the same space: horizontal on both sides, vertical below, none above.
 */
package cn.com.daltator.delivery.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around each row of a list: horizontal at its sides, vertical below it.
 */
public class ItemDecorationWidget extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public ItemDecorationWidget(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With (16, 8), each row has 16 on both sides and 8 below. The gap between rows is 8, and
        // the last row also has 8 below it.
        outRect.set(horizontal, 0, horizontal, vertical);
    }
}

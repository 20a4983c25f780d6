/*
 * Has one method, so a lambda can serve as the listener.
 */
package cn.com.daltator.delivery.module.base;

import android.view.View;

/**
 * A tap on a list row, or on one of its views, with the row's item and position.
 */
public interface OnListItemClickListener {
    void onItemClick(Object item, View view, int position);
}

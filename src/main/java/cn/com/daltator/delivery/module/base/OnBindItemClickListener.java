/*
 * Declares a single callback; views is varargs, so a caller may pass no extra views and the
 * handler then gets an empty array.
 */
package cn.com.daltator.delivery.module.base;

import android.view.View;

/**
 * A tap in a data-bound list row: the row's item, the tapped view, the row's index and the other
 * views of the row that the handler needs.
 */
public interface OnBindItemClickListener {
    void onItemClick(Object item, View view, int position, View... views);
}

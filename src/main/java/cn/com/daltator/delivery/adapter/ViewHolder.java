/*
 * Holds one layout and one text view for reused rows.
 */
package cn.com.daltator.delivery.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {
	LinearLayout linearLayout;
	TextView textView;
}

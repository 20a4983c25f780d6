/*
 * Caches a product row's image, text, money and count views.
 */
package cn.com.daltator.delivery.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewProductHolder {
	ImageView imgProduct;
	TextView txtContent;
	TextView txtMoney;
	TextView txtCount;

}

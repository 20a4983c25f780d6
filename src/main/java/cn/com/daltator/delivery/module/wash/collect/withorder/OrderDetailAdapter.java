/*
 * List adapter that fills one row per ClothesInfoBean with the garment's name and its count. The
 * base adapter inflates item_with_order_detail_pkg for each row and then calls setView to fill it.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ClothesInfoBean;
import cn.com.daltator.delivery.module.base.BaseListAdapter;
import cn.com.daltator.delivery.utils.ViewHolder;

/** 包裹取件衣物列表 */
public class OrderDetailAdapter<T extends ClothesInfoBean> extends BaseListAdapter<T> {
  public OrderDetailAdapter(Context context) {
    // Starts with no data; callers supply the rows later through setList.
    super(context, null);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_with_order_detail_pkg;
  }

  @Override
  protected void setView(int position, View convertView, ViewGroup parent, boolean isCreate) {
    T data = getItem(position);
    // A null item leaves the row as it is, so a reused row keeps the previous item's text.
    if (data == null) {
      return;
    }

    TextView tvName, tvCount;
    tvName = ViewHolder.get(convertView, R.id.tv_goods_name);
    tvCount = ViewHolder.get(convertView, R.id.tv_goods_count);

    tvName.setText(data.goodsName);
    // The count is shown through the text_count_format resource, not as a bare number.
    tvCount.setText(context.getString(R.string.text_count_format, data.count));
  }
}

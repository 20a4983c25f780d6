/*
 * Fills each row of the order-detail list with the goods name and receivable count of one
 * OrderDetail, using the item_with_order_detail_pkg row layout.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.clothing.collect.OrderDetail;
import cn.com.daltator.delivery.module.base.BaseListAdapter;
import cn.com.daltator.delivery.utils.ViewHolder;

public class PkgRecordOrderDetailAdapter extends BaseListAdapter<OrderDetail> {
    public PkgRecordOrderDetailAdapter(Context context) {
        super(context, null);
    }

    @Override
    protected void setView(int position, View convertView, ViewGroup parent, boolean isScrolling) {
        OrderDetail orderDetail = getItem(position);
        // A null item leaves the row as it was inflated, with no text set.
        if (orderDetail == null) {
            return;
        }

        TextView tv_goods_name = ViewHolder.get(convertView, R.id.tv_goods_name);
        TextView tv_goods_count = ViewHolder.get(convertView, R.id.tv_goods_count);
        tv_goods_name.setText(orderDetail.goodsName);
        // The receivable count is placed into the text_count_format string resource.
        tv_goods_count.setText(context.getString(R.string.text_count_format, orderDetail.getReceivableCount()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_with_order_detail_pkg;
    }
}

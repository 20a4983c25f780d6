/*
 * Fills each item_clothing_type_text row with an OrderDetail's goods name and its receivable
 * count, formatted through text_count_format.
 */
package cn.com.daltator.delivery.module.wash.collect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.clothing.collect.OrderDetail;
import cn.com.daltator.delivery.module.base.BaseListAdapter;
import cn.com.daltator.delivery.module.base.OnListItemClickListener;
import cn.com.daltator.delivery.utils.ViewHolder;

public class ClothingTypeAdapter extends BaseListAdapter<OrderDetail> {

    public ClothingTypeAdapter(Context context, OnListItemClickListener listener) {
        super(context, listener);
    }

    @Override
    protected void setView(int position, View convertView, ViewGroup parent, boolean isClick) {
        OrderDetail clothing = getItem(position);
        // A null item returns early and leaves the recycled row showing its previous text.
        if (clothing == null) {
            return;
        }

        TextView txtType = ViewHolder.get(convertView, R.id.txt_type);
        TextView txtCount = ViewHolder.get(convertView, R.id.txt_count);
        txtType.setText(clothing.goodsName);
        // The string resource is used as the format pattern, so its placeholder must match the
        // type that getReceivableCount returns.
        txtCount.setText(String.format(context.getString(R.string.text_count_format), clothing.getReceivableCount()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_clothing_type_text;
    }
}

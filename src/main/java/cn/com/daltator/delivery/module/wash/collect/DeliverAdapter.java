/*
 * Shows each ClothesDeliverInfo as text in item_deliver_log. The first line holds the formatted
 * transmit time, receiver code, name and phone, and the refusal reason goes on the line below.
 */
package cn.com.daltator.delivery.module.wash.collect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ClothesDeliverInfo;
import cn.com.daltator.delivery.module.base.BaseListAdapter;
import cn.com.daltator.delivery.module.base.OnListItemClickListener;
import cn.com.daltator.delivery.utils.DateUtil;
import cn.com.daltator.delivery.utils.ViewHolder;

public class DeliverAdapter extends BaseListAdapter<ClothesDeliverInfo> {


    public DeliverAdapter(Context context, OnListItemClickListener listItemClickListener) {
        super(context, listItemClickListener);
    }

    @Override
    protected void setView(int position, View convertView, ViewGroup parent, boolean lastItem) {

        ClothesDeliverInfo item = getItem(position);

        // A null item is skipped, and the row keeps its previous text.
        if(item == null) return;

        TextView textView=ViewHolder.get(convertView, R.id.txt_content);
        // String.format prints a null argument as the word null. For example, a missing phone
        // gives "...,name,null" followed by the reason line.
        textView.setText(String.format("%s,%s,%s,%s\n%s",
            DateUtil.getTime(item.getTransmitTime(),"yyyy-MM-dd HH:mm:ss"),
            item.getReceiverCode(),item.getReceiverName(),item.getReceiverPhone(),item.getRefusalReason()));
    }

    @Override
    protected int getLayoutId(){
        return R.layout.item_deliver_log;
    }
}

/*
 * Renders LaundryLog entries into item_laugh_log. Node, phone and action go on one line and the
 * operation time goes below it. The time pattern and the text colour can be set per adapter.
 */
package cn.com.daltator.delivery.module.wash.collect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.clothing.collect.LaundryLog;
import cn.com.daltator.delivery.module.base.BaseListAdapter;
import cn.com.daltator.delivery.module.base.OnListItemClickListener;
import cn.com.daltator.delivery.utils.DateUtil;
import cn.com.daltator.delivery.utils.ViewHolder;

public class DeliverLogAdapter extends BaseListAdapter<LaundryLog> {

    /**
     * Pattern passed to DateUtil.getTime for the operation time. The three-argument constructor
     * replaces it.
     */
    private String dateFormat = "yyyy-MM-dd HH:mm:ss";
    /**
     * Zero means no override, because setView recolours the text only when this value is nonzero.
     * A colour of exactly 0, which is fully transparent black, therefore cannot be applied.
     */
    private int textColor = 0x0;

    public DeliverLogAdapter(Context context, OnListItemClickListener listItemClickListener) {
        super(context, listItemClickListener);
    }

    public DeliverLogAdapter(Context context, OnListItemClickListener listItemClickListener,String dateFormat) {
        super(context, listItemClickListener);
        this.dateFormat = dateFormat;
    }

    /**
     * The new colour is applied in setView, so it reaches a row only when that row is next bound.
     */
    public void setTextColor(int color){
        this.textColor = color;
    }

    @Override
    protected void setView(int position, View convertView, ViewGroup parent, boolean lastItem) {

        LaundryLog item = getItem(position);
        if(item == null) return;

        TextView textView = ViewHolder.get(convertView, R.id.txt_content);
        if(0x0 != textColor )textView.setTextColor(textColor);
        textView.setText(String.format("%s,%s,%s\n%s", item.getNodeName(), item.getPhone(), item.getAction(), DateUtil.getTime(item.getOpTime(), dateFormat)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_laugh_log;
    }
}

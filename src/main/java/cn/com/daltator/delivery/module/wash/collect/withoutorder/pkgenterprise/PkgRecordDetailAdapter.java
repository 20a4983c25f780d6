/*
 * List adapter for a packed record's clothes: each row shows the item name and its actual count,
 * formatted through a string resource. The detail screen supplies the list after loading.
 */
package cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.clothing.ClothesInfo;
import cn.com.daltator.delivery.module.base.BaseListAdapter;
import cn.com.daltator.delivery.utils.ViewHolder;

public class PkgRecordDetailAdapter extends BaseListAdapter<ClothesInfo> {

    public PkgRecordDetailAdapter(Context context) {
        super(context, null);
    }

    @Override
    protected void setView(int index, View convertView, ViewGroup parent, boolean isScrolling) {
        // A null item leaves the recycled row showing whatever text it had before.
        ClothesInfo item = (ClothesInfo) getItem(index);
        if (item == null) {
            return;
        }
        TextView tvClothesName = (TextView) ViewHolder.get(convertView, R.id.tv_goods_name);
        TextView tvClothesCount = (TextView) ViewHolder.get(convertView, R.id.tv_goods_count);
        tvClothesName.setText(item.clothesName);
        // The actual count is the argument of the text_count_format resource.
        tvClothesCount.setText(context.getString(R.string.text_count_format, item.actualCount));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_with_order_detail_pkg;
    }
}

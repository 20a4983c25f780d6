/*
 * Binds ClothesInfo rows for the base list adapter, which supplies the items, the reused row views
 * and the click wiring; ClothingRecordDetailActivity uses it with isCloth false so its rows read
 * clothesName.
 */
package cn.com.daltator.delivery.module.wash.collect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ClothesInfo;
import cn.com.daltator.delivery.module.base.BaseListAdapter;
import cn.com.daltator.delivery.module.base.OnListItemClickListener;
import cn.com.daltator.delivery.utils.ViewHolder;

/**
 * The garments of a collection: code, name, type and first picture; a tap hands the garment on.
 * As garments being booked in (isCloth) a row names the goods ordered, else the garment itself.
 */
public class ClothesInfoAdapter extends BaseListAdapter<ClothesInfo> {
    /**
     * True unless setIsCloth says otherwise, so a new adapter shows goodsName.
     */
    private boolean isCloth = true;

    public ClothesInfoAdapter(Context context, OnListItemClickListener listener) {
        super(context, listener);
    }

    /**
     * Call before the list is shown; rows bound earlier keep the old choice until they are bound
     * again.
     */
    public void setIsCloth(boolean isCloth) {
        this.isCloth = isCloth;
    }

    @Override
    protected void setView(int position, View convertView, ViewGroup parent, boolean isClick) {
        ClothesInfo item = getItem(position);
        // A null item leaves the row as it is, without text or a click hook.
        if (item == null) {
            return;
        }
        ((TextView) ViewHolder.get(convertView, R.id.tv_clothes_code)).setText(item.clothesCode);
        ((TextView) ViewHolder.get(convertView, R.id.tv_type_name)).setText(item.typeName);
        ((TextView) ViewHolder.get(convertView, R.id.tv_clothes_name)).setText(isCloth ? item.goodsName : item.clothesName);
        if (item.imgPath != null) {
            Glide.with(context).load(item.imgPath).into((ImageView) ViewHolder.get(convertView, R.id.iv_cloth_img));
        }
        // The row reaches the listener only when isClick is true.
        setClickEvent(isClick, position, convertView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_with_order_clothes_info;
    }
}

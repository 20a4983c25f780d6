/*
 * Binds a ClothesDetails entry to item_with_order_clothes_info. The clothes code, third-level
 * category and product name are shown as text, and the first picture in the entry's list is loaded
 * into the image view through Glide.
 */
package cn.com.daltator.delivery.module.wash.collect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.clothing.ClothsCollectDetail;
import cn.com.daltator.delivery.module.base.BaseListAdapter;
import cn.com.daltator.delivery.module.base.OnListItemClickListener;
import cn.com.daltator.delivery.utils.ViewHolder;

import com.bumptech.glide.Glide;

/**
 * 订单详情：新衣物明细
 */
public class NewClothesInfoAdapter extends BaseListAdapter<ClothsCollectDetail.ClothesDetails> {

    public NewClothesInfoAdapter(Context context, OnListItemClickListener listener) {
        super(context, listener);
    }

    @Override
    protected void setView(int position, View convertView, ViewGroup parent, boolean isClick) {
        ClothsCollectDetail.ClothesDetails item = getItem(position);
        // A null item returns before the click wiring, so that row gets no setClickEvent call.
        if (item == null) {
            return;
        }
        // 初始化
        ImageView mIvPic = ViewHolder.get(convertView, R.id.iv_cloth_img);
        TextView mTvCode = ViewHolder.get(convertView, R.id.tv_clothes_code);
        TextView mTvTypeName = ViewHolder.get(convertView, R.id.tv_type_name);
        TextView mTvClothesName = ViewHolder.get(convertView, R.id.tv_clothes_name);
        mTvCode.setText(item.clothesCode);
        mTvTypeName.setText(item.categoryThird);
        mTvClothesName.setText(item.productName);
        // Only index 0 is loaded. A null or empty picture list leaves the ImageView untouched, so
        // it keeps whatever image it showed before.
        if (item.clothesImgPath != null && item.clothesImgPath.size() > 0) {// 加载显示一张图片
            Glide.with(context).load(item.clothesImgPath.get(0).getImgPath()).into(mIvPic);
        }

        // Passes isClick, position and the row to the base adapter's setClickEvent, which is the
        // only click handling done for this row.
        setClickEvent(isClick, position, convertView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_with_order_clothes_info;
    }
}

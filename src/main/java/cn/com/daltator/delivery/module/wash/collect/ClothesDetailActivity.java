/*
 * Shows one garment read from the server: actionStart puts its code in the intent, onCreate binds
 * the views and sends DeliveryApi.getClothesDetail with a handler for ResultClothesDetail, and
 * onSuccessResponse copies the answer into the views. The photo grid's adapter comes from the
 * static photoAdapter, which ClothingBookInActivity also uses for its editable photo list.
 */
package cn.com.daltator.delivery.module.wash.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.clothing.ResultClothesDetail;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ClothesInfo;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.oldbase.BaseActionBarActivity;
import cn.com.daltator.delivery.ui.ScrollGridView;
import cn.com.daltator.delivery.utils.DateUtil;

/**
 * A booked-in garment, found by its code (extra EXTRA_CLOTHES_CODE): who booked it in and when,
 * what it is, its stains and flaws, its pictures, and its cleaner.
 */
public class ClothesDetailActivity extends BaseActionBarActivity {
    /**
     * Key of the garment code in the intent; only actionStart writes it, and a start without it
     * requests a null code.
     */
    private static final String EXTRA_CLOTHES_CODE = "EXTRA_CLOTHES_CODE";
    @BindView(R.id.tv_collect_code)
    TextView tvCollectCode;
    @BindView(R.id.tv_op_name)
    TextView tvOpName;
    @BindView(R.id.tv_op_number)
    TextView tvOpNumber;
    @BindView(R.id.tv_op_phone)
    TextView tvOpPhone;
    @BindView(R.id.tv_collect_time)
    TextView tvCollectTime;
    @BindView(R.id.tv_clotnes_code)
    TextView tvClotnesCode;
    @BindView(R.id.tv_clothes_name)
    TextView tvClothesName;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_flaw_dec)
    TextView tvFlawDec;
    @BindView(R.id.tv_backup)
    TextView tvBackup;
    @BindView(R.id.iv_stain)
    ImageView ivStain;
    @BindView(R.id.iv_flaw)
    ImageView ivFlaw;
    @BindView(R.id.sgv_photo)
    ScrollGridView sgvPhoto;
    @BindView(R.id.tv_cleaner_name)
    TextView mTvCleaner;
    @BindView(R.id.tv_quality)
    TextView mTvQuality;

    public static void actionStart(Context context, String clothesCode) {
        // Started without a request code; the screen returns no result.
        context.startActivity(new Intent(context, ClothesDetailActivity.class).putExtra(EXTRA_CLOTHES_CODE, clothesCode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothes_detail);
        ButterKnife.bind(this);
        showProgressDialog();
        // Request code 0 is this screen's only request, so onSuccessResponse need not tell answers
        // apart.
        DeliveryApi.getClothesDetail(ClientStateManager.getLoginToken(this), getIntent().getStringExtra(EXTRA_CLOTHES_CODE),
                getNewHandler(0, ResultClothesDetail.class));
    }

    @Override
    public void onSuccessResponse(int requestCode, String jsonString, ResultBase result) {
        ResultClothesDetail detail = (ResultClothesDetail) result;
        // clothesInfo is read with no null check, so the answer must carry it.
        ClothesInfo clothes = detail.clothesInfo;
        tvCollectCode.setText(detail.collectCode);
        tvOpName.setText(detail.opName);
        tvOpNumber.setText(detail.opCode);
        tvOpPhone.setText(detail.opPhone);
        tvCollectTime.setText(DateUtil.getTimeToYMDHM(detail.opTime));
        tvClotnesCode.setText(clothes.clothesCode);
        tvClothesName.setText(clothes.clothesName);
        tvTypeName.setText(clothes.typeName);
        tvFlawDec.setText(clothes.flawDesc);
        tvBackup.setText(clothes.remark);
        // Only the value 1 shows a marker; 0 or any other value hides it.
        ivStain.setVisibility(clothes.hasStain == 1 ? View.VISIBLE : View.GONE);
        ivFlaw.setVisibility(clothes.hasFlaw == 1 ? View.VISIBLE : View.GONE);
        mTvCleaner.setText(clothes.cleanerName);
        mTvQuality.setText(clothes.cleanerServiceQualityName);
        // Without pictures the grid is given no adapter and stays empty.
        if (clothes.clothesImgs != null) {
            sgvPhoto.setAdapter(photoAdapter(this, clothes.clothesImgs));
        }
    }

    /** The garment's photos, one image each; the adapter changes the list that it is given. */
    public static ArrayAdapter<ClothingPic> photoAdapter(Context context, List<ClothingPic> photos) {
        // Resource 0 is never inflated, since getView builds its own cells.
        return new ArrayAdapter<ClothingPic>(context, 0, photos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Every cell this adapter makes is an ImageView, so a recycled convertView can be
                // cast back.
                ImageView image = (ImageView) convertView;
                if (image == null) {
                    // A set height: the grid measures its cells before their photos are loaded.
                    image = new ImageView(getContext());
                    image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            getContext().getResources().getDimensionPixelSize(R.dimen.photo_height)));
                }
                // Loads each time a cell is bound; Glide drops the earlier load into a recycled
                // view, so a fast scroll doesn't leave another photo's picture in the cell.
                Glide.with(getContext()).load(getItem(position).getImgPath()).into(image);
                return image;
            }
        };
    }

    @Override
    protected int getActionBarTitleRes() {
        return R.string.title_clothes_detail;
    }
}

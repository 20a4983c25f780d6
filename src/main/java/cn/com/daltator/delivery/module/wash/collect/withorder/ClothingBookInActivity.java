/*
 * Edits a ClothesInfo passed in by start and returns it to the caller. The photo adapter wraps
 * info.clothesImgs itself, so taps that drop photos and upload answers that add them change the
 * garment's list directly, and save reads it back. onActivityResult routes the scanner, manual
 * entry, cleaner search and camera by request code; camera pictures are compressed and uploaded
 * one request each, and every successful answer adds one picture. save checks the code and photos
 * before writing the form into info.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.Api5_2_0;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.clothing.ResultUserInfo;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ClothesInfo;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.oldbase.BaseActionBarActivity;
import cn.com.daltator.delivery.module.wash.collect.ClothesDetailActivity;
import cn.com.daltator.delivery.module.wash.collect.ClothingPic;
import cn.com.daltator.delivery.module.wash.collect.withorder.searchemployee.SearchCleanerActivity;
import cn.com.daltator.delivery.utils.CustomCameraUtil;
import cn.com.daltator.delivery.utils.FileUtil;
import cn.com.daltator.delivery.utils.ImageCompressUtil;
import cn.com.daltator.delivery.utils.PublicUtil;

/**
 * Books in one garment of an order: its code, scanned or typed, its photos (taken or chosen,
 * compressed and uploaded; a tap on one drops it), its stains and flaws, a remark and its cleaner.
 * OK hands the garment back as RESULT_INFO; a garment booked in before (isModify) can
 * instead be taken off, which answers RESULT_DELETE with its clothes and goods codes.
 */
public class ClothingBookInActivity extends BaseActionBarActivity {
    private static final String EXTRA_INFO = "EXTRA_INFO";
    private static final String EXTRA_MODIFY = "EXTRA_MODIFY";
    /**
     * A custom result code apart from RESULT_OK and RESULT_CANCELED, marking a delete.
     */
    private static final int RESULT_DELETE = 69;
    private static final int REQUEST_SCAN = 1;
    private static final int REQUEST_MANUAL = 2;
    private static final int REQUEST_CLEANER = 3;
    private static final int REQUEST_PHOTO = 4;
    /**
     * Every upload shares this code; onSuccessResponse treats each answer as one new picture.
     */
    private static final int REQUEST_UPLOAD = 5;
    /**
     * The garment being edited; it is changed in place and returned whole.
     */
    private ClothesInfo info;
    private ArrayAdapter<ClothingPic> photos;
    private EditText etCode;
    private TextView tvCleaner;

    public static void start(Activity activity, ClothesInfo info, boolean isModify, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ClothingBookInActivity.class)
                .putExtra(EXTRA_INFO, info).putExtra(EXTRA_MODIFY, isModify), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothing_book_in);
        // The extra is required: its fields are read at once.
        info = (ClothesInfo) getIntent().getSerializableExtra(EXTRA_INFO);
        etCode = findViewById(R.id.et_clothes_code);
        tvCleaner = findViewById(R.id.tv_cleaner_name);
        ((TextView) findViewById(R.id.tv_goods_name)).setText(info.goodsName);
        etCode.setText(info.clothesCode);
        ((CheckBox) findViewById(R.id.cb_stain)).setChecked(info.hasStain == 1);
        ((CheckBox) findViewById(R.id.cb_flaw)).setChecked(info.hasFlaw == 1);
        ((EditText) findViewById(R.id.et_flaw_desc)).setText(info.flawDesc);
        ((EditText) findViewById(R.id.et_remark)).setText(info.remark);
        tvCleaner.setText(info.cleanerName);
        // A missing list is replaced by an empty one, so the adapter and save always have a list
        // to work on.
        if (info.clothesImgs == null) {
            info.clothesImgs = new ArrayList<>();
        }
        photos = ClothesDetailActivity.photoAdapter(this, info.clothesImgs);
        GridView sgvPhoto = findViewById(R.id.sgv_photo);
        sgvPhoto.setAdapter(photos);
        // A tap drops that photo from info.clothesImgs through the adapter.
        sgvPhoto.setOnItemClickListener((parent, view, position, id) -> photos.remove(photos.getItem(position)));
        findViewById(R.id.btn_photo).setOnClickListener(v -> CustomCameraUtil.Companion.open(this, REQUEST_PHOTO, false, 9, true));
        findViewById(R.id.btn_scan).setOnClickListener(v -> PublicUtil.openClothScan(this,
                getString(R.string.coupons_scan_code_title), getString(R.string.with_order_collect_manual_input_code_btn), REQUEST_SCAN));
        tvCleaner.setOnClickListener(v -> SearchCleanerActivity.Companion.startForResult(this, REQUEST_CLEANER));
        findViewById(R.id.btn_ok).setOnClickListener(v -> save());
        View delete = findViewById(R.id.btn_delete);
        // Delete is offered only when the garment was booked in before.
        delete.setVisibility(getIntent().getBooleanExtra(EXTRA_MODIFY, false) ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> {
            // Sends the codes as they came in, not what is typed in the code field.
            setResult(RESULT_DELETE, new Intent().putExtra("RESULT_CLOTHES_CODE", info.clothesCode)
                    .putExtra("RESULT_GOODS_CODE", info.goodsCode));
            finish();
        });
    }

    private void save() {
        // Trimmed first, so a code of spaces counts as empty.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            PublicUtil.showToast(this, getString(R.string.clothes_code_empty));
            return;
        }
        // At least one photo is required.
        if (info.clothesImgs.isEmpty()) {
            PublicUtil.showToast(this, getString(R.string.clothes_photo_empty));
            return;
        }
        info.clothesCode = code;
        // The first photo's path becomes the row picture that ClothesInfoAdapter shows.
        info.imgPath = info.clothesImgs.get(0).getImgPath();
        // Stored as 1 or 0, the values the flags are checked against when the form opens.
        info.hasStain = ((CheckBox) findViewById(R.id.cb_stain)).isChecked() ? 1 : 0;
        info.hasFlaw = ((CheckBox) findViewById(R.id.cb_flaw)).isChecked() ? 1 : 0;
        info.flawDesc = ((EditText) findViewById(R.id.et_flaw_desc)).getText().toString();
        info.remark = ((EditText) findViewById(R.id.et_remark)).getText().toString();
        // The cleaner is already in info from onActivityResult; the whole object goes back under
        // RESULT_INFO.
        setResult(RESULT_OK, new Intent().putExtra("RESULT_INFO", info));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            // The scanner hands its code back under the key result.
            etCode.setText(data.getStringExtra("result"));
        } else if (requestCode == REQUEST_SCAN && resultCode == 4) {
            // Result code 4 from the scanner asks for manual entry, opened for a result under
            // REQUEST_MANUAL.
            startActivityForResult(new Intent(this, ManualInputCodeActivity.class), REQUEST_MANUAL);
        } else if (requestCode == REQUEST_MANUAL && resultCode == RESULT_OK) {
            etCode.setText(data.getStringExtra(ManualInputCodeActivity.RESULT_EXTRA_CODE));
        } else if (requestCode == REQUEST_CLEANER && resultCode == RESULT_OK) {
            ResultUserInfo cleaner = (ResultUserInfo) data.getSerializableExtra(SearchCleanerActivity.RESULT_KEY);
            // Both code and name go into info; only the name is shown.
            info.cleanerCode = cleaner.empCode;
            info.cleanerName = cleaner.empName;
            tvCleaner.setText(cleaner.empName);
        } else if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK) {
            // Compression runs before any upload; each compressed path then gets its own upload
            // request, so three pictures make three answers.
            ImageCompressUtil.INSTANCE.compressPic(this, data.getStringArrayListExtra("data"), 1024 * 200L, 25, paths -> {
                for (String path : paths) {
                    Api5_2_0.uploadClothesImg(ClientStateManager.getLoginToken(this), FileUtil.getBytes(this, path),
                            getNewHandler(REQUEST_UPLOAD, ResultBase.class));
                }
            });
        }
    }

    @Override
    public void onSuccessResponse(int requestCode, String jsonString, ResultBase result) {
        // The picture is read from the answer's data object; pictures are added in the order
        // answers arrive, which can differ from the order they were chosen in.
        photos.add(JSON.parseObject(jsonString).getObject("data", ClothingPic.class));
    }

    @Override
    protected int getActionBarTitleRes() {
        return R.string.title_clothing_book_in;
    }
}

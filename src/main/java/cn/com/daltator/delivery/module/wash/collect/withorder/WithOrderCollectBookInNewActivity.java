/*
 * Loads the collection record for one service order, fills the screen with customer, order,
 * express and product-row details, and lets the user register received garments against the
 * order's product rows before saving or uploading. getData fetches the record; setStartCollectInfo
 * shows it, points the garment list at initClothes and stores the record in mCollectInfo (also
 * kept as data). Clicking a product row or a registered garment opens ClothingBookInActivity, and
 * onActivityResult merges its result back into initClothes and the per-product and overall counts.
 * Bag code, urgency and source edits can be pushed with updateCollectInfoParam, which reloads
 * afterwards. commit sends mCollectInfo plus the garments, and a successful reply posts a refresh
 * event and closes the screen.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import bluemoon.com.lib_x5.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.Api5_2_0;
import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.address.Area;
import cn.com.daltator.delivery.app.api.model.clothing.ClothsCollectDetail;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ClothesInfo;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.base.BaseListAdapter;
import cn.com.daltator.delivery.module.base.OnListItemClickListener;
import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler;
import cn.com.daltator.delivery.module.event.EventId;
import cn.com.daltator.delivery.module.event.MessageEvent;
import cn.com.daltator.delivery.module.oldbase.BaseActionBarActivity;
import cn.com.daltator.delivery.module.oldbase.BaseActivity;
import cn.com.daltator.delivery.module.wash.collect.ClothesDetailActivity;
import cn.com.daltator.delivery.module.wash.collect.NewClothesInfoAdapter;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.delivery.ui.dialog.SourceSelectPopWindow;
import cn.com.daltator.delivery.ui.switchbutton.SwitchButton;
import cn.com.daltator.delivery.utils.DialogUtil;
import cn.com.daltator.delivery.utils.LogUtils;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.delivery.utils.ViewHolder;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 带订单收衣登记界面：登记、编辑、删除衣物，并保存或上传收衣信息。
 */
public class WithOrderCollectBookInNewActivity extends BaseActionBarActivity implements OnListItemClickListener {

    /**
     * Request code for ClothingBookInActivity; in onActivityResult, RESULT_OK adds or replaces a
     * garment and result code 69 removes one.
     */
    private static final int REQUEST_CODE_CLOTHING_BOOK_IN_ACTIVITY = 19;
    /**
     * Passed to getNewHandler in commit so that onSuccessResponse can recognise the reply to a
     * save or upload.
     */
    private static final int REQUEST_CODE_COMMIT = 20;
    /**
     * Intent extra keys that start writes and onCreate reads back.
     */
    public static final String EXTRA_OUTERCODE = "EXTRA_OUTERCODE";
    public static final String EXTRA_COLLECTCODE = "EXTRA_COLLECTCODE";


    /**
     * Launches from a fragment so the result goes to that fragment's onActivityResult under the
     * caller's requestCode.
     */
    public static void start(Fragment fragment, String outerCode, String collectCode, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), WithOrderCollectBookInNewActivity.class);
        intent.putExtra(EXTRA_OUTERCODE, outerCode);
        intent.putExtra(EXTRA_COLLECTCODE, collectCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    private static final int REQUEST_CODE_SAVE_TEMP = 21;//保存信息的code
    /**
     * Request code for ManualInputCodeActivity, opened when the scanner returns result code 4;
     * result code 48 from it reopens the scanner.
     */
    private static final int REQUEST_CODE_MANUAL = 67;

    @BindView(R.id.main)
    ScrollView main;

    @BindView(R.id.tv_collect_brcode)
    TextView tvCollectBrcode;//收衣袋编号
    @BindView(R.id.iv_collect_brcode)
    View ivCollectBrcode;//扫码
    @BindView(R.id.sb_urgent)
    SwitchButton sbUrgent;//加急按钮
    @BindView(R.id.tv_source)
    TextView tvSource;//来源
    @BindView(R.id.tv_number)
    TextView tvNumber;//服务单号
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;//订单号
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;//客户姓名
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;//客户电话
    @BindView(R.id.tv_remark)
    TextView tvRemark;//备注
    @BindView(R.id.tv_address)
    TextView tvAddress;//详细地址
    @BindView(R.id.tv_receivable_count)
    TextView tvReceivableCount;//应收
    @BindView(R.id.tv_actual_count)
    TextView tvActualCount;//已收
    @BindView(R.id.tv_pay_total)
    TextView tvPayTotal;//订单金额
    @BindView(R.id.lv_order_detail)
    NoScrollListView lvOrderDetail;
    @BindView(R.id.tv_exp)
    TextView tvExp;//衣物快递标题
    @BindView(R.id.tv_exp_com)
    TextView tvExpCom;//快递公司
    @BindView(R.id.tv_exp_code)
    TextView tvExpCode;//快递单号
    @BindView(R.id.tv_save_temp)
    TextView mSaveTemp;//保存
    @BindView(R.id.tv_commit)
    TextView mCommit;//上传
    @BindView(R.id.ll_exp)
    LinearLayout llExp;//快递布局
    @BindView(R.id.tv_actual_collect_count)
    TextView tvActualCollectCount;//实收衣物数量
    @BindView(R.id.lv_order_receive)
    NoScrollListView lvOrderReceive;//实收衣物列表

    /**
     * Binding created in onCreate and released in onDestroy.
     */
    private Unbinder mUnbinder;

    /**
     * Garments registered for this collection. setStartCollectInfo hands this same list object to
     * clothesInfoAdapter, so adding or removing here followed by notifyDataSetChanged updates the
     * visible list, and commit uploads whatever it holds.
     */
    private List<ClothsCollectDetail.ClothesDetails> initClothes = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is what ButterKnife returns when nothing was bound, so only a real
        // binding is unbound.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    /**
     * Reset to empty at the start of each load and rebuilt only once the response is shown; if a
     * load fails it stays empty, so checkInfo then always takes the update path.
     */
    private String initInfoString;//保存获取到的信息时 公有信息（箱子编号,开单时间,是否加急,来源编号,来源类型）的 拼接。
    private NewClothesInfoAdapter clothesInfoAdapter;
    /**
     * Same object as mCollectInfo after a load; read for the source fallbacks and the express-info
     * check.
     */
    private ClothsCollectDetail.ClothsCollectDetailData data;
    private String outerCode;//服务单号
    private String collectCode;//收衣code
    /**
     * Only onBackPressed reads this flag, to decide whether to ask about saving.
     */
    private boolean isChanged = false;//是否改变过信息（箱子编号或是否紧急修改过，点击过衣物）
    /**
     * Set on every load and used unchanged in both the snapshot and checkInfo, so it never makes
     * them differ by itself; it is also sent as opTime.
     */
    private long abTime;//相当于开单日期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the bound view fields resolve.
        setContentView(R.layout.activity_with_order_collect_book_in);
        mUnbinder = ButterKnife.bind(this);

        outerCode = getIntent().getStringExtra(EXTRA_OUTERCODE);
        collectCode = getIntent().getStringExtra(EXTRA_COLLECTCODE);

        // Both adapters report clicks to this activity's onItemClick, which tells the rows apart
        // by the item's type.
        clothesInfoAdapter = new NewClothesInfoAdapter(this, this);
        lvOrderReceive.setAdapter(clothesInfoAdapter);
        orderDetailAdapter = new OrderDetailAdapter(this, this);
        lvOrderDetail.setAdapter(orderDetailAdapter);

        sbUrgent.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isChanged = true;
        });
        // onTextChanged also fires for setText calls, so showing a loaded record and
        // handleScanCodeBack both set isChanged.
        tvCollectBrcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isChanged = true;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // First load; every later getData call replaces the screen content the same way.
        getData();
    }

    //获取页面信息
    private void getData() {
        initInfoString = "";
        String loginToken = ClientStateManager.getLoginToken(WithOrderCollectBookInNewActivity.this);
        showProgressDialog();
        // The loading dialog shown above is handled by the base response handler; only the success
        // body is parsed here.
        Api5_2_0.startCollectInfo(loginToken, outerCode, createResponseHandler(new BaseActivity.IHttpResponseHandler() {
            @Override
            public void onResponseSuccess(String result) {

                ClothsCollectDetail clothsCollectDetail = JSON.parseObject(result, ClothsCollectDetail.class);
                // A body that parses to null leaves the screen unchanged.
                if (clothsCollectDetail == null) return;
                setStartCollectInfo(clothsCollectDetail.data);
            }
        }));
    }

    //赋值到 控件 上面
    private void setStartCollectInfo(final ClothsCollectDetail.ClothsCollectDetailData data) {
        // mCollectInfo is the object that later count changes and commit modify and upload.
        mCollectInfo = data;
        if (!TextUtils.isEmpty(data.collectCode)) {//上面服务器有回传此字段，就更新。
            collectCode = data.collectCode;
        }
        // Only the order-number row is made visible here; the customer, phone and remark views are
        // filled from addressInfo.
        tvNumber.setText(String.format("服务单号：%s", data.serviceOrderCode));
        tvOrderCode.setVisibility(View.VISIBLE);
        tvOrderCode.setText(String.format("订单号：%s", data.shopOrderId));
        tvCustomerName.setText(data.addressInfo.contactName);
        tvCustomerPhone.setText(data.addressInfo.contactMobile);
        // setFlags replaces all paint flags with only the underline flag, which is why
        // anti-aliasing is switched back on in the next line.
        tvCustomerPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvCustomerPhone.getPaint().setAntiAlias(true);

        // The remark row is made visible only when the buyer left a message.
        if (!TextUtils.isEmpty(data.addressInfo.buyerMessage)) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(String.format("备注：%s", data.addressInfo.buyerMessage));
        }
        // Address parts are joined with no separators, in the order province, city, county,
        // street, address, community, block.
        StringBuilder builder = new StringBuilder(data.addressInfo.provinceName).append(data.addressInfo.cityName)
                .append(data.addressInfo.countyName).append(data.addressInfo.streetName)
                .append(data.addressInfo.address).append(data.addressInfo.communityName)
                .append(data.addressInfo.block);
        tvAddress.setText(builder.toString());
        tvPayTotal.setText(String.format("¥%s", data.orderPayAmt));
        tvReceivableCount.setText(String.valueOf(data.proTotalNum));

        tvActualCount.setText(String.valueOf(data.actualTotalNum));

        tvCollectBrcode.setText(data.packCode);
        // The load time stands in as the order-open time for this session.
        abTime = System.currentTimeMillis();
        // isUrgent 1 turns the switch on; any other value leaves it off.
        sbUrgent.setChecked(data.isUrgent == 1);
        setActualCount(data.actualTotalNum);
        // The adapter is pointed at the cleared list first, then the list is refilled from the
        // response and the rows are rebuilt.
        initClothes.clear();
        clothesInfoAdapter.setList(initClothes);
        initClothes.addAll(data.clothesInfo);
        clothesInfoAdapter.notifyDataSetInvalidated();
        // Product rows use the response's own list, the same list setDetailListActualCount later
        // updates in place.
        orderDetailAdapter.setList(data.serviceOrderProductDetail);
        orderDetailAdapter.notifyDataSetInvalidated();
        findViewById(R.id.main).scrollTo(0, 0);
        //receiveType 为 2 时显示快递信息
        if (data.receiveType == 2) {
            tvExp.setVisibility(View.VISIBLE);
            llExp.setVisibility(View.VISIBLE);
            // A single space is shown when the waybill code or express name is empty.
            tvExpCode.setText(TextUtils.isEmpty(data.addressInfo.waybillCode) ? " " : data.addressInfo.waybillCode);
            tvExpCom.setText(TextUtils.isEmpty(data.addressInfo.expressName) ? " " : data.addressInfo.expressName);
        } else {
            tvExp.setVisibility(View.GONE);
            llExp.setVisibility(View.GONE);
        }
        tvSource.setText(data.sourceName);

        this.data = data;
        // Clearing the earlier region and source choices makes fetchSourceCode, fetchSourceType
        // and commit fall back to the server's source, and the popup opens with nothing
        // preselected.
        province = null;
        city = null;
        country = null;
        source = null;
        // Snapshot of bag code, load time, urgency and the server's source code and type, compared
        // later by checkInfo.
        initInfoString = getInfoString(data.packCode, abTime, data.isUrgent, data.sourceCode, data.sourceType);
        // Scrolls to the top again 100 ms later, after the refilled lists have been laid out.
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                main.scrollTo(0, 0);
            }
        }, 100);
    }

    //设置 衣物实收数量
    private void setActualCount(int count) {
        // Writes the same number into the received-list header and the top actual-count field, so
        // for a count of 3 both show 3.
        tvActualCollectCount.setText(String.format(getString(R.string.with_order_collect_order_receive_count_num), count + ""));
        tvActualCount.setText(String.valueOf(count));
    }

    //设置ServiceOrderProductDetail实收数量
    private void setDetailListActualCount(String productCode, int i) {
        // Adds i (1 on add, -1 on delete) to actualNum of every product row whose productCode
        // matches; for example actualNum 1 plus 1 becomes 2, which at proTotalNum 2 disables that
        // row's add button in OrderDetailAdapter.
        for (int j = 0; j < mCollectInfo.serviceOrderProductDetail.size(); j++) {
            if (mCollectInfo.serviceOrderProductDetail.get(j).productCode.equals(productCode)) {
                mCollectInfo.serviceOrderProductDetail.get(j).actualNum += i;
            }
        }
        orderDetailAdapter.notifyDataSetChanged();
    }

    /**
     * Plain concatenation with no separators: "B01", 5000, 1, "S9", "2" gives "B0150001S92", and a
     * null part appears as "null".
     */
    private String getInfoString(String boxNumber, long current, int urgent, String sourceCode, String sourceType) {
        return boxNumber + current + urgent + sourceCode + sourceType;
    }

    /**
     * View-argument form that a layout click can call; it only forwards to the scanner launch.
     */
    public void goScanCode(View view) {
        goScanCode();
    }


    private void goScanCode() {
        // Opens the scanner with request code 0; its result is handled in case 0 of
        // onActivityResult.
        PublicUtil.openClothScan(this, getString(R.string.coupons_scan_code_title), getString(R.string.with_order_collect_manual_input_code_btn), 0);
    }

    /**
     * Uses the popup's choice if there is one, otherwise the source code from the loaded record.
     */
    private String fetchSourceCode() {
        return source == null ? data.sourceCode : source.getDcode();
    }

    /**
     * Without a popup choice this returns the loaded record's sourceName.
     */
    private String fetchSourceType() {
        return source == null ? data.sourceName : source.getType();
    }

    /**
     * Both the scanner and manual entry end here; setText also fires the bag-code TextWatcher.
     */
    private void handleScanCodeBack(String result) {
        isChanged = true;
        tvCollectBrcode.setText(result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CLOTHING_BOOK_IN_ACTIVITY://衣物入库
                if (resultCode == RESULT_OK) {//注册成功的
                    // The edited or new garment comes back in RESULT_INFO and is matched to list
                    // entries by primaryKey.
                    ClothesInfo info = (ClothesInfo) data.getSerializableExtra("RESULT_INFO");
                    boolean isExist = false;
                    // Only entries where both keys are non-empty are compared; a match is removed
                    // and the new version is appended, so an edited garment moves to the end of
                    // the list.
                    for (int i = 0; i < initClothes.size(); i++) {//查找是否已经登记过，登记过重新覆盖。
                        if (info != null && !TextUtils.isEmpty(initClothes.get(i).primaryKey) && !TextUtils.isEmpty(info.primaryKey) && initClothes.get(i).primaryKey.equals(info.primaryKey)) {
                            initClothes.remove(i);
                            isExist = true;
                            break;
                        }
                    }
                    isChanged = true;
                    initClothes.add(convertToClothesDetails(info));
                    clothesInfoAdapter.notifyDataSetChanged();
                    setActualCount(initClothes.size());
                    // Counts grow only for a new garment: an overwrite keeps the totals, and a new
                    // garment adds 1 to the overall count and to its product row.
                    if (!isExist) {
                        mCollectInfo.actualTotalNum++;
                        setDetailListActualCount(info.goodsCode, 1);
                    }
                } else if (resultCode == 69) {//删除已登记的
                    // The garment to drop is found by clothesCode, and its goods code is used to
                    // lower that product row's count.
                    String clothCode = data.getStringExtra("RESULT_CLOTHES_CODE");
                    String goodsCode = data.getStringExtra("RESULT_GOODS_CODE");
                    for (int i = 0; i < initClothes.size(); i++) {
                        if (initClothes.get(i).clothesCode.equals(clothCode)) {
                            initClothes.remove(i);
                            break;
                        }
                    }
                    // The overall count and the product row drop by one even when no list entry
                    // matched clothCode.
                    mCollectInfo.actualTotalNum--;
                    isChanged = true;
                    clothesInfoAdapter.notifyDataSetChanged();
                    // The header shows the list size, while actualTotalNum is kept separately for
                    // the add limit in onItemClick.
                    setActualCount(initClothes.size());
                    setDetailListActualCount(goodsCode, -1);
                }
                break;
            // Request code 0 belongs to the scanner opened by goScanCode.
            case 0:
                // 0 is RESULT_CANCELED, so a cancelled scan changes nothing.
                if (resultCode == 0) {
                    return;
                }
                if (resultCode == RESULT_OK) {
                    String result = data.getStringExtra("result");
                    handleScanCodeBack(result);
                } else if (resultCode == 4) {
                    Intent intent = new Intent(WithOrderCollectBookInNewActivity.this, ManualInputCodeActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_MANUAL);
                }
                break;
            case REQUEST_CODE_MANUAL:
                if (resultCode == RESULT_OK) {
                    String code = data.getStringExtra("RESULT_EXTRA_CODE");
                    handleScanCodeBack(code);
                } else if (resultCode == 48) {
                    goScanCode();
                }
                break;
        }
    }

    /**
     * 1 for urgent and 0 otherwise, the same encoding as data.isUrgent.
     */
    private int fetchIsUrgent() {
        return sbUrgent.isChecked() ? 1 : 0;
    }

    //箱子编号、开单时间、是否加急、来源编号、来源类型  任意一个改变则调接口，否则重新获取页面信息。
    private void checkInfo(String collectCode, String sourceCode, String sourceType) {
        String brCodeText = tvCollectBrcode.getText().toString();
        int isUrgent = fetchIsUrgent();
        String temp = getInfoString(brCodeText, abTime, isUrgent, sourceCode, sourceType);
        if (temp.equals(initInfoString)) {
            getData();
        } else {
            updateCollectInfoParam(collectCode, abTime, brCodeText, isUrgent, sourceCode, sourceType);
        }
    }

    /**
     * Sends nothing if check() fails; once sent, every response ends in a reload.
     */
    private void updateCollectInfoParam(String collectCode, long opTime, String brCodeText, int urgent, String sourceCode, String sourceType) {
        if (check()) {
            showProgressDialog();
            DeliveryApi.updateCollectInfoParam(ClientStateManager.getLoginToken(WithOrderCollectBookInNewActivity.this), opTime, brCodeText, collectCode, urgent, sourceCode, sourceType, updateCollectInfoParamHandler);
        }
    }

    /**
     * Requires a non-empty bag code and source text and toasts about the first one missing. It
     * guards the parameter update, opening garment registration, and upload.
     */
    private boolean check() {
        String brCodeText = tvCollectBrcode.getText().toString();
        if (TextUtils.isEmpty(brCodeText)) {
            ToastUtil.toast(this, "收衣袋编号不能为空");
            return false;
        }
        String sourceText = tvSource.getText().toString();
        if (TextUtils.isEmpty(sourceText)) {
            ToastUtil.toast(this, "请选择衣物来源");
            return false;
        }
        return true;
    }

    /**
     * Handles the reply to updateCollectInfoParam; success, server error and network failure all
     * end with getData, so the screen shows server state.
     */
    protected AsyncHttpResponseHandler updateCollectInfoParamHandler = new TextHttpResponseHandler("UTF-8") {

        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
            LogUtils.d(getDefaultTag(), "更改收衣登记回调 result = " + responseString);
            dismissProgressDialog();
            ResultBase baseRes = null;
            try {
                // A parse failure, or a null parse result that throws on getResponseCode, ends in
                // the catch block.
                baseRes = JSON.parseObject(responseString, ResultBase.class);
                int responseCode = baseRes.getResponseCode();
                // A non-zero response code is a server-reported error and is shown to the user.
                if (responseCode != 0) {
                    PublicUtil.showErrorMsg(WithOrderCollectBookInNewActivity.this,
                            baseRes);
                }
            } catch (Exception e) {
                LogUtils.e(getDefaultTag(), e.getMessage());
                PublicUtil.showToastServerBusy();
            }
            getData();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              String responseString, Throwable throwable) {
            LogUtils.e(getDefaultTag(), throwable.getMessage());
            dismissProgressDialog();
            PublicUtil.showToastServerOvertime();
            getData();
        }
    };

    @Override
    public void onItemClick(Object objItem, View view, int position) {
        if (objItem instanceof ClothsCollectDetail.ClothesDetails) {//点击之前登记过的衣物
            ClothsCollectDetail.ClothesDetails item = (ClothsCollectDetail.ClothesDetails) objItem;
            // A garment whose receiveCode is set and differs from the current user name opens
            // ClothesDetailActivity instead of the registration screen.
            if (initClothes != null && initClothes.contains(item)) {
                if (!TextUtils.isEmpty(item.receiveCode)
                        && !ClientStateManager.getUserName().equals(
                        item.receiveCode)) {
                    ClothesDetailActivity.actionStart(this, item.clothesCode);
                    return;
                }
            }
            if (check()) {
                // Gives the clicked garment a fresh time-based primaryKey on the list entry
                // itself; the result returns with this key, so onActivityResult replaces this
                // entry instead of counting a new garment.
                item.primaryKey = String.valueOf(System.currentTimeMillis());
                // true marks editing an existing garment; addClothes passes false for a new one.
                ClothingBookInActivity.start(this,
                        convertToClothsInfo(item), true, REQUEST_CODE_CLOTHING_BOOK_IN_ACTIVITY);
            }
        } else if (objItem instanceof ClothsCollectDetail.ServiceOrderProductDetail) {//点击还没登记的衣物
            // Adding stops once the overall received count reaches the receivable total, for
            // example 5 of 5.
            if (mCollectInfo.actualTotalNum >= mCollectInfo.proTotalNum) {
                ToastUtil.toast(this, "所有衣物已经添加完毕");
                return;
            }
            // For express orders (receiveType 2) missing the express company or waybill code, the
            // user must confirm before addClothes runs.
            if ((data.receiveType == 2 && (TextUtils.isEmpty(data.addressInfo.expressName) || TextUtils.isEmpty(data.addressInfo.waybillCode)))) {
                DialogUtil.getCommonDialog(this, null, "消费者尚未填写寄件信息，确认继续？", getString(R.string.dialog_cancel), getString(R.string.dialog_continue), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        addClothes((ClothsCollectDetail.ServiceOrderProductDetail) objItem);
                    }
                }).create().show();
            } else {
                addClothes((ClothsCollectDetail.ServiceOrderProductDetail) objItem);
            }
        }
    }

    /**
     * Prefills a new garment from the product row; counts change only when the registration screen
     * returns RESULT_OK.
     */
    private void addClothes(ClothsCollectDetail.ServiceOrderProductDetail objItem) {
        if (check()) {
            ClothesInfo info = new ClothesInfo();
            info.goodsCode = objItem.productCode;
            info.goodsName = objItem.productName;
            info.goodsImgPath = objItem.picUrl;
            info.twoLevelTypeName = objItem.categoryThird;
            info.businessGoodsSubCode = objItem.businessGoodsSubCode;
            info.id = objItem.id;
            ClothingBookInActivity.start(WithOrderCollectBookInNewActivity.this, info, false, REQUEST_CODE_CLOTHING_BOOK_IN_ACTIVITY);
        }
    }

    /**
     * Maps a listed garment to the form ClothingBookInActivity edits, carrying primaryKey so the
     * result can be matched back.
     */
    private ClothesInfo convertToClothsInfo(ClothsCollectDetail.ClothesDetails item) {
        ClothesInfo info = new ClothesInfo();
        info.clothesCode = item.clothesCode;
        info.businessGoodsSubCode = item.businessGoodsSubCode;
        info.goodsCode = item.productCode;
        info.goodsName = item.productName;
        info.goodsImgPath = item.picUrl;
        info.flawDesc = item.flawDesc;
        info.hasFlaw = item.hasFlaw;
        info.hasStain = item.hasStain;
        info.clothesImgs = item.clothesImgPath;
        info.primaryKey = item.primaryKey;
        info.twoLevelTypeName = item.categoryThird;
        info.remark = item.remark;
        return info;
    }

    /**
     * Maps a registration result back into a list entry; primaryKey is copied so later edits can
     * replace it.
     */
    private ClothsCollectDetail.ClothesDetails convertToClothesDetails(ClothesInfo info) {
        ClothsCollectDetail.ClothesDetails details = new ClothsCollectDetail.ClothesDetails();
        details.clothesCode = info.clothesCode;
        details.productCode = info.goodsCode;
        details.productName = info.goodsName;
        details.picUrl = info.imgPath;
        details.flawDesc = info.flawDesc;
        details.hasFlaw = info.hasFlaw;
        details.hasStain = info.hasStain;
        details.clothesImgPath = info.clothesImgs;
        details.businessGoodsSubCode = info.businessGoodsSubCode;
        details.primaryKey = info.primaryKey;
        details.categoryThird = info.twoLevelTypeName;
        details.remark = info.remark;
        return details;
    }


    /**
     * Lists the order's product rows with receivable and received counts; tapping an enabled add
     * button reaches onItemClick with the row's ServiceOrderProductDetail.
     */
    class OrderDetailAdapter extends BaseListAdapter<ClothsCollectDetail.ServiceOrderProductDetail> {

        public OrderDetailAdapter(Context ctx, OnListItemClickListener listener) {
            super(ctx, listener);
        }

        @Override
        protected void setView(int position, View convertView, ViewGroup parent, boolean isItemClickable) {
            ClothsCollectDetail.ServiceOrderProductDetail detailData = (ClothsCollectDetail.ServiceOrderProductDetail) getItem(position);
            if (detailData == null) return;
            ImageButton btnAdd = (ImageButton) ViewHolder.get(convertView, R.id.btn_add);
            TextView tvTypeName = (TextView) ViewHolder.get(convertView, R.id.tv_type_name);
            TextView tvReceivableCount = (TextView) ViewHolder.get(convertView, R.id.tv_receivable_count);
            TextView tvActualCount = (TextView) ViewHolder.get(convertView, R.id.tv_actual_count);
            tvTypeName.setText(detailData.productName);
            int proTotalNum = detailData.proTotalNum;
            tvReceivableCount.setText(String.format(WithOrderCollectBookInNewActivity.this.getString(R.string.with_order_collect_appoint_receivable_count_num), proTotalNum + ""));
            int actualNum = detailData.actualNum;
            tvActualCount.setText(String.format(WithOrderCollectBookInNewActivity.this.getString(R.string.create_collect_dialog_actual_receive_num), actualNum + ""));
            // The add button stays enabled while received is below receivable, so 1 of 2 is
            // enabled and 2 of 2 is disabled.
            if (proTotalNum > actualNum) {
                btnAdd.setEnabled(true);
            } else {
                btnAdd.setEnabled(false);
            }
            // Hands the add button and position to the base adapter's setClickEvent.
            setClickEvent(isItemClickable, position, btnAdd);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_with_order_detail;
        }
    }

    private OrderDetailAdapter orderDetailAdapter;

    /**
     * Popup choices, null until picked and cleared on each load.
     */
    private Area province, city, country, source;

    /**
     * Opens the source popup preselected with the codes of earlier choices, or empty strings when
     * there are none.
     */
    public void goSource(View v) {
        String province = this.province == null ? "" : this.province.getDcode();
        String city = this.city == null ? "" : this.city.getDcode();
        String country = this.country == null ? "" : this.country.getDcode();
        String source = this.source == null ? "" : this.source.getDcode();
        SourceSelectPopWindow popWindow = SourceSelectPopWindow.newInstance(this, province, city, country, source);
        // The popup calls back here to load sources for the chosen city ids, using the current
        // login token.
        popWindow.setRequestDelegate(new SourceSelectPopWindow.ISourceRequest() {
            @Override
            public void get(String cityIds, String sourceType, WithContextTextHttpResponseHandler<?> responseHandler) {
                String loginToken = ClientStateManager.getLoginToken(v.getContext());
                Api5_2_0.getClothesSourceList(loginToken, cityIds, responseHandler);
            }
        });
        popWindow.setListener((province1, city1, country1, source1) -> {
            WithOrderCollectBookInNewActivity.this.province = province1;
            WithOrderCollectBookInNewActivity.this.city = city1;
            WithOrderCollectBookInNewActivity.this.country = country1;
            WithOrderCollectBookInNewActivity.this.source = source1;

            // A null source clears the text, which then fails check().
            tvSource.setText(source1 == null ? null : source1.getDname());
            isChanged = true;
            // With a known collectCode, a new source is synced to the server at once through
            // checkInfo; otherwise it is only sent by commit.
            if (!TextUtils.isEmpty(collectCode)) {
                checkInfo(collectCode, fetchSourceCode(), fetchSourceType());
            }
        });
        popWindow.show(main);
    }


    /**
     * The loaded record that count updates and commit modify and upload.
     */
    private ClothsCollectDetail.ClothsCollectDetailData mCollectInfo;

    /**
     * dataType 1 is a temporary save and 2 an upload, as chosen in onClick; only upload runs the
     * full check, while save only requires a bag code.
     */
    private void commit(int dataType) {
        if (dataType == 2 && !check()) return;//上传
        // The check uses trimmed text, so a bag code of only spaces is rejected for both save and
        // upload.
        if (TextUtils.isEmpty(tvCollectBrcode.getText().toString().trim())) {
            ToastUtil.toast(this, "收衣袋不能为空");
            return;
        }
        showProgressDialog();
        // Copies the screen's current values into the record before sending; the source fields are
        // overwritten only when a new source was picked.
        if (mCollectInfo != null) {
            mCollectInfo.packCode = tvCollectBrcode.getText().toString().trim();
            if (source != null) {
                mCollectInfo.sourceName = source.getDname();
                mCollectInfo.sourceCode = source.getDcode();
                mCollectInfo.sourceType = source.getType();
            }
            mCollectInfo.collectCode = collectCode;
            mCollectInfo.isUrgent = fetchIsUrgent();
        }
        List<ClothsCollectDetail.UpLoadClothes> upLoadClothes = new ArrayList<>();
        for (ClothsCollectDetail.ClothesDetails item : initClothes) {
            // A garment without businessGoodsSubCode takes it from the first product row with the
            // same productCode.
            if (mCollectInfo.serviceOrderProductDetail != null && TextUtils.isEmpty(item.businessGoodsSubCode)) {
                for (int i = 0; i < mCollectInfo.serviceOrderProductDetail.size(); i++) {
                    ClothsCollectDetail.ServiceOrderProductDetail detail = mCollectInfo.serviceOrderProductDetail.get(i);
                    if (detail.productCode.equals(item.productCode)) {
                        item.businessGoodsSubCode = detail.businessGoodsSubCode;
                        break;
                    }
                }
            }
            upLoadClothes.add(ClothsCollectDetail.ClothesDetails.convertToUpLoadClothes(item));
        }

        // A successful reply arrives in onSuccessResponse under REQUEST_CODE_COMMIT.
        Api5_2_0.receiveOrderClothes(ClientStateManager.getLoginToken(this), mCollectInfo
                , upLoadClothes, dataType, getNewHandler
                        (REQUEST_CODE_COMMIT, ResultBase.class));
    }

    @OnClick({R.id.tv_save_temp, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save_temp://保存
                commit(1);
                break;
            case R.id.tv_commit://上传
                commit(2);
                break;
        }
    }

    @Override
    protected void ontActionBarBtnLeftClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // With changes, the dialog's save button runs a temporary save, which closes the screen
        // when it succeeds, and the other button closes without saving.
        if (isChanged) {
            DialogUtil.getCommonDialog(this, "", "是否保存收衣信息", "保存", "不保存", (dialog, which) -> commit(1), (dialog, which) -> finish()).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSuccessResponse(int requestCode, String url, ResultBase res) {
        super.onSuccessResponse(requestCode, url, res);
        switch (requestCode) {
            case REQUEST_CODE_COMMIT:
                //不论 暂存 还是 上传 都发送刷新事件
                EventBus.getDefault().post(new MessageEvent(EventId.REFRESH_AFTER_CLOTHED));
                // The screen closes only after the server accepts the save or upload.
                finish();
                break;
        }
    }

    @Override
    protected int getActionBarTitleRes() {
        return R.string.title_with_order_collect_book_in;
    }

    /**
     * Time of the last accepted touch-down, used by dispatchTouchEvent.
     */
    private long lastClickMills = 0;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch-down less than 500 ms after the last accepted one is consumed; with downs at
        // 1000, 1300 and 1600 ms, the 1300 one is dropped and 1600 passes because it is measured
        // from 1000.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//增加按钮防重机制
            long currentMills = System.currentTimeMillis();
            if (currentMills - lastClickMills < 500) {
                return true;
            }
            lastClickMills = currentMills;
        }

        return super.dispatchTouchEvent(ev);
    }
}

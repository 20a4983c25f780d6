/*
 * Searches users and lets the operator start an agent wash order for one of them. The query can
 * come from the header field, an intent extra, a cloth scan or voice input. The first page is
 * requested as page 1, and pull-up loads later pages using pageNum and the query saved at the last
 * fresh load. Tapping a row asks the server whether that user has an unpaid order, using the row
 * position as the request code. With none, the order form opens; otherwise a notice is shown. The
 * adapter fills in missing nicknames and highlights the query inside the account text.
 */
package cn.com.daltator.delivery.module.wash.appointment.search;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.Api4_12_0;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ResultCheckData;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ResultSearch;
import cn.com.daltator.delivery.module.base.BaseListAdapter;
import cn.com.daltator.delivery.module.base.BasePullToRefreshListViewActivity;
import cn.com.daltator.delivery.module.base.OnListItemClickListener;
import cn.com.daltator.delivery.module.speech.VoiceWaveActivity;
import cn.com.daltator.delivery.module.wash.appointment.create.CreateAgentWashOrderActivity;
import cn.com.daltator.delivery.ui.CommonActionBar;
import cn.com.daltator.delivery.utils.DialogUtil;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.delivery.utils.ViewUtil;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshBase;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshListView;
import cn.com.daltator.lib_widget.module.form.BMEditText;
import cn.com.daltator.lib_widget.module.form.interf.BMEditTextListener;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchActivity extends BasePullToRefreshListViewActivity<BaseListAdapter, ResultSearch.DataBean.UserInfosBean> implements OnListItemClickListener {

    BMEditText etSearch;
    TextView txtSearch;
    ImageView imgSpeak;
    /**
     * Query of the last successful fresh load, set in getGetDataList; paging and highlighting use
     * it instead of the live field text.
     */
    String searchText = "";
    int pageNum = 1; //加载更多使用的页码

    public static void actStart(Context activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    public static void actStart(Context activity, String text) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("text", text);
        activity.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.search_user);
    }

    @Override
    protected void initHeadViewEvent(View headView) {
        etSearch = (BMEditText) headView.findViewById(R.id.et_search);
        txtSearch = (TextView) headView.findViewById(R.id.txt_search);
        imgSpeak = (ImageView) headView.findViewById(R.id.img_speak);

        // The button doubles as cancel: while the field is empty it reads cancel, otherwise
        // search.
        etSearch.setListener(new BMEditTextListener() {
            @Override
            public void afterTextChanged(Editable s) {
                txtSearch.setText(TextUtils.isEmpty(s) ? R.string.btn_cancel : R.string.text_search);
            }
        });

        // An empty field closes the screen; any text starts a fresh search from page 1.
        txtSearch.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                finish();
            } else {
                getData();
            }
        });

        imgSpeak.setOnClickListener(v -> {
            // Voice input needs RECORD_AUDIO. Once granted, the voice screen opens with request
            // code 1, which onActivityResult routes into the search field.
            XXPermissions.with(SearchActivity.this)
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            VoiceWaveActivity.actStart(SearchActivity.this, 1);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Only a permanent denial offers a dialog that leads to the app's
                            // permission settings; a plain denial does nothing.
                            if (never) {
                                DialogUtil.showPermissionSettingDialog(SearchActivity.this, (d, w) -> XXPermissions.startPermissionActivity(SearchActivity.this, permissions), null);
                            }
                        }
                    });
        });

        // Prefilled after the listener is attached, so the button label already matches the extra
        // text.
        etSearch.setText(getIntent().getStringExtra("text"));
    }

    @Override
    protected void setHeadViewVisibility(int visibility) {
        // Forces the header with the search field to be visible whatever value is passed, so the
        // user can still search again.
        ViewUtil.setViewVisibility(head, View.VISIBLE);
    }

    @Override
    public void initData() {
        // Nothing is requested on start unless the field was prefilled from the intent.
        if (TextUtils.isEmpty(etSearch.getText().toString())) return;
        getData();
    }

    @Override
    protected String getEmptyMsg() {
        return getString(R.string.search_empty);
    }

    @Override
    protected void initPullToRefreshListView(PullToRefreshListView ptrlv) {
        ptrlv.getRefreshableView().setDividerHeight(0);
    }

    @Override
    protected BaseListAdapter getNewAdapter() {
        return new SearchAdapter(this, this);
    }

    /**
     * Called after a load-more reply, so the next pull-up asks for the following page; after pages
     * 1 and 2, pageNum is 3.
     */
    @Override
    protected List getGetMoreList(ResultBase response) {
        pageNum++;
        return ((ResultSearch) response).getData().getUserInfos();
    }

    @Override
    protected List getGetDataList(ResultBase response) {
        // A fresh load always fetches page 1, so the next page to fetch is 2. The query is saved
        // here so later pages keep matching this result, even if the field has been edited since.
        pageNum = 2;
        searchText = etSearch.getText().toString();
        return ((ResultSearch) response).getData().getUserInfos();
    }

    @Override
    protected void setActionBar(CommonActionBar actionBar) {
        super.setActionBar(actionBar);
        actionBar.getImgRightView().setImageResource(R.mipmap.ic_scan);
        actionBar.getImgRightView().setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActionBarBtnRightClick() {
        // The trailing 0 is the request code that the scan branch of onActivityResult expects.
        PublicUtil.openClothScan(this, null, null, getString(R.string.with_order_collect_manual_input_code_btn), 0);
    }

    @Override
    protected PullToRefreshBase.Mode getMode() {
        // Pull-up for more only; a fresh search starts from the header instead of a pull-down
        // refresh.
        return PullToRefreshBase.Mode.PULL_FROM_END;
    }

    @Override
    protected void invokeGetDataDeliveryApi(int requestCode) {
        // Reads the live field instead of the saved query, because this starts a new search.
        String searchText = etSearch.getText().toString();
        if (!TextUtils.isEmpty(searchText)) {
            showWaitDialog();
            Api4_12_0.searchUser(getToken(), searchText, 1, getNewHandler(requestCode, ResultSearch.class, true));
        } else {
            toast(R.string.search_no_empty);
            // Posted rather than called directly, so the pull view's refresh state is closed after
            // the current dispatch returns; otherwise the indicator could stay spinning with no
            // request in flight.
            ptrlv.post(new Runnable() {
                @Override
                public void run() {
                    ptrlv.onRefreshComplete();
                }
            });
        }
    }

    @Override
    protected void invokeGetMoreDeliveryApi(int requestCode) {
        // Uses the query saved at the last fresh load, so an empty saved query means no search has
        // completed yet and paging just ends.
        if (!TextUtils.isEmpty(searchText)) {
            showWaitDialog();
            Api4_12_0.searchUser(getToken(), searchText, pageNum, getNewHandler(requestCode, ResultSearch.class, true));
        } else {
            ptrlv.post(new Runnable() {
                @Override
                public void run() {
                    ptrlv.onRefreshComplete();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode != RESULT_CANCELED) {
            if (resultCode == RESULT_OK) {
                // 0: cloth scan, 1: voice input
                if (requestCode == 0) {
                    String result = data.getStringExtra("result");
                    // Only scan results with this prefix count as user codes. The 12-character
                    // prefix is cut off and the rest is searched; any other code only shows a
                    // toast.
                    if (result.startsWith("BM_MOONMALL:")) {
                        String code = result.substring(12);
                        etSearch.setText(code);
                        getData();
                    } else {
                        toast(R.string.scan_wash_user_code);
                    }
                } else if (requestCode == 1) {
                    String result = data.getStringExtra("result");
                    etSearch.setText(result);
                    getData();
                }
            }
        }
    }

    @Override
    public void onSuccessResponse(int requestCode, String successMsg, ResultBase response) {
        super.onSuccessResponse(requestCode, successMsg, response);
        // Unpaid-order checks use the tapped row position as their request code, so a code below
        // the list size is handled as the reply for that row.
        if (requestCode < getList().size()) {
            // A type of 0 means the user has no unpaid order and 1 means one exists; other values
            // are ignored.
            int type = ((ResultCheckData) response).getData();
            if (type == 0) {//没有待支付订单
                ResultSearch.DataBean.UserInfosBean userInfosBean = (ResultSearch.DataBean.UserInfosBean) getList().get(requestCode);
                CreateAgentWashOrderActivity.actionStart(SearchActivity.this, userInfosBean.getUserId(), userInfosBean.getUserMobile());
            } else if (type == 1) {//有待支付订单
                DialogUtil.getCommonDialog(SearchActivity.this
                        , null
                        , getString(R.string.exsit_unpay_order)
                        , null
                        , getString(R.string.btn_ok)
                        , null
                        , null).show();
            }
        }
    }

    @Override
    public void onItemClick(Object itemData, View view, int position) {
        ResultSearch.DataBean.UserInfosBean userInfosBean = (ResultSearch.DataBean.UserInfosBean) itemData;
        showWaitDialog(false);
        // The row position is passed as the request code, and onSuccessResponse uses it to find
        // the tapped user again.
        Api4_12_0.hasUnpayOrder(getToken(), userInfosBean.getUserId(), getNewHandler(position, ResultCheckData.class));
    }

    @Override
    protected int getHeadLayoutId() {
        return R.layout.layout_head_search;
    }

    private class SearchAdapter extends BaseListAdapter<ResultSearch.DataBean.UserInfosBean> {

        public SearchAdapter(Context context, OnListItemClickListener clickListener) {
            super(context, clickListener);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_search_user;
        }

        @Override
        protected void setView(int position, View convertView, ViewGroup parent, boolean setListener) {
            ResultSearch.DataBean.UserInfosBean userInfosBean = list.get(position);
            RoundedImageView imgHead = (RoundedImageView) getViewById(R.id.img_head);
            // Shows a default icon while the head picture loads or when it fails.
            Glide.with(context)
                    .load(userInfosBean.getIcon().getPicUrl())
                    .placeholder(R.mipmap.ic_wash)
                    .error(R.mipmap.ic_wash)
                    .centerCrop()
                    .dontAnimate()
                    .into(imgHead);

            TextView txtNickName = (TextView) getViewById(R.id.txt_nick_name);
            TextView txtAccount = (TextView) getViewById(R.id.txt_account);

            View viewLine = getViewById(R.id.line1);
            View viewLine2 = getViewById(R.id.line2);

            // The inner divider shows on every row except the last, which shows the closing line
            // instead.
            ViewUtil.setViewVisibility(viewLine, position == list.size() - 1 ? View.GONE : View.VISIBLE);
            ViewUtil.setViewVisibility(viewLine2, position == list.size() - 1 ? View.VISIBLE : View.GONE);

            // When the nickname is empty, the mobile number is masked and written back into the
            // bean, so later binds reuse it. Characters 3 to 6 are replaced; for example,
            // 12345678901 becomes 123****8901. The length check guards replace against numbers too
            // short to mask.
            if (TextUtils.isEmpty(userInfosBean.getUserNickName()) && userInfosBean.getUserMobile().length() > 7) {
                userInfosBean.setUserNickName(new StringBuffer(userInfosBean.getUserMobile()).replace(3, 7, "****").toString());
            }
            txtNickName.setText(userInfosBean.getUserNickName());

            String userMobile = "账号：" + userInfosBean.getUserMobile();
            // The last occurrence is highlighted; for example, a query of 5678 marks the final
            // four digits of the account text above. lastIndexOf with an empty query returns the
            // string length instead of -1, which is why the emptiness test below is needed.
            int startCount = userMobile.lastIndexOf(searchText);
            SpannableString spannableString = new SpannableString(userMobile);
            // highlight only when the search text actually occurs in the account
            if (startCount >= 0 && !TextUtils.isEmpty(searchText)) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.orange_ff6c47));
                spannableString.setSpan(colorSpan, startCount, startCount + searchText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            txtAccount.setText(spannableString);

            // The row's click is wired last, after its content is set; setListener decides whether
            // the listener is attached on this pass.
            setClickEvent(setListener, position, convertView);
        }
    }
}

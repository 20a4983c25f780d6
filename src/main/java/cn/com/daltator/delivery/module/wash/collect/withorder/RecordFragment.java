/*
 * Shows a paged list of clothing-collection records from Api5_2_0.getOrderInfos, in a normal mode
 * or in a search mode entered through the time filter window. getItem sends the token, the filter
 * fields and a timestamp cursor. onSuccessResponse sets the page state or shows toasts, then
 * setData either fills mNormalListDatas or hands off to setSearchData, which fills
 * mSearchListDatas; the one adapter is pointed at whichever list was filled. isLoadMore is set
 * before a pull-up request and read when its response arrives, deciding append versus replace, and
 * each response's timestamp becomes the cursor for the next pull-up. Tapping a row opens one of
 * three detail screens, chosen from the row's fields.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import bluemoon.com.lib_x5.utils.ToastUtil;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.Api5_2_0;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ResultWithOrderClothingCollectList;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.base.BaseListAdapter;
import cn.com.daltator.delivery.module.base.BaseTabActivity;
import cn.com.daltator.delivery.module.base.OnListItemClickListener;
import cn.com.daltator.delivery.module.base.interf.IActionBarListener;
import cn.com.daltator.delivery.module.oldbase.BaseFragment;
import cn.com.daltator.delivery.module.order.TimerFilterWindow;
import cn.com.daltator.delivery.module.wash.collect.ClothingRecordDetailActivity;
import cn.com.daltator.delivery.module.wash.collect.ClothingRecordDetailNewActivity;
import cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate.PageStateLayout;
import cn.com.daltator.delivery.ui.CommonActionBar;
import cn.com.daltator.delivery.ui.SearchResultBarView;
import cn.com.daltator.delivery.utils.DateUtil;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.delivery.utils.ViewHolder;
import cn.com.daltator.delivery.utils.ViewUtil;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshBase;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshListView;

import com.bluemoon.lib_sdk.utils.LibDateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Title: 采集纪录
 * Description: 衣物采集记录
 */
public class RecordFragment extends BaseFragment implements OnListItemClickListener {
    /**
     * Request id passed to getHandler and matched in onSuccessResponse to route the list response.
     */
    private static final int REQUEST_CODE_GET_RECORD = 0x60;

    /**
     * True only between a pull-up and the handling of its response; the response handlers read it
     * to choose append over replace and then clear it.
     */
    private boolean isLoadMore;
    private CollectClothesAdapter adapter;
    private PullToRefreshListView listView;
    private FragmentActivity main;
    /**
     * Cursor copied from every response and sent back as the date argument on pull-up; first-page
     * requests send 0L instead.
     */
    private long timestamp;

    private boolean mSearchMode;                                     //是否为搜索模式
    /**
     * Filter bounds from the filter window; 0 means no bound, and quitSearch resets both to 0.
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * Date text from the filter window, sent as the item argument of every request; null until
     * first set, "" after quitSearch.
     */
    private String mSearchText;
    private Handler handler = new Handler();
    private SearchResultBarView mSearchResultBarView;
    private PageStateLayout mState;
    /**
     * Last search response, kept so onCreateView can show it again without a new request.
     */
    private ResultWithOrderClothingCollectList mSearchResult;
    /**
     * Separate backing lists for the two modes; the adapter is re-pointed at one of them on every
     * update.
     */
    private List<ResultWithOrderClothingCollectList.OrderInfo> mNormalListDatas = new ArrayList<>();
    private List<ResultWithOrderClothingCollectList.OrderInfo> mSearchListDatas = new ArrayList<>();

    /**
     * Anchor view for the filter popup.
     */
    View popStart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /* 自定义标题栏 */
        initCustomActionBar();

        main = getActivity();

        View rootView = inflater.inflate(R.layout.fragment_tab_clothes, container, false);
        popStart = rootView.findViewById(R.id.view_pop_start);
        mSearchResultBarView = (SearchResultBarView) rootView.findViewById(R.id.search_result_bar);
        mState = new PageStateLayout(getContext());
        listView = (PullToRefreshListView) rootView.findViewById(R.id.listview_main);
        // Pull-up loads more; pull-down, offered after the last page, reloads the first page.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        adapter = new CollectClothesAdapter(main, this);
        View inflate = LayoutInflater.from(main).inflate(R.layout.layout_no_data, null);
        ((TextView) inflate.findViewById(R.id.txt_content)).setText(R.string.with_order_collect_no_record);

        // Shown by the list whenever the adapter has no rows, e.g. an empty first page in normal
        // mode.
        listView.setEmptyView(inflate);
        listView.setAdapter(adapter);
        // The list is handed to mState so the setState calls in the response handlers govern what
        // this page shows.
        mState.setupContentView(listView);
        initListener();
        // When the view is rebuilt while in search mode, the stored result is redrawn; otherwise
        // the first page is requested.
        if (mSearchMode) {
            setSearchData(mSearchResult);
        } else {
            getItem();
        }

        return rootView;
    }

    /**
     * First-page fetch: clearing isLoadMore makes the response replace the list; the current
     * filter fields still apply.
     */
    private void getItem() {
        isLoadMore = false;
        getItem(mSearchText, 0L);
    }

    /**
     * 获取接口
     */
    private void getItem(String item, long date) {
        // The login token goes with every request.
        String token = ClientStateManager.getLoginToken(main);
        showProgressDialog();
        // 获取数据
        Api5_2_0.getOrderInfos(token, 4, item, startTime, endTime, 10, date, getHandler(REQUEST_CODE_GET_RECORD,
                ResultWithOrderClothingCollectList.class));
    }

    private void setData(ResultWithOrderClothingCollectList result) {
        // A null result or null data leaves the list unchanged.
        if (result != null && result.data != null) {
            // Search responses go to setSearchData, which records its own timestamp.
            if (mSearchMode) {
                setSearchData(result);
                return;
            }
            timestamp = result.data.timestamp;
            // On a fresh load the list is cleared and pull-up restored, undoing PULL_FROM_START
            // from an earlier empty pull-up.
            if (!isLoadMore) {
                mNormalListDatas.clear();
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            }
            // Cleared so a later refresh replaces instead of appending.
            isLoadMore = false;
            mNormalListDatas.addAll(result.data.orderLists);
            // Re-pointing is needed because search mode may have left the adapter on
            // mSearchListDatas.
            adapter.setList(mNormalListDatas);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 搜索模式
     *
     * @param result
     */
    private void setSearchData(ResultWithOrderClothingCollectList result) {
        if (result != null && result.data != null) {
            timestamp = result.data.timestamp;
            // Stored for redisplay when the view is recreated.
            mSearchResult = result;

            mSearchResultBarView.setVisibility(View.VISIBLE);
            // A zero count falls back to this page's size, e.g. count 0 with 7 rows shows 7.
            mSearchResultBarView.setCount(result.count == 0 ? result.data.orderLists.size() : result.count);

            // Pull-up responses append; any other response replaces the search list.
            if (isLoadMore) {
                isLoadMore = false;
                mSearchListDatas.addAll(result.data.orderLists);
            } else {
                mSearchListDatas.clear();
                mSearchListDatas.addAll(result.data.orderLists);
            }

            adapter.setList(mSearchListDatas);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears every filter field and the cursor, hides the result bar and reloads the first page in
     * normal mode.
     */
    private void quitSearch() {
        mSearchMode = false;
        mSearchResultBarView.setVisibility(View.GONE);
        startTime = 0;
        endTime = 0;
        mSearchText = "";
        timestamp = 0L;
        getItem();
    }

    private void initListener() {
        mSearchResultBarView.setClick(() -> {
            quitSearch();
            return null;
        });

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            // Pull-down always reloads the first page with the current filter.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getItem();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Must be set before the request so the response is appended, using the last
                // stored timestamp as cursor.
                isLoadMore = true;
                getItem(mSearchText, timestamp);
            }

        });
        // Retry from the page state reloads the first page.
        mState.setOnClick(status -> {
            getItem();
            return null;
        });
    }

    /**
     * Left button finishes the host activity; the right "filter" button opens TimerFilterWindow.
     */
    private void initCustomActionBar() {
        CommonActionBar commonActionBar = new CommonActionBar(((AppCompatActivity) getActivity()).getSupportActionBar(), new IActionBarListener() {
            @Override
            public void onBtnRight(View v) {
                //筛选
                TimerFilterWindow window = new TimerFilterWindow(getActivity(), true, new TimerFilterWindow
                        .TimerFilterListener() {
                    @Override
                    public void callBack(long timeStart, long timeEnd, String date) {
                        // Picker times are converted with LibDateUtil before use; the fields are
                        // overwritten before any check below.
                        startTime = LibDateUtil.getTimeByCustTime(timeStart);
                        endTime = LibDateUtil.getTimeByCustTime(timeEnd);
                        mSearchText = date;
                        // Nothing chosen: no request and no mode change.
                        if (startTime == 0L && endTime == 0L && TextUtils.isEmpty(mSearchText)) {
                            return;
                        }

                        // The range is accepted only if startTime moved six months on by
                        // DateUtil.getTimeOffsetMonth is still after endTime; otherwise an error
                        // message is shown and no request is made.
                        if (DateUtil.getTimeOffsetMonth(startTime, 6) > endTime) {
                            if (startTime != 0L || endTime != 0L || !TextUtils.isEmpty(date)) {
                                mSearchMode = true;
                            }
                        } else {
                            PublicUtil.showMessage(getContext(), getString(R.string.txt_order_fillter_date_error));
                            return;
                        }

                        // Search mode or a set bound triggers a first-page request with the new
                        // filter.
                        if (mSearchMode || startTime != 0L || endTime != 0L) {
                            getItem();
                        }

                    }
                });

                // The popup is anchored to popStart.
                window.showAtLocation(popStart);

            }

            @Override
            public void onBtnLeft(View v) {
                getActivity().finish();
            }

            @Override
            public void setTitle(TextView v) {
                v.setText(getString(R.string.tab_bottom_with_order_collect_record));
            }

        });

        commonActionBar.getTvRightView().setText(R.string.btn_txt_fillter);
        commonActionBar.getTvRightView().setCompoundDrawablePadding(10);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set from its
        // minimum size first; without bounds the icon would not appear.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_filter);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        commonActionBar.getTvRightView().setCompoundDrawables(drawable, null, null, null);
        commonActionBar.getTvRightView().setVisibility(View.VISIBLE);
    }

    /**
     * Binds one OrderInfo per row; the click wiring comes from BaseListAdapter through
     * setClickEvent.
     */
    private static class CollectClothesAdapter extends BaseListAdapter<ResultWithOrderClothingCollectList.OrderInfo> {
        public CollectClothesAdapter(Context context, OnListItemClickListener clickListener) {
            super(context, clickListener);

        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_clothes_collect_record;
        }

        @Override
        protected void setView(int position, View convertView, ViewGroup parent, boolean event) {
            ResultWithOrderClothingCollectList.OrderInfo item = getItem(position);
            if (item == null) return;
            TextView txtCollectNum = (TextView) ViewHolder.get(convertView, R.id.txt_collect_num);
            TextView txtStatus = (TextView) ViewHolder.get(convertView, R.id.txt_status);
            TextView txtUser = (TextView) ViewHolder.get(convertView, R.id.txt_username);
            TextView txtUserPhone = (TextView) ViewHolder.get(convertView, R.id.txt_user_phone);
            TextView txtAddr = (TextView) ViewHolder.get(convertView, R.id.txt_address);
            TextView txtActual = (TextView) ViewHolder.get(convertView, R.id.txt_actual);
            TextView txtUrgent = (TextView) ViewHolder.get(convertView, R.id.txt_urgent);
            TextView txtExpress = (TextView) ViewHolder.get(convertView, R.id.txt_express);
            LinearLayout layoutDetail = (LinearLayout) ViewHolder.get(convertView, R.id.layout_detail);
            LinearLayout layoutFooter = (LinearLayout) ViewHolder.get(convertView, R.id.layout_footer);
            TextView txtActiveName = (TextView) ViewHolder.get(convertView, R.id.txt_activity_name);
            View div = ViewHolder.get(convertView, R.id.div);

            txtActiveName.setVisibility(View.GONE);

            // The header prefers the pack code; without one it falls back to the collect code,
            // each after its own label string.
            String packCode = "";
            if(TextUtils.isEmpty(item.packCode)){
                packCode = context.getString(R.string.clothing_detail_collect_code) + item.collectCode;
            }else {
                packCode = context.getString(R.string.package_number_text) + item.packCode;
            }

            txtCollectNum.setText(packCode);
            txtUser.setText(item.addressInfo.contactName);
            txtUserPhone.setText(item.addressInfo.contactMobile);
            // setFlags replaces all paint flags, clearing anti-aliasing, so the next line turns it
            // back on.
            txtUserPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            txtUserPhone.getPaint().setAntiAlias(true);
            ViewUtil.textPhoneLink(txtUserPhone, 0xff0a85cc);
            txtStatus.setText(item.collectStatusStr);
            txtActual.setText(String.valueOf(item.actualTotalNum));

            // Both tags are set in each branch because rows are reused and would otherwise keep a
            // previous row's visibility; isUrgent 1 shows the urgent tag and receiveType 2 the
            // express tag.
            if (item.isUrgent == 1) {
                txtUrgent.setVisibility(View.VISIBLE);
            } else {
                txtUrgent.setVisibility(View.GONE);
            }

            if (item.receiveType == 2) {
                txtExpress.setVisibility(View.VISIBLE);
            } else {
                txtExpress.setVisibility(View.GONE);
            }

            txtAddr.setText(item.addressInfo.toString());
            // The divider shows under every row except the last; a list of 3 rows shows it for
            // positions 0 and 1.
            if (position < getCount() - 1) {
                div.setVisibility(View.VISIBLE);
            } else {
                div.setVisibility(View.GONE);
            }

            ((TextView) ViewHolder.get(convertView, R.id.tv_error)).setVisibility(item.isExeption == 1 ? View
                    .VISIBLE : View.GONE);
            // Only layoutDetail gets the click handler, passing the event flag through.
            setClickEvent(event, position, layoutDetail);
        }

    }

    /**
     * Rows with isNewOrder open the new detail screen by shopOrderId; otherwise collectType 2
     * opens the package detail and every other type the collect detail, both by collectCode.
     */
    @Override
    public void onItemClick(Object item, View view, int position) {
        ResultWithOrderClothingCollectList.OrderInfo orderInfo = (ResultWithOrderClothingCollectList.OrderInfo) item;
        if (null == orderInfo) {
            return;
        }
        if (orderInfo.isNewOrder) {
            ClothingRecordDetailNewActivity.start(getContext(), orderInfo.shopOrderId);
            return;
        }
        if (orderInfo.collectType == 2) {
            PkgClothingRecordDetailActivity.actionStart(main, orderInfo.collectCode);
        } else {
            ClothingRecordDetailActivity.actionStart(main, orderInfo.collectCode, "WITH_ORDER_COLLECT_MANAGE");
        }
    }

    /**
     * The host activity must be a BaseTabActivity or this cast throws.
     */
    @Override
    public void showProgressDialog() {
        ((BaseTabActivity) getActivity()).showWaitDialog();
    }

    @Override
    public void dismissProgressDialog() {
        // The response may arrive after the fragment is detached, when getActivity returns null.
        if (getActivity() != null) {
            ((BaseTabActivity) getActivity()).hideWaitDialog();
        }
    }

    @Override
    public void onSuccessResponse(int reqId, String message, ResultBase res) {
        super.onSuccessResponse(reqId, message, res);

        switch (reqId) {
            case REQUEST_CODE_GET_RECORD:
                ResultWithOrderClothingCollectList data = (ResultWithOrderClothingCollectList) res;
                // A response without data changes nothing, not even the cursor.
                if (data.data == null) return;
                timestamp = data.data.timestamp;
                // Empty search page: a first page shows ERROR, a pull-up shows a toast; both still
                // fall through to setData, which clears isLoadMore.
                if (mSearchMode && data.data.orderLists.isEmpty()) {
                    if (!isLoadMore) {
                        mState.setState(PageStateLayout.Status.ERROR);
                    } else {
                        ToastUtil.toast(getContext(), "没有更多数据了~");
                    }
                } else if (isLoadMore && data.data.orderLists.isEmpty()) {
                    listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    ToastUtil.toast(getContext(), "没有更多数据了~");
                    return;
                } else {
                    // Non-empty pages and empty normal first pages show content; the latter
                    // reveals the list's empty view.
                    mState.setState(PageStateLayout.Status.CONTENT);
                }
                setData(data);
                break;
        }
    }

    @Override
    protected void onResponseCompleted() {
        super.onResponseCompleted();
        // Stops the list's refresh indicator when the base class reports the request finished.
        listView.onRefreshComplete();
    }

    @Override
    public void onFailureResponse(int reqId, Throwable error) {
        super.onFailureResponse(reqId, error);
        // Only search mode shows ERROR; in normal mode the current rows stay visible.
        if (mSearchMode) {
            mState.setState(PageStateLayout.Status.ERROR);
        }
    }

    @Override
    public void onSuccessException(int reqId, Throwable e) {
        super.onSuccessException(reqId, e);
        // Same rule when handling a successful response throws.
        if (mSearchMode) {
            mState.setState(PageStateLayout.Status.ERROR);
        }
    }
}

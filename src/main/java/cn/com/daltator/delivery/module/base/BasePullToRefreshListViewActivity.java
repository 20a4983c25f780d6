/*
 * Loads the first page on start and on each pull down, and the next page on each pull up. The two
 * requests use fixed private codes, and onSuccessResponse tells them apart by those codes. The
 * first page replaces list, while a later page is appended; list is the same object the adapter
 * shows. Subclasses make the API calls with the given code and extract each page's items from the
 * answer.
 */
package cn.com.daltator.delivery.module.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.module.base.interf.IActionBarListener;
import cn.com.daltator.delivery.ui.CommonActionBar;
import cn.com.daltator.delivery.utils.ViewUtil;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshBase;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshListView;

/**
 * A screen with a list that is loaded page by page: getData asks for the first page and getMore
 * for the next, through the subclass's calls; their answers fill the adapter, and an empty first
 * page shows getEmptyMsg. An optional head layout stands above the list.
 */
public abstract class BasePullToRefreshListViewActivity<A extends BaseListAdapter, T> extends BaseActivity {

    /**
     * Answers carrying any other code are ignored by onSuccessResponse.
     */
    private static final int HTTP_REQUEST_CODE_GET_MORE = 0x1000;
    private static final int HTTP_REQUEST_CODE_GET_DATA = 0x1001;

    protected PullToRefreshListView ptrlv;
    protected View head;
    private TextView txtEmpty;
    private A adapter;
    /**
     * Handed to the adapter by reference in initView, so the adapter shows every change made here
     * after notifyDataSetChanged.
     */
    private List<T> list = new ArrayList<>();

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_pull_to_refresh_list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        if (getSupportActionBar() != null) {
            // Built only when an action bar exists and handed to setActionBar, which does nothing
            // unless a subclass overrides it.
            setActionBar(new CommonActionBar(getSupportActionBar(), new IActionBarListener() {
                @Override
                public void onBtnLeft(View v) {
                    onActionBarBtnLeftClick();
                }

                @Override
                public void setTitle(TextView tv) {
                    tv.setText(getTitleString());
                }

                @Override
                public void onBtnRight(View v) {
                    onActionBarBtnRightClick();
                }
            }));
        }
        ptrlv = findViewById(R.id.ptrlv);
        txtEmpty = findViewById(R.id.txt_empty);
        // getMode decides which pulls are allowed, so a mode without pull up never calls getMore.
        ptrlv.setMode(getMode());
        ptrlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getMore();
            }
        });
        adapter = getNewAdapter();
        // The adapter gets the list before it is attached, and initPullToRefreshListView runs last
        // so that it sees a fully set-up view.
        adapter.setList(list);
        initHeadView();
        ptrlv.getRefreshableView().setAdapter(adapter);
        initPullToRefreshListView(ptrlv);
    }

    protected void setActionBar(CommonActionBar actionBar) {
    }

    protected void onActionBarBtnRightClick() {
    }

    /**
     * Puts the head layout above the list.
     */
    protected void initHeadView() {
        // A layout id of 0 means there is no head, in which case head stays null.
        if (getHeadLayoutId() != 0) {
            LinearLayout layoutHead = findViewById(R.id.layout_head);
            // Inflating with the parent supplies layout params, and passing false lets addView do
            // the attaching.
            head = LayoutInflater.from(this).inflate(getHeadLayoutId(), layoutHead, false);
            layoutHead.addView(head);
            initHeadViewEvent(head);
        }
    }

    protected int getHeadLayoutId() {
        return 0;
    }

    protected void initHeadViewEvent(View headView) {
    }

    protected void setHeadViewVisibility(int visibility) {
        ViewUtil.setViewVisibility(head, visibility);
    }

    protected String getEmptyMsg() {
        return getString(R.string.txt_no_data);
    }

    protected void initPullToRefreshListView(PullToRefreshListView ptrlv) {
    }

    protected abstract A getNewAdapter();

    protected abstract PullToRefreshBase.Mode getMode();

    protected abstract void invokeGetDataDeliveryApi(int requestCode);

    protected abstract void invokeGetMoreDeliveryApi(int requestCode);

    protected abstract List<T> getGetDataList(ResultBase response);

    protected abstract List<T> getGetMoreList(ResultBase response);

    /**
     * Final, so that every first-page request carries HTTP_REQUEST_CODE_GET_DATA; the subclass
     * must pass requestCode on to getNewHandler for the answer to be recognised.
     */
    protected final void getData() {
        invokeGetDataDeliveryApi(HTTP_REQUEST_CODE_GET_DATA);
    }

    protected final void getMore() {
        invokeGetMoreDeliveryApi(HTTP_REQUEST_CODE_GET_MORE);
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public void initData() {
        // The handler from getNewHandler hides this dialog when the first request finishes.
        showWaitDialog();
        getData();
    }

    @Override
    public void onSuccessResponse(int requestCode, String rawJsonResponse, ResultBase result) {
        if (requestCode == HTTP_REQUEST_CODE_GET_DATA) {
            // Stops the pull indicator before the list changes.
            ptrlv.onRefreshComplete();
            // Clearing first means a reload replaces the list instead of adding a duplicate copy
            // of page one.
            list.clear();
            addAll(getGetDataList(result));
            // For example, an empty first page shows the empty message, while one with 10 items
            // hides it.
            boolean empty = list.isEmpty();
            txtEmpty.setText(getEmptyMsg());
            ViewUtil.setViewVisibility(txtEmpty, empty ? View.VISIBLE : View.GONE);
            // The head is shown after each successful first page.
            setHeadViewVisibility(View.VISIBLE);
        } else if (requestCode == HTTP_REQUEST_CODE_GET_MORE) {
            ptrlv.onRefreshComplete();
            // A later page is appended and leaves the empty message as it was.
            addAll(getGetMoreList(result));
        }
    }

    private void addAll(List<T> page) {
        // A null page leaves the list unchanged, but the adapter is still notified.
        if (page != null) {
            list.addAll(page);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(int requestCode, ResultBase result) {
        // Stops the pull indicator before the usual toast, so a failed pull does not leave it
        // spinning.
        ptrlv.onRefreshComplete();
        super.onErrorResponse(requestCode, result);
    }

    @Override
    public void onFailureResponse(int requestCode, Throwable error) {
        ptrlv.onRefreshComplete();
        super.onFailureResponse(requestCode, error);
    }
}

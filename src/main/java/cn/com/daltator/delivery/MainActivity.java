/*
 * Fills a four-column grid of rights and a horizontal strip of channel tabs from the server, and
 * opens a module's screen when a right is tapped. initData sends the rights and channel requests
 * and opens a pushed view or url just once; a pull, or a tap on the tips or the logo, runs
 * initData again. Every server answer comes back through onSuccessResponse, told apart by request
 * code. The channel list triggers the unread counts, a scanned code goes out from
 * onActivityResult, and pkgEnterprise waits for an activity list before its screen opens.
 */
package cn.com.daltator.delivery;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import cn.com.daltator.delivery.app.api.Api4_19_5;
import cn.com.daltator.delivery.app.api.Api510;
import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.ResultChannelList;
import cn.com.daltator.delivery.app.api.model.ResultChannelUnread;
import cn.com.daltator.delivery.app.api.model.ResultScanService;
import cn.com.daltator.delivery.app.api.model.ResultUserRight;
import cn.com.daltator.delivery.app.api.model.UserRight;
import cn.com.daltator.delivery.app.api.model.teaching.ResultClientUserInfo;
import cn.com.daltator.delivery.app.api.model.wash.collect.withoutorder.ResultActivityInfos;
import cn.com.daltator.delivery.common.menu.TabMenu;
import cn.com.daltator.delivery.module.card.CardTabActivity;
import cn.com.daltator.delivery.module.storage.StorageTabActivity;
import cn.com.daltator.delivery.module.wash.returning.closebox.CloseBoxTabActivity;
import cn.com.daltator.delivery.module.wash.returning.clothescheck.ClothesCheckTabActivity;
import cn.com.daltator.delivery.module.wash.returning.driver.DriverTabActivity;
import cn.com.daltator.delivery.module.account.SettingActivity;
import cn.com.daltator.delivery.module.customermanager.MapChooseActivity;
import cn.com.daltator.delivery.module.hr.personinfo.PersonInfoActivity;
import cn.com.daltator.delivery.module.invoice.InvoiceActivity;
import cn.com.daltator.delivery.module.order.OrdersTabActivity;
import cn.com.daltator.delivery.module.wash.appointment.AppointmentTabActivity;
import cn.com.daltator.delivery.module.wash.appointment.search.SearchActivity;
import cn.com.daltator.delivery.module.wash.collect.withorder.WithOrderCollectTabActivity;
import cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.CreatePkgEnterpriseOrderActivity;
import cn.com.daltator.delivery.module.wash.dispatch.DispatchMainActivity;
import cn.com.daltator.delivery.module.wash.enterprise.EnterpriseWashTabActivity;
import cn.com.daltator.delivery.module.base.BaseActivity;
import cn.com.daltator.delivery.ui.AlwaysMarqueeTextView;
import cn.com.daltator.delivery.ui.searchTeacher.TeacherSearchHistoryView;
import cn.com.daltator.delivery.ui.searchTeacher.TeacherSearchView;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.delivery.utils.ViewUtil;

/**
 * The main screen: the user's rights from the server in a grid, each opening its module; the
 * channel tabs with their unread counts; the customer search by phone.
 */
public class MainActivity extends BaseActivity {

    /**
     * The values match AppStartActivity's keys; only this class's getStartIntent writes them, and
     * initData reads them and then removes them.
     */
    private static final String EXTRA_VIEW = "view";
    private static final String EXTRA_URL = "url";
    /**
     * Request codes tell the server answers apart in onSuccessResponse. REQUEST_SCAN is used
     * twice, for the scan screen's result and for the code check, and the two arrive through
     * different callbacks.
     */
    private static final int REQUEST_RIGHTS = 1;
    private static final int REQUEST_CHANNELS = 2;
    private static final int REQUEST_UNREAD = 3;
    private static final int REQUEST_SCAN = 4;
    private static final int REQUEST_ACTIVITY = 5;
    private static final int REQUEST_CLIENT = 9;

    FrameLayout layoutTitle;
    AlwaysMarqueeTextView txtTips;
    MaterialHeader refreshHead;
    RecyclerView recyclerView;
    RecyclerView rvTab;
    SmartRefreshLayout layoutRefresh;
    Banner banner;
    TeacherSearchView vTeacherSearch;
    TeacherSearchHistoryView vTeacherSearchHistory;

    /**
     * Both lists are shared by reference with the adapters; answers clear and refill them in
     * place, so an adapter never needs a new list.
     */
    private final List<UserRight> rights = new ArrayList<>();
    private final List<TabMenu> tabs = new ArrayList<>();

    public static Intent getStartIntent(Context context, String view, String url) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_VIEW, view);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.app_name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Rights appear four to a row; a tap opens the module by menuCode with no url, so the code
        // alone chooses the screen.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(new TextAdapter<UserRight>(rights) {
            @Override
            void bind(TextView view, UserRight right) {
                view.setText(right.menuName);
            }

            @Override
            void onClick(UserRight right) {
                openModule(right.menuCode, null);
            }
        });
        rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTab.setAdapter(new TextAdapter<TabMenu>(tabs) {
            @Override
            void bind(TextView view, TabMenu tab) {
                // The unread count is appended only when it is positive: a tab named "Orders" with
                // 3 unread shows "Orders 3", and with 0 it shows "Orders".
                view.setText(tab.getUnreadNum() > 0 ? tab.getName() + " " + tab.getUnreadNum() : tab.getName());
                view.setTextColor(tab.getNameTextColor());
            }

            @Override
            void onClick(TabMenu tab) {
                // Exactly one tab ends up selected, the tapped one; the whole strip is redrawn so
                // the previous tab's color resets too.
                for (TabMenu each : tabs) {
                    each.setSelected(each == tab);
                }
                rvTab.getAdapter().notifyDataSetChanged();
            }
        });
        vTeacherSearch.setHistoryView(vTeacherSearchHistory);
        // A pull runs initData again, which reloads rights and channels; the header stops only
        // when the rights answer arrives.
        layoutRefresh.setOnRefreshListener(layout -> initData());
    }

    @Override
    public void initData() {
        // The two requests go out together and may answer in either order; the unread counts wait
        // for the channel list, not for the rights.
        DeliveryApi.getUserRight(getToken(), getNewHandler(REQUEST_RIGHTS, ResultUserRight.class));
        Api4_19_5.INSTANCE.getChannelList(getToken(), getNewHandler(REQUEST_CHANNELS, ResultChannelList.class));
        String view = getIntent().getStringExtra(EXTRA_VIEW);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Either a view or a url is enough. Both extras are removed before opening, so a later
        // pull refresh, which calls initData again, does not reopen the pushed screen.
        if (!TextUtils.isEmpty(view) || !TextUtils.isEmpty(url)) {
            getIntent().removeExtra(EXTRA_VIEW);
            getIntent().removeExtra(EXTRA_URL);
            openModule(view, url);
        }
    }

    /**
     * Opens the entry screen of a right's module, or of a push notification's view; a pushed url
     * without a view opens in the web page screen.
     */
    void openModule(String code, String url) {
        // A url is used only when there is no code: an empty view with a url opens the web page,
        // while view "orders" with a url opens the orders screen and ignores the url.
        if (TextUtils.isEmpty(code) && !TextUtils.isEmpty(url)) {
            PublicUtil.openWebView(this, url, null);
            return;
        }
        switch (code) {
            case "agentWash":
                SearchActivity.actStart(this);
                break;
            case "appointment":
                AppointmentTabActivity.actionStart(this);
                break;
            case "collect":
                WithOrderCollectTabActivity.actionStart(this);
                break;
            case "pkgEnterprise":
                // This right needs the current collect activity first: the wait dialog shows, and
                // the REQUEST_ACTIVITY answer opens the order screen with the first activity's
                // code.
                showWaitDialog();
                Api510.getActivityInfos(getToken(), getNewHandler(REQUEST_ACTIVITY, ResultActivityInfos.class));
                break;
            case "orders":
                OrdersTabActivity.actionStart(this);
                break;
            case "mapChoose":
                // Opens the map chooser at province level, with every other argument null.
                MapChooseActivity.Companion.actStart(this, MapChooseActivity.InfoType.PROVINCE, null, null, null, null, null);
                break;
            case "enterpriseWash":
                EnterpriseWashTabActivity.actionStart(this);
                break;
            case "dispatch":
                DispatchMainActivity.Companion.actionStart(this);
                break;
            case "closeBox":
                CloseBoxTabActivity.actionStart(this);
                break;
            case "clothesCheck":
                ClothesCheckTabActivity.actionStart(this);
                break;
            case "driver":
                DriverTabActivity.actionStart(this);
                break;
            case "card":
                CardTabActivity.actionStart(this, false);
                break;
            case "storage":
                StorageTabActivity.actionStart(this);
                break;
            // These five HR codes share one screen, and each passes its own code to it as the
            // argument.
            case "hrBasicInfo":
            case "hrAddress":
            case "hrCredentials":
            case "hrLanguage":
            case "hrWorkExperience":
                PersonInfoActivity.actionStart(this, code);
                break;
            default:
                // Any code not listed here shows right_not_open with the code filled in, rather
                // than opening a screen.
                toast(getString(R.string.right_not_open, code));
                break;
        }
    }

    /**
     * Asks for every channel's unread count, scoped by the service order code held in the search
     * view; it is sent after the channel list loads and after each customer search answer.
     */
    public void refreshUnreadCount() {
        Api4_19_5.INSTANCE.getChannelModelNum(getToken(), vTeacherSearch.getServiceOrderCode(),
                getNewHandler(REQUEST_UNREAD, ResultChannelUnread.class));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_tips:
            case R.id.iv_top_logo:
                // autoRefresh plays the pull animation and fires the same listener as a manual
                // pull, so this reloads everything.
                layoutRefresh.autoRefresh();
                break;
            case R.id.img_person:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.img_scan:
                // The scan screen's result comes back to onActivityResult under REQUEST_SCAN.
                PublicUtil.openXScanView(this, null, null, REQUEST_SCAN);
                break;
            default:
                break;
        }
    }

    /**
     * A scanned code goes to the server, which tells which service it belongs to.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed scan that carries a "result" extra is checked; a cancelled scan does
        // nothing.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data.hasExtra("result")) {
            showWaitDialog();
            DeliveryApi.checkScanCode(getToken(), data.getStringExtra("result"), getNewHandler(REQUEST_SCAN, ResultScanService.class));
        }
    }

    @Override
    public void onSuccessResponse(int requestCode, String rawJsonResponse, ResultBase result) {
        switch (requestCode) {
            case REQUEST_RIGHTS:
                // The rights answer drives the refresh header, so the header stops here even while
                // the channel answer is still pending.
                layoutRefresh.finishRefresh();
                rights.clear();
                rights.addAll(((ResultUserRight) result).rightsList);
                recyclerView.getAdapter().notifyDataSetChanged();
                break;
            case REQUEST_CHANNELS:
                tabs.clear();
                for (ResultChannelList.DataBean channel : ((ResultChannelList) result).data) {
                    TabMenu tab = new TabMenu();
                    tab.setChannelCode(channel.channelCode);
                    tab.setName(channel.channelName);
                    tab.setNormalIconUrl(channel.iconUrl);
                    // isEmpty is true only before the first add, so the first channel starts
                    // selected: for channels A, B and C, only A is selected.
                    tab.setSelected(tabs.isEmpty());
                    tabs.add(tab);
                }
                rvTab.getAdapter().notifyDataSetChanged();
                // Counts are requested only now, when there are tabs for them to land on.
                refreshUnreadCount();
                break;
            case REQUEST_UNREAD:
                // Counts are matched to tabs by channelCode; a count for a channel with no tab is
                // dropped, and a tab with no count keeps its current number.
                for (ResultChannelUnread.DataBean unread : ((ResultChannelUnread) result).data) {
                    for (TabMenu tab : tabs) {
                        if (unread.channelCode.equals(tab.getChannelCode())) {
                            tab.setUnreadNum(unread.modelNum);
                        }
                    }
                }
                rvTab.getAdapter().notifyDataSetChanged();
                break;
            case REQUEST_CLIENT:
                ResultClientUserInfo client = (ResultClientUserInfo) result;
                // A null data is shown as not registered; otherwise the search view takes the
                // whole answer.
                if (client.data == null) {
                    vTeacherSearch.setNotRegister();
                } else {
                    vTeacherSearch.setResultClientUserInfo(client);
                }
                // Unread counts are fetched again because they depend on the service order code
                // that the search view now holds.
                refreshUnreadCount();
                break;
            case REQUEST_SCAN:
                ResultScanService service = (ResultScanService) result;
                // A code that belongs to an invoice opens the invoice screen; any other service
                // only shows the server's message.
                if (service.inVoice != null) {
                    InvoiceActivity.actionStart(this, service.inVoice);
                } else {
                    toast(result.getResponseMsg());
                }
                break;
            case REQUEST_ACTIVITY:
                List<ResultActivityInfos.ActivityInfo> activities = ((ResultActivityInfos) result).data;
                // An empty or missing list shows no_collect_activity; otherwise only the first
                // activity's code is used, however long the list is.
                if (activities == null || activities.isEmpty()) {
                    toast(R.string.no_collect_activity);
                } else {
                    CreatePkgEnterpriseOrderActivity.Companion.actionStart(this, activities.get(0).activityCode);
                }
                break;
            default:
                break;
        }
    }

    /** A list of items shown as a text each, tapped to act on the item. */
    private abstract class TextAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<T> items;

        TextAdapter(List<T> items) {
            this.items = items;
        }

        abstract void bind(TextView view, T item);

        abstract void onClick(T item);

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are plain centered TextViews built in code with 8dp padding on every side; the
            // anonymous subclass is needed because ViewHolder is abstract.
            TextView text = new TextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            int padding = ViewUtil.dp2px(8);
            text.setPadding(padding, padding, padding, padding);
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            T item = items.get(position);
            bind((TextView) holder.itemView, item);
            // The listener is reset on every bind and captures the item bound at that moment, so a
            // recycled row always acts on its current item.
            holder.itemView.setOnClickListener(v -> onClick(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

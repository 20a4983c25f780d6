/*
 * Lets the user pick clothing items by category and count, then hands the chosen list back to the
 * caller. The caller passes in the list chosen so far, a total limit and an activity code. The
 * screen loads the categories, selects the first one, and loads each category's items on demand,
 * caching them on the category object. Each tap raises an item's count and the running total and
 * records the item in listAdded; ok returns listAdded, while back asks for confirmation if
 * anything was added. Replies arrive in onSuccessResponse, keyed by request code 1 for categories
 * and 2 for items.
 */
package cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.clothing.ClothesTypeInfo;
import cn.com.daltator.delivery.app.api.model.clothing.ResultClothesTypeInfos;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.databinding.ActivityPkgAddClothingBinding;
import cn.com.daltator.delivery.databinding.DataBindingUtil;
import cn.com.daltator.delivery.module.base.BaseActivity;
import cn.com.daltator.delivery.module.base.OnBindItemClickListener;
import cn.com.daltator.delivery.ui.CommonEmptyView;
import cn.com.daltator.lib_widget.module.dialog.CommonAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 填包
 */
public class PkgAddClothingActivity extends BaseActivity implements OnBindItemClickListener {

    /**
     * Items chosen so far across all categories; entries are matched by type code plus clothes
     * name code, and a new entry is the same config object shown in the grid.
     */
    private ArrayList<ClothesTypeConfig> listAdded;
    private ActivityPkgAddClothingBinding binding;
    private ClothesTypeInfo curType;
    /**
     * Cap on the summed count of all chosen items; it is 0 when the extra is absent, and then
     * every tap shows the limit tip.
     */
    private int limitNum;
    public GridLayoutManager manager;

    private String activityCode;

    /**
     * The extra keys "list", "limitNum" and "activityCode" must match those read in
     * onBeforeSetContentLayout; the result reaches the caller's onActivityResult under
     * requestCode.
     */
    public static void actionStart(Activity activity, String activityCode, ArrayList<ClothesTypeConfig> listAdded, int limitNum, int requestCode) {
        Intent intent = new Intent(activity, PkgAddClothingActivity.class);
        intent.putExtra("list", listAdded);
        intent.putExtra("limitNum", limitNum);
        intent.putExtra("activityCode", activityCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.add_clothing_title);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        limitNum = getIntent().getIntExtra("limitNum", 0);
        activityCode = getIntent().getStringExtra("activityCode");
        // A missing list becomes an empty one, so the loops over listAdded need no null checks.
        listAdded = (ArrayList<ClothesTypeConfig>) getIntent().getSerializableExtra("list");
        if (listAdded == null) {
            listAdded = new ArrayList<>();
        }
    }

    @Override
    public void initView() {
        manager = new GridLayoutManager(this, 3);
        binding = getBinding(ActivityPkgAddClothingBinding.class);
        // The empty view's refresh retries whichever level is missing; see refreshData.
        binding.empty.setEmptyListener(new CommonEmptyView.EmptyListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    @Override
    public void initData() {
        binding.setHandler(this);
        // The total is computed before any request, so the limit also counts items carried in from
        // an earlier launch.
        initTotalCount();
        callTopLevel();
    }

    /**
     * Sums the counts already in listAdded: entries with counts 2 and 3 give 5, so with limitNum
     * 10 five more taps are allowed.
     */
    public void initTotalCount() {
        int count = 0;
        for (ClothesTypeConfig temp : listAdded) {
            count += temp.getCount().get();
        }
        binding.setLimitNum(limitNum);
        binding.setTotalCount(count);
    }

    private void callTopLevel() {
        showWaitDialog(false);
        // Request code 1 routes this reply to the category branch of onSuccessResponse.
        DeliveryApi.getClothesTypeInfos(activityCode, ClientStateManager.getLoginToken(this), getNewHandler(1, ResultClothesTypeInfos.class));
    }

    private void callTwoLevel(String typeCode) {
        showWaitDialog(false);
        // Request code 2 fills curType, so curType must already be set when this is called, as
        // getPriceInfoList does.
        DeliveryApi.getClothesTypeConfigs(getToken(), typeCode, getNewHandler(2, ResultPkgClothesTypeList.class));
    }

    private void refreshData() {
        // A visible category strip means the categories loaded, so only the current category's
        // items are fetched again; otherwise the categories themselves are requested.
        if (binding.topLevel.getVisibility() == View.VISIBLE) {
            callTwoLevel(curType.getTypeCode());
        } else {
            callTopLevel();
        }
    }

    @Override
    public void onSuccessResponse(int requestCode, String json, ResultBase result) {
        switch (requestCode) {
            case 1: { // 顶层数据
                ResultClothesTypeInfos infos = (ResultClothesTypeInfos) result;
                List<ClothesTypeInfo> items = infos.getClothesTypeInfos();
                if (items == null || items.isEmpty()) {
                    binding.empty.setVisibility(View.VISIBLE);
                    binding.clothingList.setVisibility(View.GONE);
                    binding.topLevel.setVisibility(View.GONE);
                } else {
                    binding.topLevel.setVisibility(View.VISIBLE);
                    // The first category is marked selected before it is bound, so
                    // setTopLevelSelect(0) in getPriceInfoList finds nothing to change for it.
                    items.get(0).selected.set(true);
                    binding.setListParent(DataBindingUtil.convertObservableList(infos.getClothesTypeInfos()));
                    getPriceInfoList(0);
                }
                break;
            }
            case 2: { // 二级目录
                ResultPkgClothesTypeList result2 = (ResultPkgClothesTypeList) result;
                // Items are cached on the category object, so going back to that category later
                // skips the request.
                curType.clothesTypeConfigs = DataBindingUtil.convertObservableList(result2.clothesTypeConfigs);
                // 补充被服类型
                for (ClothesTypeConfig temp : curType.clothesTypeConfigs) {
                    // Fetched items get their category's type code, so entries in listAdded from
                    // different categories with the same clothes name code stay apart.
                    temp.setTypeCode(curType.getTypeCode());
                }
                // 恢复未提交的数据
                for (ClothesTypeConfig temp : listAdded) {
                    if (Objects.equals(curType.getTypeCode(), temp.getTypeCode())) { // 同一个顶层
                        for (ClothesTypeConfig item : curType.clothesTypeConfigs) {
                            item.setTypeCode(curType.getTypeCode());
                            if (Objects.equals(item.getClothesnameCode(), temp.getClothesnameCode())) {
                                item.getCount().set(temp.getCount().get());
                            }
                        }
                    }
                }
                if (curType.clothesTypeConfigs == null || curType.clothesTypeConfigs.isEmpty()) {
                    binding.empty.setVisibility(View.VISIBLE);
                    binding.clothingList.setVisibility(View.GONE);
                } else {
                    binding.empty.setVisibility(View.GONE);
                    binding.clothingList.setVisibility(View.VISIBLE);
                }
                // Bound even when empty, so the grid never keeps the previous category's items.
                binding.setListClothing(curType.clothesTypeConfigs);
                break;
            }
        }
    }

    private void getPriceInfoList(int index) {
        setTopLevelSelect(index);
        // Clearing the grid first keeps the old category's items from showing while the new ones
        // load.
        setVariable(BR.listClothing, DataBindingUtil.convertObservableList(null));
        curType = binding.getListParent().get(index);
        // 是否需要重新拉取二级目录
        if (curType.clothesTypeConfigs == null || curType.clothesTypeConfigs.isEmpty()) {
            callTwoLevel(curType.getTypeCode());
        } else {
            binding.setListClothing(curType.clothesTypeConfigs);
        }
    }

    private void setTopLevelSelect(int selectItemIndex) {
        ObservableList<ClothesTypeInfo> listParent = binding.getListParent();
        // Only entries whose state must change are set: the previous selection is turned off and
        // the chosen index is turned on.
        for (int index = 0, count = listParent.size(); index < count; index++) {
            ClothesTypeInfo typeInfo = listParent.get(index);
            if (typeInfo.selected.get() && selectItemIndex != index) {
                typeInfo.selected.set(false);
            }
            if (selectItemIndex == index && !typeInfo.selected.get()) {
                typeInfo.selected.set(true);
            }
        }
    }

    private boolean addFlag = false;

    @Override
    public void onItemClick(Object item, View convertView, int position, View... views) {
        if (item instanceof ClothesTypeInfo) { // 点一级目录
            // Scrolls the tapped category into view before loading its items.
            binding.topLevel.scrollToPosition(position);
            getPriceInfoList(position);
        } else if (item instanceof ClothesTypeConfig) { // 点被服
            ClothesTypeConfig config = (ClothesTypeConfig) item;
            // The total must be below limitNum before a tap counts: with limitNum 10, a total of 9
            // allows one more tap and a total of 10 shows the tip.
            if (binding.getTotalCount() < limitNum) {
                // A single item stops at 99: a count of 98 rises to 99, and a count of 99 is
                // refused.
                if (config.getCount().get() > 98) {
                    toast("最多只能添加99件");
                    return;
                }
                // Records that there are unsaved additions, so leaving asks for confirmation.
                addFlag = true;
                config.getCount().set(config.getCount().get() + 1);
                binding.setTotalCount(binding.getTotalCount() + 1);

                boolean exist = false;
                // If an entry with the same type code and clothes name code exists, only its count
                // is synced; otherwise the tapped config itself is added.
                for (ClothesTypeConfig temp : listAdded) {
                    if (Objects.equals(config.getTypeCode(), temp.getTypeCode())
                            && Objects.equals(config.getClothesnameCode(), temp.getClothesnameCode())) {
                        exist = true;
                        temp.getCount().set(config.getCount().get());
                        break;
                    }
                }
                if (!exist) {
                    listAdded.add(config);
                }
            } else {
                toast(getString(R.string.tip_pkg_limit));
            }
        }
    }

    public void onOkClick(View view) {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        // Returned under the same "list" key that actionStart uses, so the caller can pass it
        // straight back on the next launch.
        bundle.putSerializable("list", listAdded);
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActionBarBtnLeftClick() {
        // With additions pending, the positive button, labelled cancel, has no listener here,
        // while the negative button, labelled ok, discards the changes and closes.
        if (addFlag) {
            new CommonAlertDialog.Builder(this).setCancelable(true).setMessage(getString(R.string.cancel_alarm_message))
                    .setPositiveButton(R.string.btn_cancel, null)
                    .setNegativeButton(R.string.btn_ok, (dialogInterface, i) -> {
                        // 取消
                        setResult(RESULT_CANCELED);
                        finish();
                    }).show();
            return;
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through the same confirmation and is consumed, so the default key handling
            // does not also run.
            onActionBarBtnLeftClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pkg_add_clothing;
    }

    @Override
    protected boolean isUseDataBinding() {
        return true;
    }
}

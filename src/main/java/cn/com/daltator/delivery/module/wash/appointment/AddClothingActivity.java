/*
 * Lets the user pick clothing items from a two-level category list, count how many of each, and
 * return the counted items to the launching activity. initView requests the top-level types.
 * Response 1 fills the parent and child lists and loads prices for the first pair. Taps on a
 * parent or child go through getPriceInfoList, which shows a cached list from infoBeans for that
 * pid-cid pair or requests it (response 2). Tapping an item raises its count, caches the shown
 * list under the current pid-cid and recomputes the total. The save click returns every item whose
 * count is above zero.
 */
package cn.com.daltator.delivery.module.wash.appointment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.AppointmentApi;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ListChildTypeBean;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ListParentTypeBean;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ResultGetLevel;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ResultGetPriceInfoList;
import cn.com.daltator.delivery.databinding.ActivityAddClothingBinding;
import cn.com.daltator.delivery.databinding.DataBindingUtil;
import cn.com.daltator.delivery.module.base.BaseActivity;
import cn.com.daltator.delivery.module.base.OnBindItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddClothingActivity extends BaseActivity implements OnBindItemClickListener, View.OnClickListener {
  private ActivityAddClothingBinding binding;
  public GridLayoutManager manager;
  /**
   * Keyed by "pid-cid". A list enters here only after one of its items is tapped, so a category
   * left untouched is fetched again on return.
   */
  private Map<String, ObservableList<ListPriceInfoBean>> infoBeans = new HashMap<>();
  /**
   * Ids of the category pair currently shown, set by getPriceInfoList and used to build the
   * infoBeans key.
   */
  private String pid, cid;

  /**
   * The caller receives the chosen items under the "list" extra in onActivityResult with this
   * requestCode.
   */
  public static void actionStart(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, AddClothingActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_add_clothing;
  }

  @Override
  protected String getTitleString() {
    return getString(R.string.add_clothing_title);
  }


  @Override
  protected boolean isUseDataBinding() {
    return true;
  }

  @Override
  public void initView() {
    manager = new GridLayoutManager(this, 2);
    setVariable(BR.handler, this);
    binding = getBinding(ActivityAddClothingBinding.class);
    // Loading starts here; all later lists depend on this response.
    callTopLevel();
  }

  @Override
  public void initData() {

  }

  @Override
  public void onSuccessResponse(int what, String json, ResultBase result) {
    switch (what) {
      case 1:
        ResultGetLevel resultLevel = (ResultGetLevel) result;
        setVariable(BR.listParent, DataBindingUtil.convertObservableList(resultLevel.listParentType));
        // Prices load only when the first parent has at least one child. Otherwise the child and
        // clothing lists are not set.
        if (resultLevel.listParentType.size() > 0 && resultLevel.listParentType.get(0).listChildType.size() > 0) {
          setVariable(BR.listChild, DataBindingUtil.convertObservableList(resultLevel.listParentType.get(0).listChildType));
          getPriceInfoList(0, 0);
        }
        break;
      case 2:
        ResultGetPriceInfoList priceInfoList = (ResultGetPriceInfoList) result;
        setVariable(BR.listClothing, DataBindingUtil.convertObservableList(priceInfoList.listPriceInfo));

        break;
    }
  }

  @Override
  public void onClick(View view) {
    // Any click reaches the result code below. Only the save view fills the list, so other clicks
    // return RESULT_OK with an empty list.
    List<ListPriceInfoBean> resultList = new ArrayList<>();
    if (view == binding.save) {
      Set<String> ids = infoBeans.keySet();
      for (String key : ids) {
        ObservableList<ListPriceInfoBean> beans = infoBeans.get(key);
        for (ListPriceInfoBean bean : beans) {
          // Only items with a positive count are returned, e.g. counts 0, 2, 1 return the last two
          // items.
          if (bean.count.get() > 0) {
            bean.count.set(bean.count.get());
            resultList.add(bean);
          }
        }
      }
    }
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putSerializable("list", (Serializable) resultList);
    intent.putExtras(bundle);
    setResult(Activity.RESULT_OK, intent);

    finish();
  }

  @Override
  public void onItemClick(Object item, View v, int position, View... views) {
    if (item instanceof ListParentTypeBean) {//加载二级分类
      ListParentTypeBean bean = (ListParentTypeBean) item;
      binding.topLevel.scrollToPosition(position);
      setVariable(BR.listChild, DataBindingUtil.convertObservableList(bean.listChildType));
      getPriceInfoList(position, 0);
    } else if (item instanceof ListChildTypeBean) {
      binding.secondLevel.scrollToPosition(position);
      // setTopLevelSelect writes the same index into every parent, so reading the first parent
      // gives the selected parent's position.
      getPriceInfoList(binding.getListParent().get(0).currentIndex.get(), position);
    } else if (item instanceof ListPriceInfoBean) {
      ListPriceInfoBean bean = (ListPriceInfoBean) item;
      bean.count.set(bean.count.get() + 1);
      // Stores the displayed list object itself, so later count changes on these items are seen
      // through the cache.
      infoBeans.put(pid + "-" + cid, binding.getListClothing());
      setTotalCount();
    }
  }

  /**
   * Sums counts over every cached category, e.g. 2 shirts in one and 3 coats in another give "5".
   */
  public void setTotalCount() {
    int totalCount = 0;
    Set<String> ids = infoBeans.keySet();
    for (String key : ids) {
      ObservableList<ListPriceInfoBean> beans = infoBeans.get(key);
      for (ListPriceInfoBean bean : beans) {
        totalCount += bean.count.get();
      }
    }
    setVariable(BR.totalCount, String.valueOf(totalCount));
  }

  /**
   * i indexes the parent list and j its child list. Selection marks are set first, then the
   * clothing list is cleared so stale items do not show while a fetch is pending. If either index
   * is out of range, nothing loads and the list stays empty.
   */
  private void getPriceInfoList(int i, int j) {
    setTopLevelSelect(i);
    setSecondLevelSelect(j);
    setVariable(BR.listClothing, DataBindingUtil.convertObservableList(null));
    int sizeP = binding.getListParent().size();
    if (sizeP > i) {
      ListParentTypeBean bean = binding.getListParent().get(i);
      int sizeS = bean.listChildType.size();
      if (sizeS > j) {
        pid = bean.getPid();
        cid = bean.listChildType.get(j).getCid();
        // A cached list keeps the counts already entered. A fresh fetch returns items with their
        // own counts.
        if (infoBeans.containsKey(pid + "-" + cid))
          setVariable(BR.listClothing, infoBeans.get(pid + "-" + cid));
        else
          callTwoLevel(bean.getPid(), bean.listChildType.get(j).getCid());
      }
    }
  }

  /**
   * Every bean holds the selected index, so each row can compare it with its own position.
   */
  private void setTopLevelSelect(int i) {
    for (ListParentTypeBean bean : binding.getListParent()) {
      bean.currentIndex.set(i);
    }
  }

  private void setSecondLevelSelect(int j) {
    for (ListChildTypeBean bean : binding.getListChild()) {
      bean.currentIndex.set(j);
    }
  }

  protected void callTopLevel() {
    // Answer arrives in onSuccessResponse with what = 1.
    AppointmentApi.getLevelTypeList(getToken(), getNewHandler(1, ResultGetLevel.class));
  }

  protected void callTwoLevel(String pid, String cid) {
    // Answer arrives in onSuccessResponse with what = 2.
    AppointmentApi.getPriceInfoList(pid, cid, getNewHandler(2, ResultGetPriceInfoList.class));
  }
}

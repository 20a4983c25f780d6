/*
 * Gives typed access to the views and bindable variables of the activity_add_clothing layout. The
 * layout has four views, three RecyclerViews and a save Button, held as final fields. It also has
 * five variables: a handler activity, a total-count string and three ObservableLists of parent
 * types, child types and price entries. The setters are abstract, so a subclass decides how a new
 * value marks the views for rebinding, while the getters here return the stored field. Instances
 * come from the static inflate and bind methods, which supply the layout id and fall back to
 * DataBindingUtil's default component when none is given.
 */
package cn.com.daltator.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ListChildTypeBean;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ListParentTypeBean;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean;
import cn.com.daltator.delivery.module.wash.appointment.AddClothingActivity;

public abstract class ActivityAddClothingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView clothingList;

  @NonNull
  public final Button save;

  @NonNull
  public final RecyclerView secondLevel;

  @NonNull
  public final RecyclerView topLevel;

  /**
   * The bindable variables are protected so subclass setters can store them, and each is null
   * until its setter runs.
   */
  @Bindable
  protected AddClothingActivity mHandler;

  @Bindable
  protected String mTotalCount;

  @Bindable
  protected ObservableList<ListParentTypeBean> mListParent;

  @Bindable
  protected ObservableList<ListChildTypeBean> mListChild;

  @Bindable
  protected ObservableList<ListPriceInfoBean> mListClothing;

  /**
   * The subclass passes in the views it found in the inflated layout and the number of observable
   * fields it tracks; the views are final and are never swapped afterwards.
   */
  protected ActivityAddClothingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView clothingList, Button save, RecyclerView secondLevel, RecyclerView topLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clothingList = clothingList;
    this.save = save;
    this.secondLevel = secondLevel;
    this.topLevel = topLevel;
  }

  /**
   * The getter below returns whatever the subclass setter last stored, including null.
   */
  public abstract void setHandler(@Nullable AddClothingActivity handler);

  @Nullable
  public AddClothingActivity getHandler() {
    return mHandler;
  }

  public abstract void setTotalCount(@Nullable String totalCount);

  @Nullable
  public String getTotalCount() {
    return mTotalCount;
  }

  public abstract void setListParent(@Nullable ObservableList<ListParentTypeBean> listParent);

  @Nullable
  public ObservableList<ListParentTypeBean> getListParent() {
    return mListParent;
  }

  public abstract void setListChild(@Nullable ObservableList<ListChildTypeBean> listChild);

  @Nullable
  public ObservableList<ListChildTypeBean> getListChild() {
    return mListChild;
  }

  public abstract void setListClothing(@Nullable ObservableList<ListPriceInfoBean> listClothing);

  @Nullable
  public ObservableList<ListPriceInfoBean> getListClothing() {
    return mListClothing;
  }

  /**
   * The default component is looked up on every call, and the view is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityAddClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddClothingBinding>inflateInternal(inflater, R.layout.activity_add_clothing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddClothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back unattached.
    return ViewDataBinding.<ActivityAddClothingBinding>inflateInternal(inflater, R.layout.activity_add_clothing, null, false, component);
  }

  public static ActivityAddClothingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddClothingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated, and the cast assumes that view came from
    // activity_add_clothing.
    return (ActivityAddClothingBinding)bind(component, view, R.layout.activity_add_clothing);
  }
}

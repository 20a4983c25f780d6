/*
 * Declares the typed binding for the package add-clothing layout. It holds four views: two
 * RecyclerViews, an empty-state view and a save button. It also holds five bindable values: the
 * handling activity, two Integers and two ObservableLists. The getters return the stored fields
 * and the setters are abstract, so the implementing class decides how each value reaches the
 * views. The static inflate and bind factories all resolve to R.layout.activity_pkg_add_clothing.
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
import cn.com.daltator.delivery.app.api.model.clothing.ClothesTypeInfo;
import cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig;
import cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.PkgAddClothingActivity;
import cn.com.daltator.delivery.ui.CommonEmptyView;

/**
 * Views are final and captured once in the constructor, so they stay valid for the life of this
 * binding.
 */
public abstract class ActivityPkgAddClothingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView clothingList;

  @NonNull
  public final CommonEmptyView empty;

  @NonNull
  public final Button save;

  @NonNull
  public final RecyclerView topLevel;

  @Bindable
  protected PkgAddClothingActivity mHandler;

  /**
   * Boxed Integers, so either count may be null until its setter is called.
   */
  @Bindable
  protected Integer mTotalCount;

  @Bindable
  protected Integer mLimitNum;

  /**
   * Held as ObservableLists so an implementation can register for list changes and refresh views
   * without a new setter call.
   */
  @Bindable
  protected ObservableList<ClothesTypeInfo> mListParent;

  @Bindable
  protected ObservableList<ClothesTypeConfig> mListClothing;

  /**
   * _localFieldCount sizes the superclass's set of observed values, and the four views are stored
   * unchanged.
   */
  protected ActivityPkgAddClothingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView clothingList, CommonEmptyView empty, Button save,
      RecyclerView topLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clothingList = clothingList;
    this.empty = empty;
    this.save = save;
    this.topLevel = topLevel;
  }

  public abstract void setHandler(@Nullable PkgAddClothingActivity handler);

  @Nullable
  public PkgAddClothingActivity getHandler() {
    return mHandler;
  }

  public abstract void setTotalCount(@Nullable Integer totalCount);

  @Nullable
  public Integer getTotalCount() {
    return mTotalCount;
  }

  public abstract void setLimitNum(@Nullable Integer limitNum);

  @Nullable
  public Integer getLimitNum() {
    return mLimitNum;
  }

  public abstract void setListParent(@Nullable ObservableList<ClothesTypeInfo> listParent);

  @Nullable
  public ObservableList<ClothesTypeInfo> getListParent() {
    return mListParent;
  }

  public abstract void setListClothing(@Nullable ObservableList<ClothesTypeConfig> listClothing);

  @Nullable
  public ObservableList<ClothesTypeConfig> getListClothing() {
    return mListClothing;
  }

  @NonNull
  public static ActivityPkgAddClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPkgAddClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to that parent.
    return ViewDataBinding.<ActivityPkgAddClothingBinding>inflateInternal(inflater, R.layout.activity_pkg_add_clothing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPkgAddClothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPkgAddClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must place the returned root itself.
    return ViewDataBinding.<ActivityPkgAddClothingBinding>inflateInternal(inflater, R.layout.activity_pkg_add_clothing, null, false, component);
  }

  public static ActivityPkgAddClothingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPkgAddClothingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating, casting the generic result to
    // this type.
    return (ActivityPkgAddClothingBinding)bind(component, view, R.layout.activity_pkg_add_clothing);
  }
}

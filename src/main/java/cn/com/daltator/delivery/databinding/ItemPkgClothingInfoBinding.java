/*
 * Base type for the item_pkg_clothing_info row binding. It exposes the root ConstraintLayout and
 * holds three bindable values: a ClothesTypeConfig item, an index and a click listener. The
 * subclass implements the setters and does the view updates. The static inflate and bind methods
 * ask the data binding library to build the binding for this layout. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The overloads that take a component are marked
 * deprecated.
 */
package cn.com.daltator.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.module.base.OnBindItemClickListener;
import cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig;

public abstract class ItemPkgClothingInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutClothingInfo;

  @Bindable
  protected ClothesTypeConfig mItem;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected OnBindItemClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers.
   * layoutClothingInfo is the layout's root view.
   */
  protected ItemPkgClothingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutClothingInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutClothingInfo = layoutClothingInfo;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. The getters below only
   * return the stored field.
   */
  public abstract void setItem(@Nullable ClothesTypeConfig item);

  @Nullable
  public ClothesTypeConfig getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setClickListener(@Nullable OnBindItemClickListener clickListener);

  @Nullable
  public OnBindItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemPkgClothingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkgClothingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemPkgClothingInfoBinding>inflateInternal(inflater, R.layout.item_pkg_clothing_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkgClothingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkgClothingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached to anything.
    return ViewDataBinding.<ItemPkgClothingInfoBinding>inflateInternal(inflater, R.layout.item_pkg_clothing_info, null, false, component);
  }

  @NonNull
  public static ItemPkgClothingInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkgClothingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_pkg_clothing_info view; the cast relies on the library
    // returning this layout's binding type.
    return (ItemPkgClothingInfoBinding)bind(component, view, R.layout.item_pkg_clothing_info);
  }
}

/*
 * Declares the binding type for the item_clothing_info layout. It has three bindable variables
 * (click listener, index and item), the layoutClothingInfo view, getters, abstract setters, and
 * static inflate and bind methods. The setters are left to a subclass, which decides how each
 * value reaches the views.
 */
package cn.com.daltator.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean;
import cn.com.daltator.delivery.module.base.OnBindItemClickListener;

public abstract class ItemClothingInfoBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected cn.com.daltator.delivery.module.base.OnBindItemClickListener mClickListener;

  @Bindable
  protected java.lang.Integer mIndex;

  @Bindable
  protected cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean mItem;

  // views
  @NonNull
  public final android.widget.LinearLayout layoutClothingInfo;

  /**
   * Keeps the container view passed in by the subclass. localFieldCount is handed to the base
   * class as the number of observer slots.
   */
  protected ItemClothingInfoBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull android.widget.LinearLayout layoutClothingInfo) {
    super(bindingComponent, root, localFieldCount);
    this.layoutClothingInfo = layoutClothingInfo;
  }

  // getters
  @Nullable public ListPriceInfoBean getItem() { return mItem; }
  /**
   * The getters return whatever the last setter stored, and null before any value is set.
   */
  @Nullable public Integer getIndex() { return mIndex; }
  @Nullable public OnBindItemClickListener getClickListener() { return mClickListener; }

  // variable setters
  public abstract void setItem(@Nullable ListPriceInfoBean Item);
  /**
   * The subclass setters must store the value in the matching protected field, because the getters
   * read those fields.
   */
  public abstract void setIndex(@Nullable Integer Index);
  public abstract void setClickListener(@Nullable OnBindItemClickListener ClickListener);

  // util methods
  @NonNull
  public static ItemClothingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemClothingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_clothing_info into root, attaching it only when attachToRoot is true,
    // and casts the result to this type.
    return (ItemClothingInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_clothing_info, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemClothingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemClothingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // This variant has no parent, so the inflated view is never attached.
    return (ItemClothingInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_clothing_info, null, false, bindingComponent);
  }
  @NonNull
  public static ItemClothingInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemClothingInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view of the item_clothing_info layout instead of inflating a new one.
    return (ItemClothingInfoBinding)bind(bindingComponent, view, R.layout.item_clothing_info);
  }
}

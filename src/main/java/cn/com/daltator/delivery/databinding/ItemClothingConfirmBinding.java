/*
 * Declares the binding type for the item_clothing_confirm layout. It holds the bindable item and
 * the div view, plus static inflate and bind methods that return bindings for that layout.
 * ItemClothingConfirmBindingImpl supplies setItem and the view updates.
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

public abstract class ItemClothingConfirmBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected ListPriceInfoBean mItem;

  // views
  @NonNull
  public final View div;

  /**
   * localFieldCount is the number of observer slots the subclass uses.
   * ItemClothingConfirmBindingImpl passes 2.
   */
  protected ItemClothingConfirmBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull View div) {
    super(bindingComponent, root, localFieldCount);
    this.div = div;
  }

  // getters
  @Nullable public ListPriceInfoBean getItem() { return mItem; }

  // variable setters
  public abstract void setItem(@Nullable ListPriceInfoBean Item);

  // util methods
  @NonNull
  public static ItemClothingConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemClothingConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_clothing_confirm into root, attaching it only when attachToRoot is
    // true, and casts the result to this type.
    return (ItemClothingConfirmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_clothing_confirm, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemClothingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemClothingConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // This variant has no parent, so the new view is never attached.
    return (ItemClothingConfirmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_clothing_confirm, null, false, bindingComponent);
  }
  @NonNull
  public static ItemClothingConfirmBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemClothingConfirmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view of the item_clothing_confirm layout instead of inflating a
    // new one.
    return (ItemClothingConfirmBinding)bind(bindingComponent, view, R.layout.item_clothing_confirm);
  }
}

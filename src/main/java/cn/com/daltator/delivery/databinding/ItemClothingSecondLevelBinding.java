/*
 * Declares the typed binding for the item_clothing_second_level layout, with the same shape as the
 * first-level binding but carrying a ListChildTypeBean item. It exposes the root LinearLayout and
 * bindable item, index and click-listener fields, whose abstract setters a subclass implements.
 * Static inflate and bind methods create an instance from the layout or attach one to an existing
 * view, using the default binding component unless one is passed.
 */
package cn.com.daltator.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ListChildTypeBean;
import cn.com.daltator.delivery.module.base.OnBindItemClickListener;

public abstract class ItemClothingSecondLevelBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout layoutTopItem;
  /**
   * Written directly by subclass setters. The getters return whatever was last set, null included.
   */
  @Bindable
  protected ListChildTypeBean mItem;
  @Bindable
  protected Integer mIndex;
  @Bindable
  protected OnBindItemClickListener mClickListener;
  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemClothingSecondLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutTopItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTopItem = layoutTopItem;
  }

  public abstract void setItem(@Nullable ListChildTypeBean Item);

  public ListChildTypeBean getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable Integer Index);

  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setClickListener(@Nullable OnBindItemClickListener ClickListener);

  public OnBindItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemClothingSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemClothingSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemClothingSecondLevelBinding>inflateInternal(inflater, R.layout.item_clothing_second_level, root, attachToRoot, component);
  }
  @NonNull
  public static ItemClothingSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemClothingSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters.
    return ViewDataBinding.<ItemClothingSecondLevelBinding>inflateInternal(inflater, R.layout.item_clothing_second_level, null, false, component);
  }
  @NonNull
  public static ItemClothingSecondLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemClothingSecondLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_clothing_second_level layout. A view from another layout
    // does not yield this binding type.
    return (ItemClothingSecondLevelBinding)bind(component, view, R.layout.item_clothing_second_level);
  }
}

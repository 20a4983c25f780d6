/*
 * Declares the typed binding for the item_clothing_one_level layout: the root LinearLayout,
 * bindable item, index and click-listener fields, and abstract setters that a subclass fills in.
 * Static inflate overloads create an instance through ViewDataBinding.inflateInternal, and bind
 * attaches one to an existing view. Each uses the DataBindingUtil default component unless a
 * component is given.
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
import cn.com.daltator.delivery.app.api.model.wash.appointment.ListParentTypeBean;
import cn.com.daltator.delivery.module.base.OnBindItemClickListener;

public abstract class ItemClothingOneLevelBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout layoutTopItem;
  /**
   * The fields are protected so subclass setters write them directly. Each getter returns only the
   * last value set, which may be null.
   */
  @Bindable
  protected ListParentTypeBean mItem;
  @Bindable
  protected Integer mIndex;
  @Bindable
  protected OnBindItemClickListener mClickListener;
  /**
   * _localFieldCount is the number of observables the subclass watches.
   * ItemClothingOneLevelBindingImpl passes 2, for the item and its currentIndex.
   */
  protected ItemClothingOneLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutTopItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTopItem = layoutTopItem;
  }

  public abstract void setItem(@Nullable ListParentTypeBean Item);

  public ListParentTypeBean getItem() {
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
  public static ItemClothingOneLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form only supplies the default component to the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemClothingOneLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is used only for layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ItemClothingOneLevelBinding>inflateInternal(inflater, R.layout.item_clothing_one_level, root, attachToRoot, component);
  }
  @NonNull
  public static ItemClothingOneLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemClothingOneLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemClothingOneLevelBinding>inflateInternal(inflater, R.layout.item_clothing_one_level, null, false, component);
  }
  @NonNull
  public static ItemClothingOneLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemClothingOneLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_clothing_one_level layout, otherwise the lookup does
    // not produce this binding type.
    return (ItemClothingOneLevelBinding)bind(component, view, R.layout.item_clothing_one_level);
  }
}

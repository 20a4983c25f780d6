/*
 * Base type for the item_pkg_clothing_one_level row binding. It exposes the root ConstraintLayout
 * layoutTopItem and the TextView tvTypename. It holds three bindable values: a ClothesTypeInfo
 * item, an index and a click listener. The subclass implements the setters and the view updates,
 * and the getters below return the stored fields. Static inflate and bind methods ask the data
 * binding library to build the binding for this layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.daltator.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.clothing.ClothesTypeInfo;
import cn.com.daltator.delivery.module.base.OnBindItemClickListener;

public abstract class ItemPkgClothingOneLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTopItem;

  @NonNull
  public final TextView tvTypename;

  @Bindable
  protected ClothesTypeInfo mItem;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected OnBindItemClickListener mClickListener;

  /**
   * Both views come from the subclass, which finds them in the inflated layout. _localFieldCount
   * tells the base class how many observable fields the subclass registers.
   */
  protected ItemPkgClothingOneLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutTopItem, TextView tvTypename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTopItem = layoutTopItem;
    this.tvTypename = tvTypename;
  }

  /**
   * Implementations are expected to store the item, mark it dirty and request a rebind, so that
   * the views update on the next pass.
   */
  public abstract void setItem(@Nullable ClothesTypeInfo item);

  @Nullable
  public ClothesTypeInfo getItem() {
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

  /**
   * Uses the default component. With attachToRoot false, root supplies only layout parameters.
   */
  @NonNull
  public static ItemPkgClothingOneLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkgClothingOneLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which view tree is inflated. The component is the one passed in, not the
    // default.
    return ViewDataBinding.<ItemPkgClothingOneLevelBinding>inflateInternal(inflater, R.layout.item_pkg_clothing_one_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkgClothingOneLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkgClothingOneLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ItemPkgClothingOneLevelBinding>inflateInternal(inflater, R.layout.item_pkg_clothing_one_level, null, false, component);
  }

  @NonNull
  public static ItemPkgClothingOneLevelBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as a recycled row. It uses the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkgClothingOneLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_pkg_clothing_one_level view; the cast relies on the library returning
    // this layout's binding type.
    return (ItemPkgClothingOneLevelBinding)bind(component, view, R.layout.item_pkg_clothing_one_level);
  }
}

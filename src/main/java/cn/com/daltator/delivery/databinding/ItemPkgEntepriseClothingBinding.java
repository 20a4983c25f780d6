/*
 * Declares the view references and bindable variables of the enterprise clothing row, plus static
 * factories that inflate or bind item_pkg_enteprise_clothing and return this type. The
 * implementing subclass supplies the four setters and keeps the views in step with the values they
 * store.
 */
package cn.com.daltator.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.module.base.OnBindItemClickListener;
import cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig;

/**
 * Each getter returns whatever the last setter stored. The fields are protected so that the
 * subclass can read them during binding and in click callbacks.
 */
public abstract class ItemPkgEntepriseClothingBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final View div;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final LinearLayout reduce;

  @NonNull
  public final TextView text;

  /**
   * The item's count and type observables drive the counter text, the colours and which controls
   * are shown.
   */
  @Bindable
  protected ClothesTypeConfig mItem;

  /**
   * Boxed, so null is possible; the subclass reads null as false.
   */
  @Bindable
  protected Boolean mIsLast;

  /**
   * The index and the listener are passed to the listener on clicks rather than shown in any view.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected OnBindItemClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate; the subclass
   * passes 3.
   */
  protected ItemPkgEntepriseClothingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView add, Button btnDelete, View div, EditText etCount,
      LinearLayout reduce, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.btnDelete = btnDelete;
    this.div = div;
    this.etCount = etCount;
    this.reduce = reduce;
    this.text = text;
  }

  public abstract void setItem(@Nullable ClothesTypeConfig Item);

  @Nullable
  public ClothesTypeConfig getItem() {
    return mItem;
  }

  public abstract void setIsLast(@Nullable Boolean IsLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setClickListener(@Nullable OnBindItemClickListener ClickListener);

  @Nullable
  public OnBindItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemPkgEntepriseClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated factories use DataBindingUtil's default component, while the deprecated
    // overloads let a caller pass one explicitly.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkgEntepriseClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for this layout
    // id.
    return (ItemPkgEntepriseClothingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pkg_enteprise_clothing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkgEntepriseClothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkgEntepriseClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets a detached view and adds it wherever
    // it is needed.
    return (ItemPkgEntepriseClothingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pkg_enteprise_clothing, null, false, component);
  }

  @NonNull
  public static ItemPkgEntepriseClothingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkgEntepriseClothingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind attaches to a view of this layout that is already inflated instead of inflating a new
    // one.
    return (ItemPkgEntepriseClothingBinding)bind(component, view, R.layout.item_pkg_enteprise_clothing);
  }
}

/*
 * Gives typed access to a view tree built from R.layout.item_clothing. That tree holds add,
 * btnDelete, div, etCount, reduce and text, along with five bindable values: a ListPriceInfoBean,
 * an isLast flag, the row index and item-click and text-changed listeners. Instances come from the
 * inflate and bind factories, which pass that layout id to the ViewDataBinding helpers. The
 * setters are abstract so a subclass can store each value, mark it dirty and request a rebind. The
 * getters only return the protected fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean;
import cn.com.daltator.delivery.module.base.OnBindItemClickListener;
import cn.com.daltator.delivery.module.base.OnBindTextChangedListener;

public abstract class ItemClothingBinding extends ViewDataBinding {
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
   * All five bindable fields start null. Subclass setters assign them, and the getters return them
   * unchanged.
   */
  @Bindable
  protected ListPriceInfoBean mItem;

  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected OnBindItemClickListener mClickListener;

  @Bindable
  protected OnBindTextChangedListener mTextChangedListener;

  /**
   * The views arrive already found by the subclass. _localFieldCount tells the base class how many
   * observable slots that subclass uses.
   */
  protected ItemClothingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, Button btnDelete, View div, EditText etCount, LinearLayout reduce,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.btnDelete = btnDelete;
    this.div = div;
    this.etCount = etCount;
    this.reduce = reduce;
    this.text = text;
  }

  public abstract void setItem(@Nullable ListPriceInfoBean item);

  @Nullable
  public ListPriceInfoBean getItem() {
    return mItem;
  }

  /**
   * Takes a boxed Boolean, so null can be bound, and any code reading getIsLast must allow for it.
   */
  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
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
   * Abstract like the other setters, so the implementing class controls how a new listener reaches
   * the views.
   */
  public abstract void setTextChangedListener(
      @Nullable OnBindTextChangedListener textChangedListener);

  @Nullable
  public OnBindTextChangedListener getTextChangedListener() {
    return mTextChangedListener;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ItemClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overload is deprecated. Every overload still ends in inflateInternal with
   * R.layout.item_clothing.
   */
  @Deprecated
  @NonNull
  public static ItemClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClothingBinding>inflateInternal(inflater, R.layout.item_clothing, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the view tree is created detached and gets no parent layout
   * params.
   */
  @NonNull
  public static ItemClothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClothingBinding>inflateInternal(inflater, R.layout.item_clothing, null, false, component);
  }

  /**
   * Wraps an already-inflated item_clothing view instead of inflating a new one. The cast assumes
   * the view came from that layout.
   */
  public static ItemClothingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClothingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClothingBinding)bind(component, view, R.layout.item_clothing);
  }
}

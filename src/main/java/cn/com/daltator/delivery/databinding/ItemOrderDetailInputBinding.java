/*
 * Declares the view fields and bindable variables for the item_order_detail_input row layout,
 * along with static factories that inflate or bind that layout. A concrete subclass implements the
 * three abstract setters and fills the views. The getters here return the protected fields that
 * those setters write. Each factory without a component argument delegates to its deprecated twin,
 * passing DataBindingUtil's default component.
 */
package cn.com.daltator.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ptxs60.ResultGetProductInfos;
import cn.com.daltator.delivery.module.base.OnBindItemClickListener;

public abstract class ItemOrderDetailInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView etCount;

  @NonNull
  public final TextView etCount2;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until the subclass's setItem writes it, and getItem returns it as it is.
   */
  @Bindable
  protected ResultGetProductInfos.OrderDetailBean mItem;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected OnBindItemClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The seven views are
   * the ones mapped from the inflated layout and are stored once for direct access.
   */
  protected ItemOrderDetailInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, TextView etCount, TextView etCount2, View line, TextView tvName,
      TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etCount = etCount;
    this.etCount2 = etCount2;
    this.line = line;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ResultGetProductInfos.OrderDetailBean item);

  @Nullable
  public ResultGetProductInfos.OrderDetailBean getItem() {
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
  public static ItemOrderDetailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passes the default component so callers do not need to supply one.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_order_detail_input against root. It attaches the
    // result only when attachToParent is true and returns the binding created for that layout.
    return ViewDataBinding.<ItemOrderDetailInputBinding>inflateInternal(inflater, R.layout.item_order_detail_input, root, attachToParent, component);
  }

  @NonNull
  public static ItemOrderDetailInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached, so it gets no layout params from a parent
    // until the caller adds it to one.
    return ViewDataBinding.<ItemOrderDetailInputBinding>inflateInternal(inflater, R.layout.item_order_detail_input, null, false, component);
  }

  public static ItemOrderDetailInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast expects the view to be the root of
    // item_order_detail_input, so a view from another layout does not yield this binding type.
    return (ItemOrderDetailInputBinding)bind(component, view, R.layout.item_order_detail_input);
  }
}

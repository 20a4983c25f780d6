/*
 * Declares the binding for the item_pay layout: it exposes the cbPay image view and holds three
 * bindable values, the click listener, row index and payment item, whose setters a subclass
 * supplies. The static inflate overloads create a new view tree from the layout, while bind wraps
 * a view that is already inflated. The variants without a component argument pass the library's
 * default component.
 */
package cn.com.daltator.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ptxs60.PaymentBean;
import cn.com.daltator.delivery.module.base.OnBindItemClickListener;

public abstract class ItemPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbPay;

  @Bindable
  protected OnBindItemClickListener mClickListener;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected PaymentBean mItem;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass uses; cbPay is the
   * image view taken from the layout.
   */
  protected ItemPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPay = cbPay;
  }

  public abstract void setClickListener(@Nullable OnBindItemClickListener clickListener);

  @Nullable
  public OnBindItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable PaymentBean item);

  @Nullable
  public PaymentBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_pay, attaching it to root only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<ItemPayBinding>inflateInternal(inflater, R.layout.item_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayBinding>inflateInternal(inflater, R.layout.item_pay, null, false, component);
  }

  public static ItemPayBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the item_pay layout id and casts the result to this type.
    return (ItemPayBinding)bind(component, view, R.layout.item_pay);
  }
}

/*
 * Holds seven bindable variables for the activity_address_add layout: name, address, phone, a
 * location flag, an edit flag, a selected area and the handler activity. No view fields are
 * exposed. The getters return the stored values, the abstract setters are left to a subclass, and
 * the static inflate and bind methods create or attach the binding for that layout id.
 */
package cn.com.daltator.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.address.AddressBean;
import cn.com.daltator.delivery.module.address.AddressAddActivity;

public abstract class ActivityAddressAddBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  @Bindable
  protected String mAddress;

  /**
   * mLocationFlag and mIsEdit are boxed Booleans, so besides true and false they can be null until
   * they are set.
   */
  @Bindable
  protected Boolean mLocationFlag;

  @Bindable
  protected String mPhone;

  @Bindable
  protected AddressAddActivity mHandler;

  @Bindable
  protected Boolean mIsEdit;

  @Bindable
  protected AddressBean mSelectedArea;

  /**
   * Only the observable-field count is passed up, and no views are captured as fields.
   */
  protected ActivityAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * How a new value reaches the views depends on the subclass, while the getter returns the last
   * stored value, including null.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setLocationFlag(@Nullable Boolean locationFlag);

  @Nullable
  public Boolean getLocationFlag() {
    return mLocationFlag;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setHandler(@Nullable AddressAddActivity handler);

  @Nullable
  public AddressAddActivity getHandler() {
    return mHandler;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setSelectedArea(@Nullable AddressBean selectedArea);

  @Nullable
  public AddressBean getSelectedArea() {
    return mSelectedArea;
  }

  /**
   * The default component is looked up on every call, and the view is attached to root only if
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached.
    return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, null, false, component);
  }

  public static ActivityAddressAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view that is already inflated, and the view is expected to
    // come from activity_address_add.
    return (ActivityAddressAddBinding)bind(component, view, R.layout.activity_address_add);
  }
}

/*
 * Declares the abstract binding for the activity_appoint_pay_result layout with three bindable
 * values: a message string, an Integer type and the PayResultActivity handler, each read through a
 * getter and written through a setter the concrete subclass provides. Static inflate and bind
 * factories resolve the default DataBindingUtil component when none is given and then inflate or
 * bind the layout by its resource id.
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
import cn.com.daltator.delivery.module.wash.appointment.view.paydialog.PayResultActivity;

public abstract class ActivityAppointPayResultBinding extends ViewDataBinding {
  @Bindable
  protected String mMsg;

  /**
   * A boxed Integer, so the type can be null until it is set.
   */
  @Bindable
  protected Integer mType;

  @Bindable
  protected PayResultActivity mHandler;

  protected ActivityAppointPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters are left abstract for the subclass; the getters here just return the stored fields.
   */
  public abstract void setMsg(@Nullable String Msg);

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  public abstract void setType(@Nullable Integer Type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setHandler(@Nullable PayResultActivity Handler);

  @Nullable
  public PayResultActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityAppointPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAppointPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointPayResultBinding>inflateInternal(inflater, R.layout.activity_appoint_pay_result, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAppointPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAppointPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointPayResultBinding>inflateInternal(inflater, R.layout.activity_appoint_pay_result, null, false, component);
  }
  /**
   * Binds an already inflated view tree instead of creating a new one.
   */
  public static ActivityAppointPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityAppointPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppointPayResultBinding)bind(component, view, R.layout.activity_appoint_pay_result);
  }
}

/*
 * Declares the typed binding for the activity_create_agent_wash_order layout: public final
 * references to its views, bindable variables with abstract setters, and static factories. The
 * inflate and bind factories create or attach an instance through ViewDataBinding using this
 * layout's id. A concrete subclass fills the view references through the protected constructor and
 * implements the setters. The getters only return the stored fields, which stay null until a
 * setter runs.
 */
package cn.com.daltator.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.address.AddressManageBean;
import cn.com.daltator.delivery.app.api.model.wash.appointment.AppointmentListBean;
import cn.com.daltator.delivery.module.wash.appointment.create.CreateAgentWashOrderActivity;
import cn.com.daltator.delivery.ui.switchbutton.SwitchButton;
import cn.com.daltator.lib_widget.module.form.BMFieldParagraphView;

/**
 * Abstract, so callers obtain instances only through the factories below, which return the
 * concrete binding the framework maps to this layout id.
 */
public abstract class ActivityCreateAgentWashOrderBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the binding's lifetime.
   */
  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCollectBrcode;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivMaskAddress;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView prex;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BMFieldParagraphView remark;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SwitchButton sbUrgent;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvActualCollectCount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCollectBrcode;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvMaskAddress;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final View vDivAppointBackTime;

  @NonNull
  public final TextView yuan;

  @Bindable
  protected String mScanCode;

  @Bindable
  protected String mUserId;

  @Bindable
  protected String mMobile;

  @Bindable
  protected AddressManageBean mAddressBean;

  @Bindable
  protected AppointmentListBean mAppointBean;

  @Bindable
  protected CreateAgentWashOrderActivity mHandler;

  /**
   * The totals are boxed and may be null when unset, so code reading getTotalCount or
   * getTotalPrice must check before unboxing.
   */
  @Bindable
  protected Integer mTotalCount;

  @Bindable
  protected Long mTotalPrice;

  /**
   * Passes the component as Object and _localFieldCount up to ViewDataBinding, then stores each
   * view argument exactly as given.
   */
  protected ActivityCreateAgentWashOrderBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, ImageButton btnAdd, ImageView ivAddress,
                                                ImageView ivCollectBrcode, ImageView ivCustomer, ImageView ivMaskAddress,
                                                LinearLayout main, TextView prex, RecyclerView recyclerView,
                                                BMFieldParagraphView remark, RelativeLayout rlBottom,
                                                SwitchButton sbUrgent, TextView total, TextView tvActualCollectCount,
                                                TextView tvAddress, TextView tvCollectBrcode, TextView tvCustomerName,
                                                TextView tvCustomerPhone, TextView tvMaskAddress, TextView tvSource,
                                                View vDivAppointBackTime, TextView yuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.ivAddress = ivAddress;
    this.ivCollectBrcode = ivCollectBrcode;
    this.ivCustomer = ivCustomer;
    this.ivMaskAddress = ivMaskAddress;
    this.main = main;
    this.prex = prex;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.rlBottom = rlBottom;
    this.sbUrgent = sbUrgent;
    this.total = total;
    this.tvActualCollectCount = tvActualCollectCount;
    this.tvAddress = tvAddress;
    this.tvCollectBrcode = tvCollectBrcode;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvMaskAddress = tvMaskAddress;
    this.tvSource = tvSource;
    this.vDivAppointBackTime = vDivAppointBackTime;
    this.yuan = yuan;
  }

  /**
   * Abstract, so the concrete subclass decides how a new scan code is stored and what rebinding
   * follows; getScanCode only returns the field.
   */
  public abstract void setScanCode(@Nullable String scanCode);

  @Nullable
  public String getScanCode() {
    return mScanCode;
  }

  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  public abstract void setMobile(@Nullable String mobile);

  @Nullable
  public String getMobile() {
    return mMobile;
  }

  public abstract void setAddressBean(@Nullable AddressManageBean addressBean);

  @Nullable
  public AddressManageBean getAddressBean() {
    return mAddressBean;
  }

  public abstract void setAppointBean(@Nullable AppointmentListBean appointBean);

  @Nullable
  public AppointmentListBean getAppointBean() {
    return mAppointBean;
  }

  public abstract void setHandler(@Nullable CreateAgentWashOrderActivity handler);

  @Nullable
  public CreateAgentWashOrderActivity getHandler() {
    return mHandler;
  }

  public abstract void setTotalCount(@Nullable Integer totalCount);

  @Nullable
  public Integer getTotalCount() {
    return mTotalCount;
  }

  public abstract void setTotalPrice(@Nullable Long totalPrice);

  @Nullable
  public Long getTotalPrice() {
    return mTotalPrice;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil; when attachToRoot is true the
   * new layout is added to root.
   */
  @NonNull
  public static ActivityCreateAgentWashOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateAgentWashOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding typed as this
    // class.
    return ViewDataBinding.<ActivityCreateAgentWashOrderBinding>inflateInternal(inflater, R.layout.activity_create_agent_wash_order, root, attachToRoot, component);
  }

  /**
   * Uses the default component and inflates without a parent.
   */
  @NonNull
  public static ActivityCreateAgentWashOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateAgentWashOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root element's layout params are not
    // resolved against a parent and the view is left unattached.
    return ViewDataBinding.<ActivityCreateAgentWashOrderBinding>inflateInternal(inflater, R.layout.activity_create_agent_wash_order, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityCreateAgentWashOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateAgentWashOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (ActivityCreateAgentWashOrderBinding)bind(component, view, R.layout.activity_create_agent_wash_order);
  }
}

/*
 * Declares the typed binding for the enterprise add-clothes layout. It keeps eleven view
 * references, captured once at construction, and eleven bindable values, each with a getter here
 * and an abstract setter left to the implementing class. Every static inflate and bind factory
 * resolves to R.layout.activity_enterprise_add_clothes. The overloads without a component argument
 * first fetch DataBindingUtil.getDefaultComponent() and then delegate. A getter only returns its
 * protected field, so it shows whatever value the implementing setter last stored.
 */
package cn.com.daltator.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.module.wash.enterprise.createorder.EnterpriseAddClothesActivity;

/**
 * Public view fields are final and non-null, so callers can use them directly after inflate or
 * bind without looking views up again.
 */
public abstract class ActivityEnterpriseAddClothesBinding extends ViewDataBinding {
  @NonNull
  public final View divList;

  @NonNull
  public final EditText etBackup;

  @NonNull
  public final TextView prex;

  @NonNull
  public final View returnPersonLine;

  @NonNull
  public final TextView returnPersonName;

  @NonNull
  public final TextView returnPersonPhone;

  @NonNull
  public final TextView returnPersonPhoneTitle;

  @NonNull
  public final TextView returnPersonTitle;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvActualCollectCount;

  @NonNull
  public final TextView yuan;

  /**
   * Each m-prefixed field holds the value last given to its setter. The fields are protected and
   * the setters abstract, so storing the value and marking views for refresh is the implementing
   * class's job.
   */
  @Bindable
  protected String mUserMobile;

  @Bindable
  protected String mUserCode;

  @Bindable
  protected String mUserName;

  /**
   * Kept boxed so it can be null. The implementation unboxes a null price to 0 before formatting
   * it.
   */
  @Bindable
  protected Long mTotalPrice;

  @Bindable
  protected String mBackEmployeeName;

  @Bindable
  protected String mAddress;

  @Bindable
  protected String mOrderCode;

  /**
   * The screen's activity, bound as a value so the layout can read its item list and pass it on to
   * the list rows.
   */
  @Bindable
  protected EnterpriseAddClothesActivity mHandler;

  @Bindable
  protected Integer mTotalCount;

  @Bindable
  protected String mBackEmployeePhone;

  @Bindable
  protected String mBrCode;

  /**
   * Only stores views the caller already found in the inflated tree. _localFieldCount tells the
   * superclass how many observable values it must track listeners for.
   */
  protected ActivityEnterpriseAddClothesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divList, EditText etBackup, TextView prex, View returnPersonLine,
      TextView returnPersonName, TextView returnPersonPhone, TextView returnPersonPhoneTitle,
      TextView returnPersonTitle, TextView total, TextView tvActualCollectCount, TextView yuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divList = divList;
    this.etBackup = etBackup;
    this.prex = prex;
    this.returnPersonLine = returnPersonLine;
    this.returnPersonName = returnPersonName;
    this.returnPersonPhone = returnPersonPhone;
    this.returnPersonPhoneTitle = returnPersonPhoneTitle;
    this.returnPersonTitle = returnPersonTitle;
    this.total = total;
    this.tvActualCollectCount = tvActualCollectCount;
    this.yuan = yuan;
  }

  public abstract void setUserMobile(@Nullable String userMobile);

  @Nullable
  public String getUserMobile() {
    return mUserMobile;
  }

  public abstract void setUserCode(@Nullable String userCode);

  @Nullable
  public String getUserCode() {
    return mUserCode;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setTotalPrice(@Nullable Long totalPrice);

  @Nullable
  public Long getTotalPrice() {
    return mTotalPrice;
  }

  public abstract void setBackEmployeeName(@Nullable String backEmployeeName);

  @Nullable
  public String getBackEmployeeName() {
    return mBackEmployeeName;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setOrderCode(@Nullable String orderCode);

  @Nullable
  public String getOrderCode() {
    return mOrderCode;
  }

  public abstract void setHandler(@Nullable EnterpriseAddClothesActivity handler);

  @Nullable
  public EnterpriseAddClothesActivity getHandler() {
    return mHandler;
  }

  public abstract void setTotalCount(@Nullable Integer totalCount);

  @Nullable
  public Integer getTotalCount() {
    return mTotalCount;
  }

  public abstract void setBackEmployeePhone(@Nullable String backEmployeePhone);

  @Nullable
  public String getBackEmployeePhone() {
    return mBackEmployeePhone;
  }

  public abstract void setBrCode(@Nullable String brCode);

  @Nullable
  public String getBrCode() {
    return mBrCode;
  }

  @NonNull
  public static ActivityEnterpriseAddClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to that parent, as
    // with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterpriseAddClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseAddClothesBinding>inflateInternal(inflater, R.layout.activity_enterprise_add_clothes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseAddClothesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterpriseAddClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseAddClothesBinding>inflateInternal(inflater, R.layout.activity_enterprise_add_clothes, null, false, component);
  }

  public static ActivityEnterpriseAddClothesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseAddClothesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this binding type.
    return (ActivityEnterpriseAddClothesBinding)bind(component, view, R.layout.activity_enterprise_add_clothes);
  }
}

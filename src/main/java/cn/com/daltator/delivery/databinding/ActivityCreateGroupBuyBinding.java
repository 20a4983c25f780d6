/*
 * Declares the binding type for the activity_create_group_buy layout. It holds that layout's views
 * as public final fields and the handler activity and product list as bindable state. Static
 * factories either inflate the layout or wrap an existing view. Getters here only return the
 * stored fields, and the setters are left abstract for the subclass.
 */
package cn.com.daltator.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ptxs60.ResultGetProductInfos;
import cn.com.daltator.delivery.module.ptxs60.CreateGroupBuyActivity;
import cn.com.daltator.delivery.module.ptxs60.FieldTextView;
import cn.com.daltator.lib_widget.module.form.BMAngleBtn3View;
import cn.com.daltator.lib_widget.module.form.BMFieldArrow1View;
import cn.com.daltator.lib_widget.module.form.BMFieldText1View;
import cn.com.daltator.lib_widget.module.form.BmCellTextView;

public abstract class ActivityCreateGroupBuyBinding extends ViewDataBinding {
  @NonNull
  public final BMAngleBtn3View btnSubmit;

  @NonNull
  public final FieldTextView fieldAddress;

  @NonNull
  public final BMFieldArrow1View fieldArea;

  @NonNull
  public final BMFieldText1View fieldReceiverName;

  @NonNull
  public final EditText fieldReceiverPhone;

  @NonNull
  public final TextView fieldRecommendCode;

  @NonNull
  public final BmCellTextView fieldRecommendName;

  @NonNull
  public final FrameLayout mainClick;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Written only by the subclass setters; read back by the getters and by the subclass when it
   * rebinds.
   */
  @Bindable
  protected CreateGroupBuyActivity mHandler;

  @Bindable
  protected ObservableList<ResultGetProductInfos.OrderDetailBean> mProductList;

  /**
   * _localFieldCount tells the base class how many fields it observes; each view argument is
   * stored exactly as passed, with no null check.
   */
  protected ActivityCreateGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BMAngleBtn3View btnSubmit, FieldTextView fieldAddress, BMFieldArrow1View fieldArea,
      BMFieldText1View fieldReceiverName, EditText fieldReceiverPhone,
      TextView fieldRecommendCode, BmCellTextView fieldRecommendName, FrameLayout mainClick,
      TextView tvCount, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.fieldAddress = fieldAddress;
    this.fieldArea = fieldArea;
    this.fieldReceiverName = fieldReceiverName;
    this.fieldReceiverPhone = fieldReceiverPhone;
    this.fieldRecommendCode = fieldRecommendCode;
    this.fieldRecommendName = fieldRecommendName;
    this.mainClick = mainClick;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
  }

  /**
   * The subclass stores the list, starts observing it and schedules a rebind, so later edits to
   * the list also refresh the screen.
   */
  public abstract void setProductList(
      @Nullable ObservableList<ResultGetProductInfos.OrderDetailBean> productList);

  @Nullable
  public ObservableList<ResultGetProductInfos.OrderDetailBean> getProductList() {
    return mProductList;
  }

  public abstract void setHandler(@Nullable CreateGroupBuyActivity handler);

  @Nullable
  public CreateGroupBuyActivity getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityCreateGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_create_group_buy under root and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityCreateGroupBuyBinding>inflateInternal(inflater, R.layout.activity_create_group_buy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root view.
   */
  @NonNull
  public static ActivityCreateGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateGroupBuyBinding>inflateInternal(inflater, R.layout.activity_create_group_buy, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes that view's layout is
   * activity_create_group_buy.
   */
  @NonNull
  public static ActivityCreateGroupBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateGroupBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateGroupBuyBinding)bind(component, view, R.layout.activity_create_group_buy);
  }
}

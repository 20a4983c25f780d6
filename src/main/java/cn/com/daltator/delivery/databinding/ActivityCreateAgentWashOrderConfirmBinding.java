/*
 * Declares the binding for the confirm step of the agent wash order: view references taken from
 * the activity_create_agent_wash_order_confirm layout and four bindable variables (wash order,
 * handler, total count and total price). The fields are final and set once by the constructor,
 * which a concrete subclass calls after it has located the views. Setters are abstract and left to
 * that subclass, while getters simply return the stored field. Static inflate and bind methods
 * create or attach an instance through the data binding library.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * A class containing data binding layout resources.
 * Guaranteed to bind the rootView and associate layout variables.
 */
public abstract class ActivityCreateAgentWashOrderConfirmBinding extends androidx.databinding.ViewDataBinding {

	// views
	public final ImageView ivAddress;
	public final ImageView ivCustomer;
	public final RecyclerView recyclerView;
	public final TextView tvAddress;
	public final TextView tvCustomerName;
	public final TextView tvCustomerPhone;
	public final TextView tvUserId;
	public final View vDivAppointBackTime;
	// variables
	@Bindable
	@Nullable
	protected cn.com.daltator.delivery.app.api.model.wash.appointment.create.RequestWashOrder mWashOrder;
	@Bindable
	@Nullable
	protected cn.com.daltator.delivery.module.wash.appointment.create.CreateAgentWashOrderConfirmActivity mHandler;
	@Bindable
	@Nullable
	protected java.lang.Integer mTotalCount;
	@Bindable
	@Nullable
	protected java.lang.Long mTotalPrice;

	/**
	 * The subclass supplies the views already located in the inflated layout. _localFieldCount
	 * sizes the observer slots the base class keeps for observable variables.
	 */
	protected ActivityCreateAgentWashOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.ImageView iv_Address, android.widget.ImageView iv_customer, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tv_Address, android.widget.TextView tv_customerName, android.widget.TextView tv_customerPhone, android.widget.TextView tv_userId, android.view.View vDivAppointBackTime) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivAddress = iv_Address;
		this.ivCustomer = iv_customer;
		this.recyclerView = recyclerView;
		this.tvAddress = tv_Address;
		this.tvCustomerName = tv_customerName;
		this.tvCustomerPhone = tv_customerPhone;
		this.tvUserId = tv_userId;
		this.vDivAppointBackTime = vDivAppointBackTime;
	}

	/**
	 * Each abstract setter is paired with a getter that returns the protected field, which stays
	 * null until a subclass setter stores a value.
	 */
	public abstract void setWashOrder(@Nullable cn.com.daltator.delivery.app.api.model.wash.appointment.create.RequestWashOrder washOrder);
	@Nullable
	public cn.com.daltator.delivery.app.api.model.wash.appointment.create.RequestWashOrder getWashOrder() {
		return mWashOrder;
	}

	public abstract void setHandler(@Nullable cn.com.daltator.delivery.module.wash.appointment.create.CreateAgentWashOrderConfirmActivity handler);
	@Nullable
	public cn.com.daltator.delivery.module.wash.appointment.create.CreateAgentWashOrderConfirmActivity getHandler() {
		return mHandler;
	}

	public abstract void setTotalCount(@Nullable java.lang.Integer totalCount);
	@Nullable
	public java.lang.Integer getTotalCount() {
		return mTotalCount;
	}

	public abstract void setTotalPrice(@Nullable java.lang.Long totalPrice);
	@Nullable
	public java.lang.Long getTotalPrice() {
		return mTotalPrice;
	}

	/**
	 * This uses the app-wide default component, so callers need no binding component of their own.
	 */
	@NonNull
	public static cn.com.daltator.delivery.databinding.ActivityCreateAgentWashOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static cn.com.daltator.delivery.databinding.ActivityCreateAgentWashOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflation goes through inflateInternal with this layout id. The cast holds only if that
		// layout is a data binding layout of this type.
		return (cn.com.daltator.delivery.databinding.ActivityCreateAgentWashOrderConfirmBinding)androidx.databinding.ViewDataBinding.<cn.com.daltator.delivery.databinding.ActivityCreateAgentWashOrderConfirmBinding>inflateInternal(inflater, cn.com.daltator.delivery.R.layout.activity_create_agent_wash_order_confirm, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static cn.com.daltator.delivery.databinding.ActivityCreateAgentWashOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
		// Without a parent this inflates a detached hierarchy, the same as passing null and false
		// below.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static cn.com.daltator.delivery.databinding.ActivityCreateAgentWashOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (cn.com.daltator.delivery.databinding.ActivityCreateAgentWashOrderConfirmBinding)androidx.databinding.ViewDataBinding.<cn.com.daltator.delivery.databinding.ActivityCreateAgentWashOrderConfirmBinding>inflateInternal(inflater, cn.com.daltator.delivery.R.layout.activity_create_agent_wash_order_confirm, null, false, bindingComponent);
	}
	/**
	 * Binds an already inflated view instead of inflating a new one, using the default component.
	 */
	@NonNull
	public static cn.com.daltator.delivery.databinding.ActivityCreateAgentWashOrderConfirmBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static cn.com.daltator.delivery.databinding.ActivityCreateAgentWashOrderConfirmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The layout id tells the library which binding class to build for the given view.
		return (cn.com.daltator.delivery.databinding.ActivityCreateAgentWashOrderConfirmBinding)bind(bindingComponent, view, cn.com.daltator.delivery.R.layout.activity_create_agent_wash_order_confirm);
	}
}

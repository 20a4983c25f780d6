/*
 * Declares the typed binding for the activity_create_pkg_enterprise layout. It holds seventeen
 * final view references, eight nullable bindable variables, abstract setters implemented by a
 * subclass, plain getters and static factories. The inflate methods build the view tree from that
 * layout resource and return this type, and bind wraps a tree that was already inflated. Callers
 * get an instance from a factory and then call the setters. The subclass decides when and how each
 * new value reaches the views.
 */
package cn.com.daltator.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.wash.collect.withorder.Employee;
import cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.CreatePkgEnterpriseOrderActivity;
import cn.com.daltator.delivery.ui.switchbutton.SwitchButton;

public abstract class ActivityCreatePkgEnterpriseBinding extends ViewDataBinding {

    /**
     * View references are final and assigned once in the constructor; they hold whatever views the
     * subclass found in the inflated layout.
     */
    @NonNull
    public final ImageButton btnAdd;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivCollectBrcode;
    @NonNull
    public final LinearLayout llAppointBackTime;
    @NonNull
    public final LinearLayout llStreetVillage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwitchButton sbIsFee;
    @NonNull
    public final SwitchButton sbIsUrgent;
    @NonNull
    public final TextView tvActualCollectCount;
    @NonNull
    public final TextView tvAppointBackTime;
    @NonNull
    public final TextView tvCollectBrcode;
    @NonNull
    public final TextView tvProvinceCityCountry;
    @NonNull
    public final TextView tvStreetVillage;
    @NonNull
    public final View vDivAppointBackTime;
    @NonNull
    public final View vDivStreetVillage;
    /**
     * Backing fields for the layout variables; only the subclass setters assign them, so each
     * getter returns the last value set, or null before any set.
     */
    @Bindable
    protected String mVillage;
    @Bindable
    protected Long mAppointBackTime;
    @Bindable
    protected Boolean mEditFlag;
    @Bindable
    protected String mBrcode;
    @Bindable
    protected String mStreet;
    @Bindable
    protected CreatePkgEnterpriseOrderActivity mHandler;
    @Bindable
    protected Employee mEmployee;
    @Bindable
    protected Integer mTotalCount;

    /**
     * Receives views the subclass has already located; _localFieldCount tells the base class how
     * many observable objects this binding can watch at once, and the subclass passes 1.
     */
    protected ActivityCreatePkgEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton btnAdd
            , EditText etAddress
            , EditText etName
            , EditText etPhone
            , ImageView ivCollectBrcode
            , LinearLayout llAppointBackTime
            , LinearLayout llStreetVillage
            , RecyclerView recyclerView
            , SwitchButton sbIsFee
            , SwitchButton sbIsUrgent
            , TextView tvActualCollectCount
            , TextView tvAppointBackTime
            , TextView tvCollectBrcode
            , TextView tvProvinceCityCountry
            , TextView tvStreetVillage
            , View vDivAppointBackTime
            , View vDivStreetVillage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.etAddress = etAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivCollectBrcode = ivCollectBrcode;
        this.llAppointBackTime = llAppointBackTime;
        this.llStreetVillage = llStreetVillage;
        this.recyclerView = recyclerView;
        this.sbIsFee = sbIsFee;
        this.sbIsUrgent = sbIsUrgent;
        this.tvActualCollectCount = tvActualCollectCount;
        this.tvAppointBackTime = tvAppointBackTime;
        this.tvCollectBrcode = tvCollectBrcode;
        this.tvProvinceCityCountry = tvProvinceCityCountry;
        this.tvStreetVillage = tvStreetVillage;
        this.vDivAppointBackTime = vDivAppointBackTime;
        this.vDivStreetVillage = vDivStreetVillage;
    }

    /**
     * Each setter takes a nullable value for the layout's expressions; the subclass marks it dirty
     * and schedules a rebind, so the views change on the next binding pass rather than
     * immediately.
     */
    public abstract void setVillage(@Nullable String Village);

    public abstract void setAppointBackTime(@Nullable Long AppointBackTime);

    public abstract void setEditFlag(@Nullable Boolean EditFlag);

    public abstract void setBrcode(@Nullable String Brcode);

    public abstract void setStreet(@Nullable String Street);

    public abstract void setHandler(@Nullable CreatePkgEnterpriseOrderActivity Handler);

    public abstract void setEmployee(@Nullable Employee Employee);

    public abstract void setTotalCount(@Nullable Integer TotalCount);

    /**
     * Getters read the backing field only and start no binding work.
     */
    @Nullable
    public Employee getEmployee() {
        return mEmployee;
    }

    @Nullable
    public CreatePkgEnterpriseOrderActivity getHandler() {
        return mHandler;
    }

    @Nullable
    public Integer getTotalCount() {
        return mTotalCount;
    }

    @Nullable
    public String getStreet() {
        return mStreet;
    }

    @Nullable
    public String getBrcode() {
        return mBrcode;
    }

    @Nullable
    public String getVillage() {
        return mVillage;
    }

    @Nullable
    public Long getAppointBackTime() {
        return mAppointBackTime;
    }

    @Nullable
    public Boolean getEditFlag() {
        return mEditFlag;
    }

    /**
     * Uses the default binding component; with attachToRoot false the root only supplies layout
     * parameters, and the returned root view is not added to it.
     */
    @NonNull
    public static ActivityCreatePkgEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the fixed layout resource through the base class, which creates the concrete
     * subclass; the cast relies on that layout being mapped to this binding type.
     */
    @NonNull
    @Deprecated
    public static ActivityCreatePkgEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCreatePkgEnterpriseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_pkg_enterprise, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters until it is added
     * to a container.
     */
    @NonNull
    public static ActivityCreatePkgEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation as above with an explicit component, no parent and no attachment.
     */
    @NonNull
    @Deprecated
    public static ActivityCreatePkgEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCreatePkgEnterpriseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_pkg_enterprise, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout, using the default component, instead of
     * inflating a new one.
     */
    public static ActivityCreatePkgEnterpriseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the fixed layout id to the base class bind; the cast assumes the view came from that
     * layout.
     */
    @Deprecated
    public static ActivityCreatePkgEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCreatePkgEnterpriseBinding) bind(component, view, R.layout.activity_create_pkg_enterprise);
    }
}

/*
 * Pushes the layout's variables into its views and pulls edited text back out. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, computes only values whose inputs are dirty, and writes them
 * to the views. Three inverse listeners copy text typed into the address, name and phone fields
 * into the current Employee. The handler's items list is watched as local field 0, so changes to
 * it also rebind the list view.
 */
package cn.com.daltator.delivery.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.wash.collect.withorder.Employee;
import cn.com.daltator.delivery.module.base.OnBindTextChangedListener;
import cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig;
import cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.CreatePkgEnterpriseOrderActivity;
import cn.com.daltator.delivery.ui.switchbutton.SwitchButton;
import cn.com.daltator.delivery.utils.DateUtil;

/**
 * mDirtyFlags bits: 0x1 items list changed, 0x2 village, 0x4 appointBackTime, 0x8 editFlag, 0x10
 * brcode, 0x20 street, 0x40 handler, 0x80 employee, 0x100 totalCount, 0x200 everything; each mask
 * in executeBindings ORs the bits a value depends on with 0x200.
 */
public class ActivityCreatePkgEnterpriseBindingImpl extends ActivityCreatePkgEnterpriseBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 19 of the bindings array, which mapBindings fills by id;
        // slots 0 to 12 are found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_div_street_village, 13);
        sViewsWithIds.put(R.id.sb_is_fee, 14);
        sViewsWithIds.put(R.id.iv_collect_brcode, 15);
        sViewsWithIds.put(R.id.sb_is_urgent, 16);
        sViewsWithIds.put(R.id.v_div_appoint_back_time, 17);
        sViewsWithIds.put(R.id.ll_appoint_back_time, 18);
        sViewsWithIds.put(R.id.tv_actual_collect_count, 19);
    }

    /**
     * Root layout and two text views that the expressions touch but that get no public field.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView9;
    /**
     * Starts with all bits set; invalidateAll in the constructor then replaces this with 0x200.
     */
    private long mDirtyFlags = -1L;

    // Inverse bindings: write edited text back into the employee
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Reads mEmployee once, so the null check and the write use the same object; with no
        // employee set, the typed address stays only in the view.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etAddress);
            Employee employee = mEmployee;
            if (employee != null) {
                employee.setAddress(text);
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the name field: with no employee, the typed name is not stored anywhere
        // but the view.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etName);
            Employee employee = mEmployee;
            if (employee != null) {
                employee.setEmployeeName(text);
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the phone field, writing into the employee's phone.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPhone);
            Employee employee = mEmployee;
            if (employee != null) {
                employee.setEmployeePhone(text);
            }
        }
    };

    /**
     * Locates 20 view slots, indices 0 to 19, in the inflated tree and passes the array to the
     * private constructor.
     */
    public ActivityCreatePkgEnterpriseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityCreatePkgEnterpriseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and slot 0 holds handler.items; the casts
        // assume the layout puts these view types at these indices.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[11]
                , (EditText) bindings[6]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[12]
                , (SwitchButton) bindings[14]
                , (SwitchButton) bindings[16]
                , (TextView) bindings[19]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[17]
                , (View) bindings[13]
        );
        ((ImageButton) bindings[11]).setTag(null);
        ((EditText) bindings[6]).setTag(null);
        ((EditText) bindings[1]).setTag(null);
        ((EditText) bindings[2]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        // Like the tagged views above, each private bound view has its binding tag cleared once it
        // has been found.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        ((RecyclerView) bindings[12]).setTag(null);
        ((TextView) bindings[8]).setTag(null);
        ((TextView) bindings[7]).setTag(null);
        ((TextView) bindings[3]).setTag(null);
        ((TextView) bindings[5]).setTag(null);
        // Marks the root as owned by this binding; invalidateAll then schedules the first full
        // pass, which fills every view and installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 alone matches every mask in executeBindings, so the
            // other bits would add nothing.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a setter or list change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id; an unknown id returns false so the caller knows the variable is
        // not in this layout, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.village == variableId) {
            setVillage((String) variable);
        } else if (BR.appointBackTime == variableId) {
            setAppointBackTime((Long) variable);
        } else if (BR.editFlag == variableId) {
            setEditFlag((Boolean) variable);
        } else if (BR.brcode == variableId) {
            setBrcode((String) variable);
        } else if (BR.street == variableId) {
            setStreet((String) variable);
        } else if (BR.handler == variableId) {
            setHandler((CreatePkgEnterpriseOrderActivity) variable);
        } else if (BR.employee == variableId) {
            setEmployee((Employee) variable);
        } else if (BR.totalCount == variableId) {
            setTotalCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVillage(@Nullable String Village) {
        // The value is stored before the bit is set, so a pass that sees the bit also sees the
        // value; notifyPropertyChanged informs observers, and requestRebind schedules
        // executeBindings.
        this.mVillage = Village;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.village);
        super.requestRebind();
    }

    @Override
    public void setAppointBackTime(@Nullable Long AppointBackTime) {
        this.mAppointBackTime = AppointBackTime;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.appointBackTime);
        super.requestRebind();
    }

    @Override
    public void setEditFlag(@Nullable Boolean EditFlag) {
        this.mEditFlag = EditFlag;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editFlag);
        super.requestRebind();
    }

    @Override
    public void setBrcode(@Nullable String Brcode) {
        this.mBrcode = Brcode;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.brcode);
        super.requestRebind();
    }

    @Override
    public void setStreet(@Nullable String Street) {
        this.mStreet = Street;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.street);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable CreatePkgEnterpriseOrderActivity Handler) {
        // Bit 0x40 makes the next pass read handler.items again and move the list registration to
        // the new handler's list.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setEmployee(@Nullable Employee Employee) {
        // Bit 0x80 refreshes every field derived from the employee, and from then on the inverse
        // listeners write into this object.
        this.mEmployee = Employee;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.employee);
        super.requestRebind();
    }

    @Override
    public void setTotalCount(@Nullable Integer TotalCount) {
        // Bit 0x100 reformats the count text and recomputes whether mboundView9 is shown.
        this.mTotalCount = TotalCount;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.totalCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the handler.items list registered in executeBindings, and it is the
            // only local field.
            case 0:
                return onChangeHandlerItems((ObservableList<ClothesTypeConfig>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandlerItems(ObservableList<ClothesTypeConfig> HandlerItems, int fieldId) {
        // List changes report fieldId 0; marking 0x1 reruns only the list binding, and returning
        // true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so setters running during this pass set fresh
            // bits for the next one instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every expression below works from one consistent
        // set of values.
        java.lang.String village = mVillage;
        java.lang.Long appointBackTime = mAppointBackTime;
        java.lang.Boolean editFlag = mEditFlag;
        java.lang.String brcode = mBrcode;
        java.lang.String street = mStreet;
        CreatePkgEnterpriseOrderActivity handler = mHandler;
        Employee employee = mEmployee;
        java.lang.Integer totalCount = mTotalCount;
        boolean villageNull = false;
        boolean streetNull = false;
        long appointBackTimeUnboxed = 0;
        boolean appointBackTimeGtZero = false;
        boolean editFlagUnboxed = false;
        int editFlagViewGONEViewVISIBLE = 0;
        java.lang.String editFlagText = null;
        ObservableList<ClothesTypeConfig> handlerItems = null;
        java.lang.String employeeProvince = null;
        java.lang.String employeeCity = null;
        java.lang.String employeeCounty = null;
        java.lang.String employeeAddress = null;
        java.lang.String employeeEmployeeName = null;
        java.lang.String employeeEmployeePhone = null;
        boolean employeeProvinceNull = false;
        boolean employeeCityNull = false;
        boolean employeeCountyNull = false;
        boolean employeeCountyEmpty = false;
        int employeeCountyEmptyViewGONEViewVISIBLE = 0;
        boolean totalCountGtZero = false;
        int totalCountGtZeroViewVISIBLEViewGONE = 0;
        java.lang.String totalCountString = null;
        java.lang.String provinceCityCounty = null;
        java.lang.String villageStreet = null;
        java.lang.String appointBackTimeText = null;

        // Village and street share mask 0x222, so a change to either one rebuilds the combined
        // text.
        if ((dirtyFlags & 0x222L) != 0) {
            // read village == null, street == null
            villageNull = village == null;
            streetNull = street == null;
            if ((dirtyFlags & 0x222L) != 0) {
                if (villageNull) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                if (streetNull) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // read appointBackTime > 0
            appointBackTimeUnboxed = ViewDataBinding.safeUnbox(appointBackTime);
            appointBackTimeGtZero = appointBackTimeUnboxed > 0;
            if ((dirtyFlags & 0x204L) != 0) {
                if (appointBackTimeGtZero) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // read editFlag
            editFlagUnboxed = ViewDataBinding.safeUnbox(editFlag);
            if ((dirtyFlags & 0x208L) != 0) {
                if (editFlagUnboxed) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
                }
            }
            // read editFlag ? View.GONE : View.VISIBLE
            editFlagViewGONEViewVISIBLE = ((editFlagUnboxed) ? (View.GONE) : (View.VISIBLE));
            editFlagText = ((editFlagUnboxed) ? ("完成") : ("编辑"));
        }
        // Reruns when the list changed, when the handler changed, or on a full pass.
        if ((dirtyFlags & 0x241L) != 0) {
            if (handler != null) {
                // read handler.items
                handlerItems = handler.items;
            }
            // Registers local field 0 on the current list and drops the listener on the previous
            // one; with a null handler the list is null and nothing is watched.
            updateRegistration(0, handlerItems);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // With a null employee all six strings stay null, so the edit fields are cleared and
            // the region text becomes empty.
            if (employee != null) {
                employeeProvince = employee.getProvince();
                employeeCity = employee.getCity();
                employeeAddress = employee.getAddress();
                employeeCounty = employee.getCounty();
                employeeEmployeeName = employee.getEmployeeName();
                employeeEmployeePhone = employee.getEmployeePhone();
            }
            employeeProvinceNull = employeeProvince == null;
            employeeCityNull = employeeCity == null;
            // isEmpty is true for a null county and for an empty one, and either case hides
            // llStreetVillage.
            employeeCountyEmpty = TextUtils.isEmpty(employeeCounty);
            employeeCountyNull = employeeCounty == null;
            if ((dirtyFlags & 0x280L) != 0) {
                if (employeeProvinceNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x280L) != 0) {
                if (employeeCityNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x280L) != 0) {
                if (employeeCountyEmpty) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x280L) != 0) {
                if (employeeCountyNull) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // read TextUtils.isEmpty(employee.county) ? View.GONE : View.VISIBLE
            employeeCountyEmptyViewGONEViewVISIBLE = ((employeeCountyEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // A null totalCount unboxes to 0, which hides mboundView9; the count is formatted into
        // cloth_total_count_2 using mboundView10's resources.
        if ((dirtyFlags & 0x300L) != 0) {
            // read totalCount > 0
            totalCountGtZero = (ViewDataBinding.safeUnbox(totalCount)) > (0);
            // read context.getString(R.string.cloth_total_count_2, totalCount)
            totalCountString = mboundView10.getResources().getString(R.string.cloth_total_count_2, totalCount);
            if ((dirtyFlags & 0x300L) != 0) {
                if (totalCountGtZero) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // read (totalCount > 0) ? View.VISIBLE : View.GONE
            totalCountGtZeroViewVISIBLEViewGONE = ((totalCountGtZero) ? (View.VISIBLE) : (View.GONE));
        }
        // Each null part becomes empty and the parts are joined with no separator: province A,
        // city null, county C gives AC.
        if ((dirtyFlags & 0x280L) != 0) {
            // read province + city + county, with null parts as ""
            provinceCityCounty = ((employeeProvinceNull) ? ("") : (employeeProvince))
                    + ((employeeCityNull) ? ("") : (employeeCity))
                    + ((employeeCountyNull) ? ("") : (employeeCounty));
        }
        // Village comes first, then street, with no separator; both null gives an empty string.
        if ((dirtyFlags & 0x222L) != 0) {
            // read village + street, with null parts as ""
            villageStreet = ((villageNull) ? ("") : (village)) + ((streetNull) ? ("") : (street));
        }
        // DateUtil.getTime receives the unboxed time and the pattern only when the time is
        // positive.
        if ((dirtyFlags & 0x204L) != 0) {
            // read appointBackTime > 0 ? DateUtil.getTime(appointBackTime, "yyyy-MM-dd HH:mm") : ""
            appointBackTimeText = ((appointBackTimeGtZero) ? (DateUtil.getTime(appointBackTimeUnboxed, "yyyy-MM-dd HH:mm")) : (""));
        }

        // editFlag drives the visibility of btnAdd and mboundView10 and the label of mboundView9.
        if ((dirtyFlags & 0x208L) != 0) {
            this.btnAdd.setVisibility(editFlagViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(editFlagViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView9, editFlagText);
        }
        // On the first full pass the watchers are installed below, after these writes, so the
        // initial text is not echoed back into the employee.
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.etAddress, employeeAddress);
            TextViewBindingAdapter.setText(this.etName, employeeEmployeeName);
            TextViewBindingAdapter.setText(this.etPhone, employeeEmployeePhone);
            this.llStreetVillage.setVisibility(employeeCountyEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvProvinceCityCountry, provinceCityCounty);
        }
        // Runs only on a full pass: each edit field gets a watcher tied to its inverse listener
        // once, and later setter calls never reinstall them.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPhoneandroidTextAttrChanged);
        }
        // totalCount sets mboundView10's text and mboundView9's visibility, while editFlag sets
        // the other property of each of these two views.
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, totalCountString);
            this.mboundView9.setVisibility(totalCountGtZeroViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // Rebinds the list view with the item layout, the current list and the handler
            // whenever the items, the handler or everything is dirty; a null list is passed on as
            // it is.
            DataBindingAdapter.itemBinding(this.recyclerView, R.layout.item_pkg_enteprise_clothing, handlerItems, handler, (OnBindTextChangedListener) null, false, (RecyclerView.LayoutManager) null);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.tvAppointBackTime, appointBackTimeText);
        }
        // brcode is shown unchanged, so a null value leaves the text view empty.
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.tvCollectBrcode, brcode);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            TextViewBindingAdapter.setText(this.tvStreetVillage, villageStreet);
        }
    }
}

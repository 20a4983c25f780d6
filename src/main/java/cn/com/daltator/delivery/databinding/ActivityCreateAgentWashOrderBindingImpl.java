/*
 * Keeps the views of the create agent wash order screen in step with eight bound variables. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits and updates only the views whose inputs changed. Three inputs
 * are observed objects (appointBean, handler.items and addressBean), and their own change events
 * arrive through onFieldChange and set further bits. The screen shows the appointment block or
 * falls back to the mobile variable, shows the address or a mask, formats the totals and feeds the
 * clothing list. It enables the submit view only when the source text, address, scan code and
 * items are all present.
 */
package cn.com.daltator.delivery.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.address.AddressManageBean;
import cn.com.daltator.delivery.app.api.model.wash.appointment.AppointmentListBean;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean;
import cn.com.daltator.delivery.module.base.OnBindTextChangedListener;
import cn.com.daltator.delivery.module.wash.appointment.create.CreateAgentWashOrderActivity;
import cn.com.daltator.delivery.utils.StringUtil;

public class ActivityCreateAgentWashOrderBindingImpl extends cn.com.daltator.delivery.databinding.ActivityCreateAgentWashOrderBinding  {

    /**
     * No layouts are included, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to slots 20 to 28 of the
        // bindings array. Slots 0 to 19 hold the views that carry expressions, and slot 0 becomes
        // main.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_collect_brcode, 20);
        sViewsWithIds.put(R.id.sb_urgent, 21);
        sViewsWithIds.put(R.id.v_div_appoint_back_time, 22);
        sViewsWithIds.put(R.id.remark, 23);
        sViewsWithIds.put(R.id.tv_actual_collect_count, 24);
        sViewsWithIds.put(R.id.btnAdd, 25);
        sViewsWithIds.put(R.id.rl_bottom, 26);
        sViewsWithIds.put(R.id.total, 27);
        sViewsWithIds.put(R.id.prex, 28);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public ActivityCreateAgentWashOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 29 entry array (indexes 0 to 28), which the
        // private constructor then splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAgentWashOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots used with updateRegistration: 0 appointBean, 1
        // handler items, 2 addressBean. Each array entry is cast to the widget type the layout
        // must declare, and a mismatch throws ClassCastException here.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (cn.com.daltator.lib_widget.module.form.BMFieldParagraphView) bindings[23]
            , (android.widget.RelativeLayout) bindings[26]
            , (cn.com.daltator.delivery.ui.switchbutton.SwitchButton) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[17]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find each view.
        this.ivAddress.setTag(null);
        this.ivCustomer.setTag(null);
        this.ivMaskAddress.setTag(null);
        this.main.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCollectBrcode.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone.setTag(null);
        this.tvMaskAddress.setTag(null);
        this.tvSource.setTag(null);
        this.yuan.setTag(null);
        setRootTag(root);
        // The first pass must bind every view, so the constructor ends by marking all of them
        // dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the "everything" bit. Every view-update mask in executeBindings
                // includes it, so one pass refreshes all views.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the derived ones never left in the field, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false and leaves the binding untouched,
        // and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.appointBean == variableId) {
            setAppointBean((AppointmentListBean) variable);
        }
        else if (BR.scanCode == variableId) {
            setScanCode((java.lang.String) variable);
        }
        else if (BR.totalPrice == variableId) {
            setTotalPrice((java.lang.Long) variable);
        }
        else if (BR.mobile == variableId) {
            setMobile((java.lang.String) variable);
        }
        else if (BR.userId == variableId) {
            setUserId((java.lang.String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((CreateAgentWashOrderActivity) variable);
        }
        else if (BR.totalCount == variableId) {
            setTotalCount((java.lang.Integer) variable);
        }
        else if (BR.addressBean == variableId) {
            setAddressBean((AddressManageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppointBean(@Nullable AppointmentListBean AppointBean) {
        // Registering in slot 0 moves the property listener from the old bean to the new one, so
        // later field changes reach onChangeAppointBean.
        updateRegistration(0, AppointBean);
        this.mAppointBean = AppointBean;
        synchronized(this) {
            // Bit map: 0x1 appointBean, 0x2 items list, 0x4 addressBean, 0x8 scanCode, 0x10
            // totalPrice, 0x20 mobile, 0x40 userId, 0x80 handler, 0x100 totalCount, 0x200 and
            // 0x400 single appointBean fields, 0x800 and 0x1000 single addressBean fields, 0x2000
            // all. Bits from 0x4000 up are set only on the local copy inside executeBindings, to
            // record which branch a condition took.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appointBean);
        super.requestRebind();
    }
    @Override
    public void setScanCode(@Nullable java.lang.String ScanCode) {
        // Plain values such as this one are not registered, so only a new setter call marks them
        // dirty.
        this.mScanCode = ScanCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.scanCode);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(@Nullable java.lang.Long TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.totalPrice);
        super.requestRebind();
    }
    @Override
    public void setMobile(@Nullable java.lang.String Mobile) {
        this.mMobile = Mobile;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mobile);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable java.lang.String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.userId);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable CreateAgentWashOrderActivity Handler) {
        // Handler changes feed three masks: the recycler (0x2082), the source hint (0x20c0) and
        // the submit state (0x208e).
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable java.lang.Integer TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.totalCount);
        super.requestRebind();
    }
    @Override
    public void setAddressBean(@Nullable AddressManageBean AddressBean) {
        // Slot 2 observes the address bean, so edits to its fields reach onChangeAddressBean.
        updateRegistration(2, AddressBean);
        this.mAddressBean = AddressBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.addressBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeAppointBean((AppointmentListBean) object, fieldId);
            case 1 :
                return onChangeHandlerItems((androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean>) object, fieldId);
            case 2 :
                return onChangeAddressBean((AddressManageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppointBean(AppointmentListBean AppointBean, int fieldId) {
        // fieldId 0 means the whole object changed and marks every appointBean view. The other ids
        // mark just one view's input: 0x200 re-reads the appointment code and 0x400 the customer
        // name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerItems(androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean> HandlerItems, int fieldId) {
        // Any add, remove or replace in the list arrives as fieldId 0. Bit 0x2 then refreshes both
        // the recycler and the submit state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBean(AddressManageBean AddressBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 0x800 re-reads receiver and 0x1000 re-reads receiverMobile, without touching the other
        // address views.
        if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give every view in one pass the same snapshot of values.
        AppointmentListBean appointBean = mAppointBean;
        java.lang.String scanCode = mScanCode;
        java.lang.Long totalPrice = mTotalPrice;
        java.lang.String mobile = mMobile;
        java.lang.String userId = mUserId;
        CreateAgentWashOrderActivity handler = mHandler;
        java.lang.Integer totalCount = mTotalCount;
        AddressManageBean addressBean = mAddressBean;

        java.lang.String customerName = null;
        java.lang.String appointmentCode = null;
        boolean appointBeanNull = false;
        int appointVisibility = 0;
        // 0x2621 is the union of the appointBean-related masks tested inside.
        if ((dirtyFlags & 0x2621L) != 0) {
            if ((dirtyFlags & 0x2401L) != 0 && appointBean != null) {
                customerName = appointBean.getCustomerName();
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                appointBeanNull = appointBean == null;
                if ((dirtyFlags & 0x2001L) != 0) {
                    dirtyFlags |= appointBeanNull ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x2021L) != 0) {
                    // 0x100000000 records that the bean is present, which lets userMobile be read
                    // below. For example, a null appointBean with mobile "138" gives displayMobile
                    // "138".
                    dirtyFlags |= appointBeanNull ? 0x200000000L : 0x100000000L;
                }
                // The appointment block is hidden when no appointment bean is bound.
                appointVisibility = ((dirtyFlags & 0x2001L) != 0 && appointBeanNull) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2201L) != 0 && appointBean != null) {
                appointmentCode = appointBean.getAppointmentCode();
            }
        }

        java.lang.String totalPriceYuan = null;
        java.lang.String totalPriceDot2 = null;
        if ((dirtyFlags & 0x2010L) != 0) {
            // Unboxing turns a null total into 0, so StringUtil always receives a number for both
            // price strings.
            long totalPriceValue = ViewDataBinding.safeUnbox(totalPrice);
            totalPriceYuan = StringUtil.getRoundPriceYuan(totalPriceValue);
            totalPriceDot2 = StringUtil.getRoundPriceDot2(totalPriceValue);
        }

        boolean hasUserId = false;
        // This runs when userId or handler changed. Bit 0x800000 (userId present) gates the hint
        // lookup further down.
        if ((dirtyFlags & 0x20c0L) != 0) {
            hasUserId = !TextUtils.isEmpty(userId);
            dirtyFlags |= hasUserId ? 0x800000L : 0x400000L;
        }

        ObservableList<ListPriceInfoBean> handlerItems = null;
        // The current items list is registered in slot 1 so its changes trigger
        // onChangeHandlerItems. With a null handler, null is registered and the old list stops
        // being observed.
        if ((dirtyFlags & 0x2082L) != 0) {
            if (handler != null) {
                handlerItems = handler.items;
            }
            updateRegistration(1, handlerItems);
        }

        java.lang.String totalCountText = null;
        if ((dirtyFlags & 0x2100L) != 0) {
            // totalCount is passed as the format argument of cloth_total_count.
            totalCountText = mboundView15.getResources().getString(R.string.cloth_total_count, totalCount);
        }

        if ((dirtyFlags & 0x208eL) != 0) {
            // The source text is read from tvSource itself, not from a variable, so its current
            // on-screen value is what decides. Bit 0x10000000 marks it as non-empty.
            if (TextUtils.isEmpty(tvSource.getText().toString())) {
                dirtyFlags |= 0x20000000L;
            } else {
                dirtyFlags |= 0x10000000L;
            }
        }

        java.lang.String addressText = null;
        java.lang.String receiver = null;
        java.lang.String receiverMobile = null;
        int maskAddressVisibility = 0;
        int addressVisibility = 0;
        if ((dirtyFlags & 0x3804L) != 0) {
            if ((dirtyFlags & 0x2004L) != 0) {
                if (addressBean != null) {
                    // The displayed address is whatever AddressManageBean.toString returns.
                    addressText = addressBean.toString();
                }
                boolean addressBeanNull = addressBean == null;
                if (addressBeanNull) {
                    // With a null bean the mask views become VISIBLE and all address views GONE,
                    // so with no address chosen only ivMaskAddress and tvMaskAddress show.
                    dirtyFlags = dirtyFlags | 0x80000L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x1000000L;
                }
                maskAddressVisibility = addressBeanNull ? View.VISIBLE : View.GONE;
                addressVisibility = addressBeanNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2804L) != 0 && addressBean != null) {
                receiver = addressBean.receiver;
            }
            if ((dirtyFlags & 0x3004L) != 0 && addressBean != null) {
                receiverMobile = addressBean.receiverMobile;
            }
        }

        java.lang.String userMobile = null;
        if ((dirtyFlags & 0x100000000L) != 0 && appointBean != null) {
            userMobile = appointBean.userMobile;
        }

        java.lang.String sourceHint = null;
        // The hint is fetched from the handler only when userId is non-empty and a handler is
        // bound.
        if ((dirtyFlags & 0x800000L) != 0 && handler != null) {
            sourceHint = handler.getString(R.string.with_order_collect_source_hint);
        }

        // the submit button is disabled while source, address, scan code or items are missing
        boolean sourceEmptyOrNoAddress = false;
        // This is the first link of a short-circuit chain: the address is checked only after the
        // source text was found non-empty.
        if ((dirtyFlags & 0x10000000L) != 0) {
            sourceEmptyOrNoAddress = addressBean == null;
            if ((dirtyFlags & 0x2004L) != 0) {
                if (sourceEmptyOrNoAddress) {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x1000000L;
                }
            }
        }

        // An empty userId clears the hint to "". When neither userId nor handler is dirty, the
        // value is discarded because the setHint block does not run.
        if ((dirtyFlags & 0x20c0L) != 0) {
            if (!hasUserId) {
                sourceHint = "";
            }
        } else {
            sourceHint = null;
        }

        // After this step the flag is true if the source is empty or the address is null. Bit
        // 0x40000000 means "passed so far" and lets the scan code be tested next.
        if ((dirtyFlags & 0x208eL) != 0) {
            if (TextUtils.isEmpty(tvSource.getText().toString())) {
                sourceEmptyOrNoAddress = true;
            }
            dirtyFlags |= sourceEmptyOrNoAddress ? 0x80000000L : 0x40000000L;
        } else {
            sourceEmptyOrNoAddress = false;
        }

        java.lang.String displayMobile = null;
        if ((dirtyFlags & 0x2021L) != 0) {
            displayMobile = appointBeanNull ? mobile : userMobile;
        }

        boolean scanCodeMissing = false;
        // Each later link is evaluated only when every earlier one passed, and a failure earlier
        // forces it to true instead.
        if ((dirtyFlags & 0x40000000L) != 0) {
            scanCodeMissing = TextUtils.isEmpty(scanCode);
        }
        if ((dirtyFlags & 0x208eL) != 0) {
            if (sourceEmptyOrNoAddress) {
                scanCodeMissing = true;
            }
            dirtyFlags |= scanCodeMissing ? 0x200000L : 0x100000L;
        } else {
            scanCodeMissing = false;
        }

        boolean itemsMissing = false;
        // The null check on items runs only when a scan code is present.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (handler != null) {
                handlerItems = handler.items;
            }
            updateRegistration(1, handlerItems);
            itemsMissing = handlerItems == null;
        }
        if ((dirtyFlags & 0x208eL) != 0) {
            if (scanCodeMissing) {
                itemsMissing = true;
            }
            dirtyFlags |= itemsMissing ? 0x8000L : 0x4000L;
        } else {
            itemsMissing = false;
        }

        boolean itemsEmpty = false;
        // Worked case: source "A", an address set, scanCode "123" and two items make every link
        // false, so submitEnabled is true. Setting scanCode to "" sets 0x8 and turns it false
        // again.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (handler != null) {
                handlerItems = handler.items;
            }
            updateRegistration(1, handlerItems);
            if (handlerItems != null) {
                itemsEmpty = handlerItems.isEmpty();
            }
        }
        boolean submitEnabled = false;
        if ((dirtyFlags & 0x208eL) != 0) {
            if (itemsMissing) {
                itemsEmpty = true;
            }
            dirtyFlags |= itemsEmpty ? 0x8000000L : 0x4000000L;
            submitEnabled = !itemsEmpty;
        }

        // The update phase starts here. Each block is guarded by its own mask, so views whose
        // inputs did not change are not touched.
        if ((dirtyFlags & 0x2004L) != 0) {
            this.ivAddress.setVisibility(addressVisibility);
            this.ivCustomer.setVisibility(addressVisibility);
            this.ivMaskAddress.setVisibility(maskAddressVisibility);
            TextViewBindingAdapter.setText(this.tvAddress, addressText);
            this.tvAddress.setVisibility(addressVisibility);
            this.tvCustomerName.setVisibility(addressVisibility);
            this.tvCustomerPhone.setVisibility(addressVisibility);
            this.tvMaskAddress.setVisibility(maskAddressVisibility);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            // mboundView1 shows either the appointment's userMobile or the mobile variable.
            TextViewBindingAdapter.setText(this.mboundView1, displayMobile);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, totalCountText);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, totalPriceDot2);
            TextViewBindingAdapter.setText(this.yuan, totalPriceYuan);
        }
        if ((dirtyFlags & 0x208eL) != 0) {
            // mboundView19 is the view whose enabled state follows the submit chain.
            this.mboundView19.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            this.mboundView2.setVisibility(appointVisibility);
            this.mboundView5.setVisibility(appointVisibility);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, appointmentCode);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, customerName);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            // The list, the handler and the item_clothing row layout go to
            // DataBindingAdapter.itemBinding, with null for the listener and layout manager.
            DataBindingAdapter.itemBinding(this.recyclerView, R.layout.item_clothing, handlerItems, handler,
                    (OnBindTextChangedListener) null, false, (RecyclerView.LayoutManager) null);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            TextViewBindingAdapter.setText(this.tvCollectBrcode, scanCode);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            TextViewBindingAdapter.setText(this.tvCustomerName, receiver);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.tvCustomerPhone, receiverMobile);
        }
        if ((dirtyFlags & 0x20c0L) != 0) {
            // This runs whenever userId or handler changed, and sets either the fetched hint or
            // "".
            this.tvSource.setHint(sourceHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

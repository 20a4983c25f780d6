/*
 * Binds the agent wash order confirmation screen. Four variables (a total price, a total count, a
 * handler activity and a wash order request) arrive through the setters or setVariable. Each
 * setter records its own bit in mDirtyFlags and asks for a rebind. executeBindings later copies
 * and clears those bits and writes only the views whose inputs changed. The handler's items list
 * is also observed, so a change inside that list marks bit 0x1 through onFieldChange and refills
 * the RecyclerView. Every read and write of mDirtyFlags happens while holding this binding's lock.
 */
package cn.com.daltator.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;

/**
 * Dirty bit map used by every mask below: 0x1 handler items changed, 0x2 totalPrice, 0x4 handler,
 * 0x8 washOrder, 0x10 totalCount, 0x20 full refresh.
 */
public class ActivityCreateAgentWashOrderConfirmBindingImpl extends ActivityCreateAgentWashOrderConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps two image view ids to slots 13 and 14 of the bindings array, so mapBindings finds
        // those views by id rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_customer, 13);
        sViewsWithIds.put(R.id.iv_address, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityCreateAgentWashOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 15 slots, 0 to 14; the private
        // constructor depends on these exact slot numbers when it casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAgentWashOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the handler's items list, is
        // ever registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        // Slot 0 is the root LinearLayout. Each setTag(null) clears the tag that was used to
        // locate that view while mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone.setTag(null);
        this.tvUserId.setTag(null);
        this.vDivAppointBackTime.setTag(null);
        // Links the root view to this binding; the following invalidateAll marks everything dirty
        // so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value with only the
                // full-refresh bit 0x20, which every mask in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including bit 0x1 from a list change, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves variableSet false so the caller can try other bindings; a value of
        // the wrong type for a known id fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.totalPrice == variableId) {
            setTotalPrice((java.lang.Long) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((cn.com.daltator.delivery.module.wash.appointment.create.CreateAgentWashOrderConfirmActivity) variable);
        }
        else if (BR.washOrder == variableId) {
            setWashOrder((cn.com.daltator.delivery.app.api.model.wash.appointment.create.RequestWashOrder) variable);
        }
        else if (BR.totalCount == variableId) {
            setTotalCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalPrice(@Nullable java.lang.Long TotalPrice) {
        // The field is stored before the bit is set and the rebind requested, so the next
        // executeBindings reads the new value; the other setters keep the same order.
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalPrice);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable cn.com.daltator.delivery.module.wash.appointment.create.CreateAgentWashOrderConfirmActivity Handler) {
        // Only bit 0x4 is set here; observation moves to the new handler's items list later,
        // inside executeBindings under mask 0x25.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setWashOrder(@Nullable cn.com.daltator.delivery.app.api.model.wash.appointment.create.RequestWashOrder WashOrder) {
        this.mWashOrder = WashOrder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.washOrder);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable java.lang.Integer TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.totalCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the items list registered in executeBindings; no other field id
                // is observed, so anything else returns false.
                return onChangeHandlerItems((androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerItems(androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean> HandlerItems, int fieldId) {
        // Only fieldId 0, a change to the whole list, marks bit 0x1; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by a setter while this pass runs is kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long totalPrice = mTotalPrice;
        cn.com.daltator.delivery.module.wash.appointment.create.CreateAgentWashOrderConfirmActivity handler = mHandler;
        cn.com.daltator.delivery.app.api.model.wash.appointment.create.RequestWashOrder washOrder = mWashOrder;
        java.lang.Integer totalCount = mTotalCount;
        java.lang.String totalPriceText = null;
        androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean> handlerItems = null;
        java.lang.String washOrderPackCode = null;
        java.lang.String washOrderAddressString = null;
        java.lang.String washOrderRemark = null;
        java.lang.String washOrderReceiverMobile = null;
        java.lang.String washOrderReceiver = null;
        int washOrderUrgentTextRes = 0;
        int washOrderRemarkVisibility = 0;
        java.lang.String totalCountText = null;

        // Mask 0x22 means the totalPrice bit 0x2 or a full refresh. safeUnbox turns a null price
        // into 0 before it is formatted.
        if ((dirtyFlags & 0x22L) != 0) {
                // read StringUtil.getPriceFormatAddPrefix(totalPrice)
                totalPriceText = cn.com.daltator.delivery.utils.StringUtil.getPriceFormatAddPrefix(androidx.databinding.ViewDataBinding.safeUnbox(totalPrice));
        }
        // Mask 0x25 covers a list change (0x1), a new handler (0x4) or a full refresh. With a null
        // handler, handlerItems stays null and updateRegistration leaves no list observed.
        if ((dirtyFlags & 0x25L) != 0) {
                // read handler.items
                if(handler!=null) {
                           handlerItems = handler.items;
                }
                updateRegistration(0, handlerItems);
        }
        // Mask 0x28 means the washOrder bit 0x8 or a full refresh. A null washOrder leaves every
        // string null and isUrgent at 0.
        if ((dirtyFlags & 0x28L) != 0) {
                int washOrderIsUrgent = 0;
                if(washOrder!=null) {
                           washOrderPackCode = washOrder.packCode;
                           washOrderIsUrgent = washOrder.isUrgent;
                           washOrderAddressString = washOrder.addressString;
                           washOrderRemark = washOrder.remark;
                           washOrderReceiverMobile = washOrder.receiverMobile;
                           washOrderReceiver = washOrder.receiver;
                }
                // Example: isUrgent 1 selects R.string.yes, while 0, 2 or a missing order selects
                // R.string.no; a remark of "" or null makes the remark views GONE.
                boolean washOrderIsUrgentEquals1 = washOrderIsUrgent == 1;
                boolean washOrderRemarkIsEmpty = android.text.TextUtils.isEmpty(washOrderRemark);
                if(washOrderIsUrgentEquals1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(washOrderRemarkIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                washOrderUrgentTextRes = washOrderIsUrgentEquals1 ? R.string.yes : R.string.no;
                washOrderRemarkVisibility = washOrderRemarkIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Mask 0x30 means the totalCount bit 0x10 or a full refresh; the count format resource is
        // read through mboundView6's resources.
        if ((dirtyFlags & 0x30L) != 0) {
                // read string.format(@string/text_count_format, totalCount)
                   totalCountText = mboundView6.getResources().getString(R.string.text_count_format, totalCount);
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // The one remark-based visibility drives mboundView11, mboundView12 and
            // vDivAppointBackTime, so all three show or hide together.
            this.mboundView11.setVisibility(washOrderRemarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, washOrderRemark);
            this.mboundView12.setVisibility(washOrderRemarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, washOrderPackCode);
            this.mboundView9.setText(washOrderUrgentTextRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, washOrderAddressString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, washOrderReceiver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPhone, washOrderReceiverMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, washOrderReceiverMobile);
            this.vDivAppointBackTime.setVisibility(washOrderRemarkVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, totalCountText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, totalPriceText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Rows use item_clothing_confirm with no click or text listener and no layout manager;
            // a new handler or an edit inside its list both reach this call.
            cn.com.daltator.delivery.databinding.DataBindingAdapter.itemBinding(this.recyclerView, R.layout.item_clothing_confirm, handlerItems, (cn.com.daltator.delivery.module.base.OnBindItemClickListener)null, (cn.com.daltator.delivery.module.base.OnBindTextChangedListener)null, false, (androidx.recyclerview.widget.RecyclerView.LayoutManager)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

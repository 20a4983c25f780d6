/*
 * Binds one payment option row. It shows the option's icon and name, and shows a formatted balance
 * only for type "prepaid". It enables the cbPay image unless the option is prepaid with no
 * positive balance, and copies item.isSelect onto cbPay's selected state. Each setter stores its
 * value, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views tied to them. A click on cbPay goes through
 * mCallback2 to _internalCallbackOnClick, which passes the current item, view and index to the
 * click listener if one is set.
 */
package cn.com.daltator.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.utils.StringUtil;

/**
 * Bits in mDirtyFlags: 0x1 means item.isSelect changed, 0x2 item, 0x4 index, 0x8 clickListener,
 * and 0x10 a full rebind. Bits 0x20 to 0x100 are set only inside executeBindings, to choose which
 * balance values to compute.
 */
public class ItemPayBindingImpl extends ItemPayBinding implements cn.com.daltator.delivery.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView imgIcon;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvDesc;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings gathers the five tagged views of the layout into the array whose slots the
     * private constructor reads.
     */
    public ItemPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared, for item.isSelect, which is registered under id
        // 0. bindings[4] becomes cbPay.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            );
        // mapBindings has already located every view, so their layout tags are cleared.
        this.cbPay.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imgIcon = (android.widget.ImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[3];
        this.tvDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.com.daltator.delivery.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x10, so the first pass sets every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass, because both view masks tested in executeBindings
                // (0x13 and 0x12) include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: item, 17: index, 11: clickListener
        if (BR.item == variableId) {
            setItem((cn.com.daltator.delivery.app.api.model.ptxs60.PaymentBean) variable);
        }
        else if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((cn.com.daltator.delivery.module.base.OnBindItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only item.isSelect is observed, not item itself. A later change to name, type, icon or
     * balance shows only after setItem is called again or after invalidateAll.
     */
    public void setItem(@Nullable cn.com.daltator.delivery.app.api.model.ptxs60.PaymentBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches no mask in executeBindings, so no view changes. The index matters only
     * because the click handler reads mIndex at click time.
     */
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    /**
     * Like the index, bit 0x8 updates no view. The listener is read from mClickListener when a
     * click happens.
     */
    public void setClickListener(@Nullable cn.com.daltator.delivery.module.base.OnBindItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1. Returning true makes the base class schedule a rebind, which
     * refreshes cbPay's selected state and the isSelect registration.
     */
    private boolean onChangeItemIsSelect(androidx.databinding.ObservableBoolean ItemIsSelect, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during the
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        cn.com.daltator.delivery.app.api.model.ptxs60.PaymentBean item = mItem;
        // index
        Integer index = mIndex;
        // clickListener
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;
        // item.isSelect.get()
        boolean itemIsSelectGet = false;
        // item.name
        int itemName = 0;
        // item.type.equals("prepaid")
        boolean itemTypeEqualsPrepaid = false;
        // !item.type.equals("prepaid")
        boolean itemTypeNotPrepaid = false;
        // item.balance > 0
        boolean itemBalanceGt0 = false;
        // item.type
        java.lang.String itemType = null;
        // item.icon
        int itemIcon = 0;
        // item.balance
        long itemBalance = 0L;
        // item.isSelect
        androidx.databinding.ObservableBoolean itemIsSelect = null;
        // StringUtil.getPriceFormatAddPrefixWithoutDot(item.balance)
        java.lang.String itemBalanceString = null;
        // item.type.equals("prepaid") ? StringUtil.getPriceFormatAddPrefixWithoutDot(item.balance) : ""
        java.lang.String itemDesc = null;
        // !item.type.equals("prepaid") || item.balance > 0
        boolean itemEnabled = false;

        // 0x13 covers a full rebind, a new item, or an isSelect change. Only the inner 0x12 block
        // rereads name, type and icon.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.type
                    itemType = item.type;
                    // read item.icon
                    itemIcon = item.icon;
                }
                if (itemType != null) {
                    // read item.type.equals("prepaid")
                    itemTypeEqualsPrepaid = itemType.equals(("prepaid"));
                }
                // 0x100 is set for prepaid so that the balance gets formatted below.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (itemTypeEqualsPrepaid) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read !item.type.equals("prepaid")
                itemTypeNotPrepaid = !itemTypeEqualsPrepaid;
                // 0x20 is set when the type is prepaid, so that balance > 0 is tested below. Other
                // types skip the balance entirely.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (itemTypeNotPrepaid) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            if (item != null) {
                    // read item.isSelect
                    itemIsSelect = item.isSelect;
            }
                // Observes item.isSelect as local field 0. Passing null, when item or isSelect is
                // null, drops the previous observation.
                updateRegistration(0, itemIsSelect);


            if (itemIsSelect != null) {
                // read item.isSelect.get()
                itemIsSelectGet = itemIsSelect.get();
            }
        }
        // Example: type "prepaid" with balance 0 sets 0x100 and 0x20. The balance is read and
        // formatted, and itemBalanceGt0 stays false. Any other type sets neither bit, so the
        // balance is never read.
        if ((dirtyFlags & 0x120L) != 0) {
            if (item != null) {
                    // read item.balance
                    itemBalance = item.balance;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // read StringUtil.getPriceFormatAddPrefixWithoutDot(item.balance)
                itemBalanceString = StringUtil.getPriceFormatAddPrefixWithoutDot(itemBalance);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read item.balance > 0
                itemBalanceGt0 = (itemBalance) > (0L);
            }
        }
        // Following the example, prepaid with balance 0 gives the formatted balance and false
        // (cbPay disabled). A non-prepaid type gives "" and true. A null item or type counts as
        // non-prepaid.
        if ((dirtyFlags & 0x12L) != 0) {
            // the balance is only shown for prepaid payments
            itemDesc = (itemTypeEqualsPrepaid) ? (itemBalanceString) : ("");
            // a prepaid payment can only be chosen with a positive balance
            itemEnabled = (itemTypeNotPrepaid) ? (true) : (itemBalanceGt0);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.cbPay.setEnabled(itemEnabled);
            DataBindingUtil.setSrc(this.imgIcon, itemIcon);
            // itemName is an int, so setText treats it as a string resource id.
            this.tvName.setText(itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDesc);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.cbPay.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Runs when isSelect changes as well as on item changes. A null item or isSelect gives
            // false.
            this.cbPay.setSelected(itemIsSelectGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;
        // item
        cn.com.daltator.delivery.app.api.model.ptxs60.PaymentBean item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // index
        Integer index = mIndex;



        // With no listener set, the click is ignored. The item and index passed on may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onItemClick(item, callbackArg_0, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

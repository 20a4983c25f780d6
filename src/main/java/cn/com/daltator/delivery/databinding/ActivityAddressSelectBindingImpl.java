/*
 * Connects the address-select screen's handler to its RecyclerView. setHandler and invalidateAll
 * set dirty bits and request a rebind; executeBindings then reads handler.addressList, registers
 * it as observed field 0 and hands the list, the handler and the item_address layout to
 * DataBindingAdapter.itemBinding. Because the list is observed, its change notifications mark bit
 * 0x1 and drive the same path again.
 */
package cn.com.daltator.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.module.base.OnBindTextChangedListener;

public class ActivityAddressSelectBindingImpl extends ActivityAddressSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    // Attributes
    private long mDirtyFlags = -1L;

    public ActivityAddressSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root frame at index 0 and the list at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityAddressSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the handler's address list.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 list contents changed, 0x2 handler replaced, 0x4 full refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((cn.com.daltator.delivery.module.address.AddressSelectActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.com.daltator.delivery.module.address.AddressSelectActivity Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandlerAddressList((androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.address.AddressManageBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandlerAddressList(androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.address.AddressManageBean> HandlerAddressList, int fieldId) {
        // Only notifications with field id 0 mark the list dirty; others return false and cause no
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        cn.com.daltator.delivery.module.address.AddressSelectActivity handler = mHandler;
        // handler.addressList
        androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.address.AddressManageBean> handlerAddressList = null;

        // Mask 0x7 means any input change re-reads the list from the current handler.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null handler leaves handlerAddressList null, and that null is what gets
                // registered and passed on.
                if (handler != null) {
                    // read handler.addressList
                    handlerAddressList = handler.addressList;
                }
                // Registering on every pass keeps the observation on whichever list the handler
                // currently exposes.
                updateRegistration(0, handlerAddressList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            DataBindingAdapter.itemBinding(this.mboundView1, R.layout.item_address, handlerAddressList, handler, (OnBindTextChangedListener) null, false, (RecyclerView.LayoutManager) null);
        }
    }
}

/*
 * Tracks which inputs changed in a bit mask and applies only the affected view updates when
 * executeBindings runs. Setters and property-change notices from the observed item only set bits
 * under the object lock and request a rebind. executeBindings then snapshots and clears the mask,
 * reads receiver, receiverMobile, status and isCurrentLocation from the item, and pushes text,
 * colors and visibility to the views. Clicks on the root layout go through one callback that reads
 * the listener, item and index current at click time.
 */
package cn.com.daltator.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.generated.callback.OnClickListener;

public class ItemAddressBindingImpl extends ItemAddressBinding implements OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is told of no included layouts and no extra id-only views.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Its visibility follows item.isCurrentLocation, and it has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback15;

    /**
     * mapBindings collects five views into an array indexed 0 to 4, which the private constructor
     * unpacks.
     */
    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is reserved for observing the item. bindings[4], [1] and [2]
        // become address, tvName and tvPhone.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once the view has been found.
        this.address.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // The constructor ends with a full invalidate, so the first pass fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone passes every top-level mask in
                // executeBindings (0x39, 0x21, 0x20, 0x29 and 0x31).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 and 0x4, which change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable isn't in this layout. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((cn.com.daltator.delivery.app.api.model.address.AddressManageBean) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((cn.com.daltator.delivery.module.base.OnBindItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.com.daltator.delivery.app.api.model.address.AddressManageBean Item) {
        // Moves the observation in slot 0 to the new item before storing it. Property changes from
        // the old bean stop reaching onFieldChange, and those from the new one start to.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in masks 0x21, 0x29 and 0x31, so a new item refreshes every item-derived
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, because the index is only read when a
            // click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable cn.com.daltator.delivery.module.base.OnBindItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Like the index, bit 0x4 triggers no view update, because the listener is read at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item registered in setItem, is observed. Any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.com.daltator.delivery.app.api.model.address.AddressManageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cn.com.daltator.delivery.app.api.model.address.AddressManageBean Item, int fieldId) {
        // fieldId 0 signals that every property may have changed, so the whole-item bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock. A setter that runs during this pass
        // sets bits in the fresh mask and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass uses a consistent set even if a setter replaces
        // them meanwhile.
        cn.com.daltator.delivery.app.api.model.address.AddressManageBean item = mItem;
        java.lang.Integer index = mIndex;
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;
        java.lang.String itemReceiverMobile = null;
        java.lang.String itemReceiver = null;
        int viewVisibility = 0;
        android.text.SpannableString itemGetSpanViewAddress = null;
        int colorTvPhoneToColor = 0;
        boolean itemIsCurrentLocation = false;
        int colorTvNameToColor = 0;
        boolean itemStatusEqual1 = false;
        java.lang.String itemToString = null;
        int colorAddressToColor = 0;

        // 0x39 covers the item bit, the two narrow item bits and the full-refresh bit. Bits 0x2
        // and 0x4 alone skip every read.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {
                    // With a null item both booleans stay false. That gives GONE, txt_333 name and
                    // phone colors, txt_666 address color and a null address text.
                    if (item != null) {
                        // read item.isCurrentLocation
                        itemIsCurrentLocation = item.isCurrentLocation == 1;
                        // read item.status
                        itemStatusEqual1 = item.status == 1;
                    }
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemIsCurrentLocation) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // These local-only bits record which status branch applies. 0x2000 (status 1) and
                // 0x1000 (any other status) decide below whether getSpan or toString runs, so only
                // one of them does.
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemStatusEqual1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read itemIsCurrentLocation ? View.VISIBLE : View.GONE
                    viewVisibility = (itemIsCurrentLocation) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read itemStatusEqual1 ? @color/txt_999 : @color/txt_333
                    colorTvPhoneToColor = itemStatusEqual1 ? getColorFromResource(tvPhone, R.color.txt_999) : getColorFromResource(tvPhone, R.color.txt_333);
                    // read itemStatusEqual1 ? @color/txt_999 : @color/txt_333
                    colorTvNameToColor = itemStatusEqual1 ? getColorFromResource(tvName, R.color.txt_999) : getColorFromResource(tvName, R.color.txt_333);
                    // read itemStatusEqual1 ? @color/txt_999 : @color/txt_666
                    colorAddressToColor = itemStatusEqual1 ? getColorFromResource(address, R.color.txt_999) : getColorFromResource(address, R.color.txt_666);
            }
            if ((dirtyFlags & 0x29L) != 0) {



                    if (item != null) {
                        // read item.receiver
                        itemReceiver = item.receiver;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {



                    if (item != null) {
                        // read item.receiverMobile
                        itemReceiverMobile = item.receiverMobile;
                    }
            }
            // Example: status 0 sets 0x1000, so toString() is computed and shown in txt_666.
            // Status 1 sets 0x2000 instead, so the span from getSpan(address) is shown in txt_999.
            if ((dirtyFlags & 0x1000L) != 0) {



                    if (item != null) {
                        // read item.toString()
                        itemToString = item.toString();
                    }
            }
            if ((dirtyFlags & 0x2000L) != 0) {



                    if (item != null) {
                        // read item.getSpan(viewAddress)
                        itemGetSpanViewAddress = item.getSpan(address);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // Runs only on item or full changes, so a fieldId 34 or 35 notice leaves the address
            // text and colors as they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, itemStatusEqual1 ? itemGetSpanViewAddress : itemToString);
            this.address.setTextColor(colorAddressToColor);
            this.mboundView3.setVisibility(viewVisibility);
            this.tvName.setTextColor(colorTvNameToColor);
            this.tvPhone.setTextColor(colorTvPhoneToColor);
        }
        // mCallback15 is fixed for the binding's life, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemReceiver);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, itemReceiverMobile);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;
        // item
        cn.com.daltator.delivery.app.api.model.address.AddressManageBean item = mItem;
        // index
        java.lang.Integer index = mIndex;



        // The values are read at click time, so an index or listener set since the last pass still
        // applies. A null listener drops the click, while item and index may reach it as null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onItemClick(item, callbackArg_0 , index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): item.status
        flag 4 (0x10L): item.isCurrentLocation
        flag 5 (0x20L): null
        flags 6-15 (0x40L-0x8000L): branches of the status and isCurrentLocation ternaries
    flag mapping end*/
}

/*
 * Fills a read-only confirmation row from a ListPriceInfoBean: the wash name, a count text built
 * from the text_count_format string, and a price for count times salePrice. setItem and observed
 * changes to the item or its count set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and sets only the texts they cover.
 */
package cn.com.daltator.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;

public class ItemClothingConfirmBindingImpl extends ItemClothingConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // div is found by its id and placed at index 4 of the bindings array. mapBindings collects
        // five views in all.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.div, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemClothingConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClothingConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves observer slot 0 for the item and slot 1 for item.count.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 item, 0x2 item.count and 0x4 full rebind. Mask 0x7 covers all
                // three, and mask 0x5 leaves out the count.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean Item) {
        // Slot 0 now observes the new item, so its notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean) object, fieldId);
            case 1 :
                return onChangeItemCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean Item, int fieldId) {
        // Only whole-object notifications (BR._all) mark the item dirty. Any single property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(androidx.databinding.ObservableInt ItemCount, int fieldId) {
        // ObservableInt.set notifies with BR._all, so each change to the count sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so bits set during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.washName
        java.lang.String itemWashName = null;
        // item.salePrice
        long itemSalePrice = 0;
        // item.count.get() * item.salePrice
        long itemCountGetItemSalePrice = 0L;
        // item
        cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean item = mItem;
        // StringUtil.getPriceFormatAddPrefix(item.count.get() * item.salePrice)
        java.lang.String stringUtilGetPriceFormatAddPrefixItemCountGetItemSalePrice = null;
        // item.count.get()
        int itemCountGet = 0;
        // mboundView2.getResources().getString(R.string.text_count_format, item.count.get())
        java.lang.String mboundView2ResourcesGetStringTextCountFormatItemCountGetmt = null;
        // item.count
        androidx.databinding.ObservableInt itemCount = null;

        // A change to the item, to its count or a full rebind recomputes the name, the count text
        // and the price together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.washName
                    itemWashName = item.washName;
                    // read item.salePrice
                    itemSalePrice = item.salePrice;
                    // read item.count
                    itemCount = item.count;
                }
                // Re-registers slot 1 on the current count object. A null count unregisters it.
                updateRegistration(1, itemCount);


                // A null item or null count leaves the count at 0. The price product is then 0 and
                // the count text is formatted with 0.
                if (itemCount != null) {
                    // read item.count.get()
                    itemCountGet = itemCount.get();
                }


                // read item.count.get() * item.salePrice
                itemCountGetItemSalePrice = (itemCountGet) * (itemSalePrice);


                // read mboundView2.getResources().getString(R.string.text_count_format, item.count.get())
                mboundView2ResourcesGetStringTextCountFormatItemCountGetmt = mboundView2.getResources().getString(R.string.text_count_format, itemCountGet);


                // read StringUtil.getPriceFormatAddPrefix(item.count.get() * item.salePrice)
                stringUtilGetPriceFormatAddPrefixItemCountGetItemSalePrice = cn.com.daltator.delivery.utils.StringUtil.getPriceFormatAddPrefix(itemCountGetItemSalePrice);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The name is written only under mask 0x5, so a change to the count alone leaves it as
            // it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemWashName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2ResourcesGetStringTextCountFormatItemCountGetmt);
            // The int count is widened to long before it is multiplied. For example, count 3 and
            // salePrice 250 pass 750 to StringUtil.getPriceFormatAddPrefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringUtilGetPriceFormatAddPrefixItemCountGetItemSalePrice);
        }
    }
}

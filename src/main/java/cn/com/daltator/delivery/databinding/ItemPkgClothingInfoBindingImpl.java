/*
 * Binds one clothing-type row. It shows the name and image from a ClothesTypeConfig and a count
 * label that is visible only when the count is above zero. Both the item itself (local field 0)
 * and item.count (local field 1) are observed, so changes to either mark mDirtyFlags and trigger a
 * rebind. executeBindings takes and clears the bits under the lock, then updates the name and
 * image on item changes and the count label on item or count changes. Clicks on the root layout
 * reach _internalCallbackOnClick, which forwards the item, view and index to the listener if one
 * is set.
 */
package cn.com.daltator.delivery.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;

/**
 * Bits in mDirtyFlags: 0x1 means item changed, 0x2 item.count, 0x4 index, 0x8 clickListener, and
 * 0x10 a full rebind. Bits 0x20 to 0x100 are set inside executeBindings from the count's sign.
 */
public class ItemPkgClothingInfoBindingImpl extends ItemPkgClothingInfoBinding implements cn.com.daltator.delivery.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView tvClothesName;
    @NonNull
    private final android.widget.ImageView imgClothes;
    @NonNull
    private final android.widget.TextView tvCount;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public ItemPkgClothingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPkgClothingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are declared, item (id 0) and item.count (id 1). bindings[0]
        // is the root layoutClothingInfo.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.layoutClothingInfo.setTag(null);
        this.tvClothesName = (android.widget.TextView) bindings[1];
        this.tvClothesName.setTag(null);
        this.imgClothes = (android.widget.ImageView) bindings[2];
        this.imgClothes.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[3];
        this.tvCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new cn.com.daltator.delivery.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass, because every view mask in executeBindings (0x13,
                // 0x11) includes it.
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
            setItem((cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig) variable);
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

    public void setItem(@Nullable cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig Item) {
        // Registering before storing the item moves the observer from the old item to the new one.
        // Null just drops it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x4 updates no view; the index is read from mIndex when a click happens.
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
     * Bit 0x8 updates no view; the listener is read from mClickListener when a click happens.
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
                return onChangeItem((cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig) object, fieldId);
            case 1 :
                return onChangeItemCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x2. That rebinds the count label without rereading the name or
     * image.
     */
    private boolean onChangeItemCount(androidx.databinding.ObservableInt ItemCount, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a setter that runs during the
            // pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig item = mItem;
        // item.count.get() > 0 ? View.VISIBLE : View.GONE
        int itemCountVisibility = 0;
        // @string/wash_count with item.count.get()
        java.lang.String itemCountText = null;
        // item != null ? item.getClothesName() : null
        java.lang.String itemClothesName = null;
        // clickListener
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;
        // item.getCount()
        ObservableInt itemCount = null;
        // item.count.get() > 0 ? @drawable/btn_blue_c_8_0058f1 : null
        Drawable itemCountBackground = null;
        // item != null ? item.getImgPath() : null
        java.lang.String itemImgPath = null;
        // item.count.get()
        int itemCountGet = 0;

        if ((dirtyFlags & 0x13L) != 0) {

            // Name and image are reread only when the item changed or on a full rebind, not when
            // only the count moved.
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.getClothesName()
                    itemClothesName = item.getClothesName();
                    // read item.getImgPath()
                    itemImgPath = item.getImgPath();
                }
            }

            if (item != null) {
                    // read item.count
                    itemCount = item.getCount();
            }
            // item.count is reregistered on every item or count change, so a new ObservableInt
            // from the item replaces the old observation.
            updateRegistration(1, itemCount);


            if (itemCount != null) {
                // read item.count.get()
                itemCountGet = itemCount.get();
            }

            // The text is built even for a zero count. A null item or count gives 0.
            itemCountText = this.tvCount.getResources().getString(R.string.wash_count, Integer.valueOf(itemCountGet));
                // read item.count.get() > 0
                boolean itemCountGt0 = (itemCountGet) > (0);
            if ((dirtyFlags & 0x13L) != 0) {
                if (itemCountGt0) {
                        // Example: count 3 leaves itemCountVisibility at 0 (View.VISIBLE) and
                        // loads the blue drawable. Count 0 makes the label GONE with a null
                        // background.
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
            }
            if (!itemCountGt0) {
                itemCountVisibility = View.GONE;
            }
            itemCountBackground = ((itemCountGt0) ? (AppCompatResources.getDrawable(this.tvCount.getContext(), R.drawable.btn_blue_c_8_0058f1)) : (null));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClothesName, itemClothesName);
            // Runs only on an item change, under mask 0x11, so a count change does not reload the
            // image.
            cn.com.daltator.delivery.databinding.DataBindingAdapter.src(this.imgClothes, itemImgPath);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutClothingInfo.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Background, text and visibility are set together, so the label always matches the
            // same count value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCount, itemCountBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, itemCountText);
            this.tvCount.setVisibility(itemCountVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;
        // item
        cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig item = mItem;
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

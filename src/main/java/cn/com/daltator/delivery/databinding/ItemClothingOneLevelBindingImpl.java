/*
 * Binds one first-level category row: a name, a text colour, and an indicator background that turn
 * blue when the item's observable currentIndex equals this row's index. It also wires a click that
 * is made non-clickable on the selected row. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings consumes those bits under the lock and
 * recomputes the selection state. Each pass re-registers item.currentIndex, so when that value
 * changes this row is marked dirty through onFieldChange and redraws. Clicks pass through
 * mCallback19 to the click listener together with item, view and index.
 */
package cn.com.daltator.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.generated.callback.OnClickListener;

public class ItemClothingOneLevelBindingImpl extends ItemClothingOneLevelBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10. The
     * bit meanings follow the mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ItemClothingOneLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root LinearLayout at index 0, the name TextView at 1 and the
        // indicator View at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemClothingOneLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: slot 0 for the item and slot 1 for item.currentIndex.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[0]
        );
        this.layoutTopItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside both masks executeBindings tests (0x17 and 0x11), so one full
            // invalidation refreshes every view.
            mDirtyFlags = 0x10L;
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

    // variable ids: 21 = item, 17 = index, 11 = clickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A wrong value type for a known id fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((cn.com.daltator.delivery.app.api.model.wash.appointment.ListParentTypeBean) variable);
        } else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((cn.com.daltator.delivery.module.base.OnBindItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.com.daltator.delivery.app.api.model.wash.appointment.ListParentTypeBean Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized (this) {
            // The index feeds the selection test, so 0x4 is part of mask 0x17 and a new index
            // recolours the row and resets its clickability.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable cn.com.daltator.delivery.module.base.OnBindItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // 0x8 is in no binding mask. The listener is read only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((cn.com.daltator.delivery.app.api.model.wash.appointment.ListParentTypeBean) object, fieldId);
            case 1:
                return onChangeItemCurrentIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means "all properties changed"
    private boolean onChangeItem(cn.com.daltator.delivery.app.api.model.wash.appointment.ListParentTypeBean Item, int fieldId) {
        // A notification for a single named property of the item returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemCurrentIndex(androidx.databinding.ObservableInt ItemCurrentIndex, int fieldId) {
        // Any change to the observed currentIndex value dirties this row, since the selection
        // colours depend on it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            // Clearing inside the lock keeps changes made during this pass as fresh bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        cn.com.daltator.delivery.app.api.model.wash.appointment.ListParentTypeBean item = mItem;
        java.lang.Integer index = mIndex;
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;

        java.lang.String itemPname = null;
        androidx.databinding.ObservableInt itemCurrentIndex = null;
        int indexItemCurrentIndex = 0;
        int itemCurrentIndexGet = 0;
        boolean itemCurrentIndexNotIndex = false;
        boolean indexItemCurrentIndex1 = false;
        int itemCurrentIndexTextColor = 0;
        int itemCurrentIndexBackgroundColor = 0;

        // 0x17 covers item, item.currentIndex, index and full invalidation, which are every input
        // of the selection test.
        if ((dirtyFlags & 0x17L) != 0) {


            // The name depends only on the item, so it is read only under 0x11.
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.pname
                    itemPname = item.getPname();
                }
            }
            if (item != null) {
                // read item.currentIndex
                itemCurrentIndex = item.currentIndex;
            }
            // Re-registered on every pass so slot 1 follows the currentIndex of the item bound
            // now. A null item registers null.
            updateRegistration(1, itemCurrentIndex);
            // read safeUnbox(index)
            indexItemCurrentIndex = androidx.databinding.ViewDataBinding.safeUnbox(index);
            if (itemCurrentIndex != null) {
                // read item.currentIndex.get()
                itemCurrentIndexGet = itemCurrentIndex.get();
            }


            // read item.currentIndex.get() == index
            indexItemCurrentIndex1 = (itemCurrentIndexGet) == (indexItemCurrentIndex);
            // These branch bits are set only in the local copy and do not reach mDirtyFlags.
            if((dirtyFlags & 0x17L) != 0) {
                if(indexItemCurrentIndex1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // read item.currentIndex.get() != index
            itemCurrentIndexNotIndex = !indexItemCurrentIndex1;
            // read item.currentIndex.get() == index ? btn_blue : white
            itemCurrentIndexBackgroundColor = indexItemCurrentIndex1 ? getColorFromResource(mboundView2, R.color.btn_blue) : getColorFromResource(mboundView2, R.color.white);
            // read item.currentIndex.get() == index ? btn_blue : txt_333
            itemCurrentIndexTextColor = indexItemCurrentIndex1 ? getColorFromResource(mboundView1, R.color.btn_blue) : getColorFromResource(mboundView1, R.color.txt_333);
        }

        // batch finished
        if ((dirtyFlags & 0x17L) != 0) {

            // ViewBindingAdapter.setOnClick sets the listener and then sets clickable to the last
            // argument. The selected row therefore keeps the listener but ignores taps, while
            // other rows stay clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.layoutTopItem, mCallback19, itemCurrentIndexNotIndex);
            this.mboundView1.setTextColor(itemCurrentIndexTextColor);
            // The colour int is wrapped into a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(itemCurrentIndexBackgroundColor));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;
        // item
        cn.com.daltator.delivery.app.api.model.wash.appointment.ListParentTypeBean item = mItem;
        // index
        java.lang.Integer index = mIndex;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A null listener turns the click into a no-op.
        if (clickListenerJavaLangObjectNull) {




            // Unlike executeBindings, which unboxes the index to 0, the click passes the index
            // object as it is, null included.
            clickListener.onItemClick(item, callbackArg_0, index);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.currentIndex
        flag 2 (0x4L): index
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): item.currentIndex.get() == index branches
    flag mapping end*/
}

/*
 * Binds one row of a clothing second-level list. It shows a ListChildTypeBean's cname in a
 * TextView and highlights the row whose index equals the item's observable currentIndex. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views tied to them. A
 * click on the row comes back through _internalCallbackOnClick, which hands the item, the view and
 * the index to the OnBindItemClickListener.
 */
package cn.com.daltator.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;

/**
 * Implements the callback Listener so that the row's click listener can call back into
 * _internalCallbackOnClick on this binding.
 */
public class ItemClothingSecondLevelBindingImpl extends ItemClothingSecondLevelBinding implements cn.com.daltator.delivery.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no includes and no extra id'd views, so mapBindings
        // returns only the two tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemClothingSecondLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 view slots from the inflated root: slot 0 is the LinearLayout row
        // and slot 1 is the TextView. This count must match the indexes that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemClothingSecondLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super is the number of observable slots: 0 for the item and 1 for
        // item.currentIndex, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layoutTopItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cn.com.daltator.delivery.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone is enough for a full bind, because every check in
                // executeBindings masks with 0x17 or 0x11 and both masks include 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits from setters whose rebind has not run yet, counts as a
            // pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so that the caller knows the variable does not belong to this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((cn.com.daltator.delivery.app.api.model.wash.appointment.ListChildTypeBean) variable);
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
    public void setItem(@Nullable cn.com.daltator.delivery.app.api.model.wash.appointment.ListChildTypeBean Item) {
        // Registering slot 0 before the field is stored moves the observer from the previous item
        // to this one, so this item's change notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // An Integer is not observable, so unlike setItem this makes no registration, and only bit
        // 0x4 records the change.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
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
        // localFieldId is the slot given to updateRegistration. Any other slot is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.com.daltator.delivery.app.api.model.wash.appointment.ListChildTypeBean) object, fieldId);
            case 1 :
                return onChangeItemCurrentIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cn.com.daltator.delivery.app.api.model.wash.appointment.ListChildTypeBean Item, int fieldId) {
        // Only field id 0, the whole-object notification, marks the item dirty. Notifications for
        // single properties return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCurrentIndex(androidx.databinding.ObservableInt ItemCurrentIndex, int fieldId) {
        // ObservableInt.set notifies with field id 0, so a new currentIndex sets bit 0x2 and
        // reruns the highlight comparison.
        if (fieldId == 0) {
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
            // Taking and clearing the flags inside the lock means a change made during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCurrentIndexJavaLangIntegerViewInt001 = 0;
        java.lang.String itemCname = null;
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;
        java.lang.Integer index = mIndex;
        boolean itemCurrentIndexJavaLangIntegerNotNull = false;
        cn.com.daltator.delivery.app.api.model.wash.appointment.ListChildTypeBean item = mItem;
        int itemCurrentIndexJavaLangIntegerViewInt003 = 0;
        androidx.databinding.ObservableInt itemCurrentIndex = null;
        int itemCurrentIndex1 = 0;
        int javaLangIntegerViewInt001ViewColorTxt666ViewColorWhite = 0;

        // 0x17 covers item, currentIndex, index and full invalidation, which are all the inputs of
        // the highlight comparison.
        if ((dirtyFlags & 0x17L) != 0) {



                if (item != null) {
                    // read item.currentIndex
                    itemCurrentIndex = item.currentIndex;
                }
                // Slot 1 is re-registered on every pass, so replacing the item also moves the
                // observer to the new item's currentIndex. With a null item the slot is given
                // null.
                updateRegistration(1, itemCurrentIndex);


                if (itemCurrentIndex != null) {
                    // read item.currentIndex.get()
                    itemCurrentIndex1 = itemCurrentIndex.get();
                }


                // read safeUnbox(index)
                itemCurrentIndexJavaLangIntegerViewInt003 = androidx.databinding.ViewDataBinding.safeUnbox(index);
                // read item.currentIndex.get() == safeUnbox(index)
                itemCurrentIndexJavaLangIntegerNotNull = (itemCurrentIndex1) == (itemCurrentIndexJavaLangIntegerViewInt003);
            if((dirtyFlags & 0x17L) != 0) {
                // A null item or a null currentIndex reads as 0, and safeUnbox turns a null index
                // into 0, so nulls compare as 0. For example, currentIndex 2 with index 2 takes
                // the selected branch, while index 3 takes the other branch.
                if(itemCurrentIndexJavaLangIntegerNotNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.currentIndex.get() == safeUnbox(index) ? @color/txt_333 : @color/txt_666
                javaLangIntegerViewInt001ViewColorTxt666ViewColorWhite = ((itemCurrentIndexJavaLangIntegerNotNull) ? (getColorFromResource(mboundView1, R.color.txt_333)) : (getColorFromResource(mboundView1, R.color.txt_666)));
        }
        // 0x11 is the item bit or full invalidation. The label depends only on the item, so a
        // change to index or currentIndex skips reading cname.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null item, itemCname stays null and that null is passed to setText.
                if (item != null) {
                    // read item.cname
                    itemCname = item.getCname();
                }
        }

        // The current row gets the page_bg_f2 background and txt_333 text. Every other row gets a
        // white background with txt_666 text.
        if ((dirtyFlags & 0x17L) != 0) {

                // read item.currentIndex.get() == safeUnbox(index) ? @color/page_bg_f2 : @color/white
                itemCurrentIndexJavaLangIntegerViewInt001 = ((itemCurrentIndexJavaLangIntegerNotNull) ? ((getColorFromResource(mboundView1, R.color.page_bg_f2))) : ((getColorFromResource(mboundView1, R.color.white))));
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // only the items that are not the current one are clickable
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.layoutTopItem, mCallback4, !itemCurrentIndexJavaLangIntegerNotNull);
            // The background color int is turned into a drawable. The text color comes from the
            // same comparison, so background, text and clickability always change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(itemCurrentIndexJavaLangIntegerViewInt001));
            this.mboundView1.setTextColor(javaLangIntegerViewInt001ViewColorTxt666ViewColorWhite);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCname);
        }
    }
    /**
     * The fields are copied into locals once, so the null check and the call see the same values.
     * If no listener is set, the click does nothing, and a null item or index is passed on
     * unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Item
        cn.com.daltator.delivery.app.api.model.wash.appointment.ListChildTypeBean item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;
        // index
        java.lang.Integer index = mIndex;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {








            clickListener.onItemClick(item, ((android.view.View) (callbackArg_0)), index);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.currentIndex
        flag 2 (0x4L): index
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of item.currentIndex.get() == safeUnbox(index)
    flag mapping end*/
}

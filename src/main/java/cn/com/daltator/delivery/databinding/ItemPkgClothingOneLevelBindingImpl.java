/*
 * Binds one clothing-type row. It shows the ClothesTypeInfo's type name in tvTypename, colours
 * that text and the mboundView2 strip from item.selected, and passes row clicks to an
 * OnBindItemClickListener along with the item and its index. Setters and observable-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. The item and its selected
 * ObservableBoolean are watched in registration slots 0 and 1, so toggling selection recolours the
 * row without another setItem call.
 */
package cn.com.daltator.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;

/**
 * Implements the Listener interface so that the click wrapper mCallback9 calls back into
 * _internalCallbackOnClick with source id 1.
 */
public class ItemPkgClothingOneLevelBindingImpl extends ItemPkgClothingOneLevelBinding implements cn.com.daltator.delivery.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null, so mapBindings gets no included layouts and no extra id table for
     * this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings collects the 3 tagged views of the row (indices 0 to 2) into the array that the
     * private constructor unpacks.
     */
    public ItemPkgClothingOneLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPkgClothingOneLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches the item and slot 1 its selected
        // flag. Array index 0 is the root ConstraintLayout and index 1 is the type-name TextView.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view has its tag cleared; only the root is tagged again, by setRootTag,
        // which links it to this binding.
        this.layoutTopItem.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTypename.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new cn.com.daltator.delivery.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only bit 0x10, which every mask in executeBindings includes, so the
        // first pass attaches the click listener and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, and it replaces the all-ones start value
                // of the field. That start value makes hasPendingBindings report true even before
                // this runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the index and listener bits 0x4 and 0x8,
            // which no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids change nothing and return false; a value of the wrong type for a
        // known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((cn.com.daltator.delivery.app.api.model.clothing.ClothesTypeInfo) variable);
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
    public void setItem(@Nullable cn.com.daltator.delivery.app.api.model.clothing.ClothesTypeInfo Item) {
        // Slot 0 is pointed at the new item before it is stored, so that item's own notifications
        // reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls under masks 0x13 and 0x11, so the next pass redoes the type name, both
            // colours and the slot-1 registration.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // The index is a plain Integer, so nothing is registered. Bit 0x4 matches no
        // executeBindings mask because the index is read only when a click happens.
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
            // Bit 0x8 also matches no mask: the listener is looked up at click time and is not
            // bound to any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the item, 1 for item.selected. Any other
        // slot returns false and triggers no refresh.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.com.daltator.delivery.app.api.model.clothing.ClothesTypeInfo) object, fieldId);
            case 1 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cn.com.daltator.delivery.app.api.model.clothing.ClothesTypeInfo Item, int fieldId) {
        // Only fieldId 0, the whole-object notification, sets bit 0x1 and returns true.
        // Notifications for any other property id return false and cause no refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // A change of the selected ObservableBoolean arrives with fieldId 0 and sets bit 0x2,
        // which only the colour mask 0x13 covers.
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works on one set of values.
        cn.com.daltator.delivery.app.api.model.clothing.ClothesTypeInfo item = mItem;
        java.lang.Integer index = mIndex;
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;
        java.lang.String itemTypeName = null;
        boolean itemSelected = false;
        androidx.databinding.ObservableBoolean itemSelected1 = null;
        int colorCtxTvTypenameBtnBlueTvTypenameTxt333 = 0;
        int colorCtxMboundView2BtnBlueMboundView2White = 0;

        // Mask 0x13 is item 0x1, selected 0x2 and full refresh 0x10. Example: toggling
        // item.selected sets only 0x2, so the colours are recomputed but the type-name block under
        // 0x11 is skipped.
        if ((dirtyFlags & 0x13L) != 0) {



                if (item != null) {
                    // read item.selected
                    itemSelected1 = item.selected;
                }
                // Slot 1 is re-pointed at the selected observable of the current item on every
                // pass. With a null item or a null selected, itemSelected stays false and the
                // unselected colours apply.
                updateRegistration(1, itemSelected1);


                if (itemSelected1 != null) {
                    // read item.selected.get()
                    itemSelected = itemSelected1.get();
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read itemSelected ? @color/btn_blue : @color/txt_333
                colorCtxTvTypenameBtnBlueTvTypenameTxt333 = itemSelected ? getColorFromResource(tvTypename, R.color.btn_blue) : getColorFromResource(tvTypename, R.color.txt_333);
                // read itemSelected ? @color/btn_blue : @color/white
                colorCtxMboundView2BtnBlueMboundView2White = itemSelected ? getColorFromResource(mboundView2, R.color.btn_blue) : getColorFromResource(mboundView2, R.color.white);
            // The name is read only when the item itself changed or on a full refresh. A null item
            // leaves it null, and null is passed to the TextView.
            if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.typeName
                    itemTypeName = item.getTypeName();
                }
            }
        }
        // The click listener is attached only on a full refresh, because mCallback9 never changes
        // and reads the current item and index itself when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutTopItem.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Example: selected true gives btn_blue for both the mboundView2 background and the
            // name text; false gives a white background and txt_333 text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(colorCtxMboundView2BtnBlueMboundView2White));
            this.tvTypename.setTextColor(colorCtxTvTypenameBtnBlueTvTypenameTxt333);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypename, itemTypeName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // item
        cn.com.daltator.delivery.app.api.model.clothing.ClothesTypeInfo item = mItem;
        // index
        java.lang.Integer index = mIndex;
        // clickListener
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;



        // The item and index were read from the fields at click time, so the listener gets the
        // latest values, which may be null. With no listener set, the click is ignored.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onItemClick(item, callbackArg_0, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

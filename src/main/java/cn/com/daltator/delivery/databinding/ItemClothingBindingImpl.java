/*
 * Binds one clothing row to a ListPriceInfoBean plus the isLast, index and click-listener
 * variables: a name label, a count field with reduce and add buttons, a delete button and a
 * divider. Setters and observed changes to the item or its count set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and pushes
 * only the affected values into the views. Clicks come back through _internalCallbackOnClick keyed
 * by a source id, where the count limits 1 and 99 decide whether the click listener hears of
 * reduce or add. Typing in etCount is written back into item.count by
 * etCountandroidTextAttrChanged, and _internalCallbackAfterTextChanged moves the cursor to the end
 * of the text.
 */
package cn.com.daltator.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;

/**
 * Implements both callback Listener interfaces so the four listener objects built in the
 * constructor can route clicks and text changes back into this object, tagged with their source
 * id.
 */
public class ItemClothingBindingImpl extends ItemClothingBinding implements cn.com.daltator.delivery.generated.callback.OnClickListener.Listener, cn.com.daltator.delivery.generated.callback.AfterTextChanged.Listener {

    /**
     * Both lookups stay null because the layout has no included layouts and no views that are
     * mapped by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The background color of this view follows item.count, as set in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback6, with source id 2, is etCount's after-text-changed hook. mCallback8, declared
     * just above, has source id 4 and is attached to btnDelete.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback6;
    /**
     * mCallback7 has source id 3 and is attached to add. mCallback5 below has source id 1 and is
     * attached to reduce.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits etCount. It converts the text to an int and stores it in
        // item.count. That change then reaches onChangeItemCount, which sets bit 0x2 and triggers
        // a rebind. For example, typing 12 sets count to 12.
        @Override
        public void onChange() {
            // Inverse of item.count.get()
            //         is item.count.set(DataBindingUtil.convertStringToInt(callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCount);
            // localize variables for thread safety
            // item
            cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean item1 = null;
            // item.count
            androidx.databinding.ObservableInt itemCount = null;
            // item.count != null
            boolean itemCountJavaLangObjectNull = false;



            // If the item or its count is null, the edit is not written anywhere and the model
            // keeps its old value.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {



                item1 = item;
                itemCount = item1.count;

                itemCountJavaLangObjectNull = (itemCount) != (null);
                if (itemCountJavaLangObjectNull) {




                    DataBindingUtil.convertStringToInt(callbackArg_0);
                    itemCount.set(DataBindingUtil.convertStringToInt(callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mDirtyFlags starts with every bit set, and the invalidateAll call at the end of the private
     * constructor replaces that with 0x40. The bits are 0x1 item, 0x2 item.count, 0x4 isLast, 0x10
     * index, 0x20 clickListener and 0x40 full rebind. mapBindings collects the layout's eight
     * views into an array indexed 0 to 7.
     */
    public ItemClothingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemClothingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves observer slot 0 for the item and slot 1 for item.count. These same
        // slot numbers are used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags are cleared once each view is held in a field.
        this.add.setTag(null);
        this.btnDelete.setTag(null);
        this.div.setTag(null);
        this.etCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.reduce.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new cn.com.daltator.delivery.generated.callback.OnClickListener(this, 4);
        mCallback6 = new cn.com.daltator.delivery.generated.callback.AfterTextChanged(this, 2);
        mCallback7 = new cn.com.daltator.delivery.generated.callback.OnClickListener(this, 3);
        mCallback5 = new cn.com.daltator.delivery.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding, which also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x40 is part of every mask
                // that executeBindings tests, so this single bit redoes every view and reattaches
                // the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, for example from construction until the first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare. A null value for a known
        // id is still passed to its setter and counts as set.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (BR.textChangedListener == variableId) {
            setTextChangedListener((cn.com.daltator.delivery.module.base.OnBindTextChangedListener) variable);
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

    public void setItem(@Nullable cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean Item) {
        // Slot 0 now observes the new item in place of the previous one, so the item's own
        // notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    /**
     * Only stores the listener. It sets no dirty bit, sends no notifyPropertyChanged and requests
     * no rebind.
     */
    public void setTextChangedListener(@Nullable cn.com.daltator.delivery.module.base.OnBindTextChangedListener TextChangedListener) {
        this.mTextChangedListener = TextChangedListener;
    }
    /**
     * No mask tested in executeBindings includes 0x10 or 0x20. So setIndex and setClickListener
     * change no view, and their values are read at click time in _internalCallbackOnClick.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    public void setClickListener(@Nullable cn.com.daltator.delivery.module.base.OnBindItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item and slot 1 is item.count. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean) object, fieldId);
            case 1 :
                return onChangeItemCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the item dirty. A notification for any
        // single property id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(androidx.databinding.ObservableInt ItemCount, int fieldId) {
        // ObservableInt.set notifies with BR._all, so each change to the count sets bit 0x2.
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
        // The bits are copied and cleared together under the lock. Bits set by another thread
        // during this pass therefore survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.isCooperationGoods
        boolean itemIsCooperationGoods = false;
        // item.count.get() == 99
        boolean itemCountGet99 = false;
        // item
        cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean item = mItem;
        // isLast
        java.lang.Boolean isLast = mIsLast;
        // index
        java.lang.Integer index = mIndex;
        // clickListener
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;
        // isLast == true
        boolean isLastEqualsTrue = false;
        // stringFormat(item.isCooperationGoods ?"[合作]":"", item.washName)
        java.lang.String stringFormatItemIsCooperationGoodsItemWashName = null;
        // item.isCooperationGoods ?"[合作]":""
        java.lang.String itemIsCooperationGoodsItemcoopGoodsStringmt = null;
        // item.washName
        java.lang.String itemWashName = null;
        // isLast == true ? View.GONE:View.VISIBLE
        int isLastEqualsTrueViewGONEViewVISIBLE = 0;
        // item.count.get()
        int itemCountGet = 0;
        // item.count
        androidx.databinding.ObservableInt itemCount = null;
        // item.count.get() == 1
        boolean itemCountGet1 = false;
        // DataBindingUtil.convertIntToString(item.count.get())
        java.lang.String itemCountGetStringmt = null;
        // item.count.get() == 99 ? getColorFromResource(add, R.color.txt_999):getColorFromResource(add, R.color.txt_666)
        int itemCountGet99ColorTxt999ColorTxt666 = 0;
        // item.count.get() == 1 ? getColorFromResource(mboundView3, R.color.txt_999):getColorFromResource(mboundView3, R.color.txt_666)
        int itemCountGet1ColorTxt999ColorTxt666 = 0;

        // Mask 0x43 covers the item, its count and a full rebind. The label values are recomputed
        // in each of these cases, but the label is only written under 0x41.
        if ((dirtyFlags & 0x43L) != 0) {



                if (item != null) {
                    // read item.isCooperationGoods
                    itemIsCooperationGoods = item.isCooperationGoods;
                    // read item.washName
                    itemWashName = item.washName;
                }
                // Bit 0x2000 or 0x4000 here, and bits 0x80 to 0x1000 further down, only mark which
                // branch was taken in the local copy. No later test reads them.
                if((dirtyFlags & 0x41L) != 0) {
                    if(itemIsCooperationGoods) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read item.isCooperationGoods ?"[合作]":""
                itemIsCooperationGoodsItemcoopGoodsStringmt = itemIsCooperationGoods ?"[合作]":"";


                // read stringFormat(item.isCooperationGoods ?"[合作]":"", item.washName)
                stringFormatItemIsCooperationGoodsItemWashName = java.lang.String.format("%s%s", itemIsCooperationGoodsItemcoopGoodsStringmt, itemWashName);
        }
        if ((dirtyFlags & 0x43L) != 0) {



                if (item != null) {
                    // read item.count
                    itemCount = item.count;
                }
                // Re-registers slot 1 on the count object of the current item, so after setItem
                // the old item's count is no longer observed. A null count unregisters the slot.
                updateRegistration(1, itemCount);


                if (itemCount != null) {
                    // read item.count.get()
                    itemCountGet = itemCount.get();
                }


                // read item.count.get() == 1
                itemCountGet1 = (itemCountGet) == (1);
                // read item.count.get() == 99
                itemCountGet99 = (itemCountGet) == (99);
            if((dirtyFlags & 0x43L) != 0) {
                if(itemCountGet1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x43L) != 0) {
                if(itemCountGet99) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read DataBindingUtil.convertIntToString(item.count.get())
                itemCountGetStringmt = DataBindingUtil.convertIntToString(itemCountGet);

                // Worked cases: count 1 gives mboundView3 txt_999 and add txt_666. Count 99 gives
                // add txt_999 and mboundView3 txt_666. A null item reads count 0, so both get
                // txt_666.
                if((dirtyFlags & 0x43L) != 0) {
                    // read item.count.get() == 99 ? getColorFromResource(add, R.color.txt_999):getColorFromResource(add, R.color.txt_666)
                    itemCountGet99ColorTxt999ColorTxt666 = itemCountGet99 ? getColorFromResource(add, R.color.txt_999) : getColorFromResource(add, R.color.txt_666);
                    // read item.count.get() == 1 ? getColorFromResource(mboundView3, R.color.txt_999):getColorFromResource(mboundView3, R.color.txt_666)
                    itemCountGet1ColorTxt999ColorTxt666 = itemCountGet1 ? getColorFromResource(mboundView3, R.color.txt_999) : getColorFromResource(mboundView3, R.color.txt_666);
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {



            if((dirtyFlags & 0x44L) != 0) {
                // safeUnbox turns a null isLast into false, so the divider stays visible unless
                // isLast is true.
                if(androidx.databinding.ViewDataBinding.safeUnbox(isLast)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read isLast == true
                isLastEqualsTrue = (androidx.databinding.ViewDataBinding.safeUnbox(isLast)) == (true);
                // read isLast == true ? View.GONE:View.VISIBLE
                isLastEqualsTrueViewGONEViewVISIBLE = isLastEqualsTrue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full rebind, meaning the first pass after
            // construction or after invalidateAll.
            this.add.setOnClickListener(mCallback7);
            this.btnDelete.setOnClickListener(mCallback8);
            // The inverse listener writes user edits into item.count, and mCallback6 keeps the
            // cursor at the end. Before and on text changes are left unhandled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback6, etCountandroidTextAttrChanged);
            this.reduce.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.add.setTextColor(itemCountGet99ColorTxt999ColorTxt666);
            // TextViewBindingAdapter.setText skips the update when the text already matches. So
            // writing back a count that came from typing does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCount, itemCountGetStringmt);
            // The background is a plain color drawable built from the color picked above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(itemCountGet1ColorTxt999ColorTxt666));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The divider is removed (GONE) for the last row and visible otherwise.
            this.div.setVisibility(isLastEqualsTrueViewGONEViewVISIBLE);
        }
        // The label is the prefix, which is empty unless isCooperationGoods is true, followed by
        // washName. For a null item both values stay default, and String.format prints the null
        // name as the text null.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, stringFormatItemIsCooperationGoodsItemWashName);
        }
    }
    /**
     * The listener, item and index are read once when the callback starts. sourceId 4 is delete, 1
     * is reduce and 3 is add.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;
        // item
        cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean item = mItem;
        // index
        java.lang.Integer index = mIndex;
        // item.count.get() > 1
        boolean itemCountGetGreaterThan1 = false;
        // item.count.get() < 99
        boolean itemCountGetLessThan99 = false;
        // item
        cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean item1 = null;
        // item.count
        androidx.databinding.ObservableInt itemCount = null;
        // item.count.get()
        int itemCountGet = 0;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.count != null
        boolean itemCountJavaLangObjectNull = false;
        // clickListener != null
        boolean clickListener1JavaLangObjectNull = false;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        switch(sourceId) {
            // Delete forwards to the three-argument onItemClick with no count check. A null
            // listener makes the click do nothing.
            case 4: {
                // clickListener


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onItemClick(item, callbackArg_0, index);
                }
                break;
            }
            // Reduce forwards only when count is greater than 1, so a click at count 1 does
            // nothing. A null item, a null count or a null listener also stop it. This code leaves
            // the count unchanged and hands etCount to the listener.
            case 1: {
                // item
                item1 = item;


                // null checks
                itemJavaLangObjectNull = (item1) != (null);
                if (itemJavaLangObjectNull) {



                    // read item.count
                    itemCount = item1.count;
                    itemCountJavaLangObjectNull = (itemCount) != (null);
                    if (itemCountJavaLangObjectNull) {



                        // read item.count.get()
                        itemCountGet = itemCount.get();
                        // read item.count.get() > 1
                        itemCountGetGreaterThan1 = (itemCountGet) > (1);
                        clickListener1JavaLangObjectNull = (clickListener) != (null);
                    }
                }
                if(itemCountGetGreaterThan1 && clickListener1JavaLangObjectNull) {




                    clickListener.onItemClick(item1, callbackArg_0, index, etCount);
                }
                break;
            }
            // Add forwards only when count is below 99. For example, 98 is forwarded and 99 is
            // not. The listener again receives etCount, and the count is not changed here.
            case 3: {
                // item
                item1 = item;


                // null checks
                itemJavaLangObjectNull = (item1) != (null);
                if (itemJavaLangObjectNull) {



                    // read item.count
                    itemCount = item1.count;
                    itemCountJavaLangObjectNull = (itemCount) != (null);
                    if (itemCountJavaLangObjectNull) {



                        // read item.count.get()
                        itemCountGet = itemCount.get();
                        // read item.count.get() < 99
                        itemCountGetLessThan99 = (itemCountGet) < (99);
                        clickListener1JavaLangObjectNull = (clickListener) != (null);
                    }
                }
                if(itemCountGetLessThan99 && clickListener1JavaLangObjectNull) {




                    clickListener.onItemClick(item1, callbackArg_0, index, etCount);
                }
                break;
            }
        }
    }
    /**
     * Moves the cursor to the end of the edited text. For example, text 12 puts the selection at
     * 2. sourceId is not checked, and a null Editable leaves the cursor alone.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // callbackArg_0
        android.text.Editable callbackArg_00 = callbackArg_0;
        // callbackArg_0
        android.text.Editable callbackArg_01 = callbackArg_0;
        // etCount != null
        boolean etCountJavaLangObjectNull = false;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;
        // callbackArg_0.toString()
        java.lang.String callbackArg_0Stringmt = null;
        // callbackArg_0.toString()
        java.lang.String callbackArg_0Stringmt1 = null;
        // callbackArg_0.toString().length()
        int callbackArg_0StringmtLength = 0;


        // null checks
        etCountJavaLangObjectNull = (etCount) != (null);
        callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
        if (etCountJavaLangObjectNull) {






            if(callbackArg_0JavaLangObjectNull) {
                // read callbackArg_0.toString()
                callbackArg_0Stringmt1 = callbackArg_00.toString();


                // read callbackArg_0.toString()
                callbackArg_0Stringmt = callbackArg_01.toString();


                // read callbackArg_0.toString().length()
                callbackArg_0StringmtLength = callbackArg_0Stringmt.length();
                etCount.setSelection(callbackArg_0StringmtLength);
            }
        }
    }
}

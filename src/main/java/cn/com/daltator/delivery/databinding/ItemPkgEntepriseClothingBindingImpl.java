/*
 * Binds one enterprise clothing row: a clothes name, an image path, a count editor with minus and
 * plus controls, a delete button and a bottom divider. The row watches three observables in
 * registration slots 0 to 2: the ClothesTypeConfig, its count and its type. Their changes and the
 * four setters OR bits into mDirtyFlags and request a rebind, and executeBindings refreshes only
 * the views whose inputs changed. Typing in etCount writes the parsed number back into item.count
 * through an inverse-binding listener. Minus, plus and delete clicks go to the
 * OnBindItemClickListener with the item and index, plus the EditText for minus and plus.
 */
package cn.com.daltator.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;

/**
 * Implements both Listener interfaces so that the four callback objects route back into
 * _internalCallbackOnClick and _internalCallbackAfterTextChanged, keyed by source id.
 */
public class ItemPkgEntepriseClothingBindingImpl extends ItemPkgEntepriseClothingBinding implements cn.com.daltator.delivery.generated.callback.OnClickListener.Listener, cn.com.daltator.delivery.generated.callback.AfterTextChanged.Listener {

    /**
     * Both lookups are null, so mapBindings gets no included layouts and no extra id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 1 is the ImageView that receives item.imgPath.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Index 4 is a plain View whose background switches to txt_999 when the count is 1.
     */
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Source id 2; it runs after each edit of etCount to move the cursor.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback21;
    /**
     * Source id 1, attached to the reduce layout.
     */
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Source id 3, attached to the add text. Source id 4 (mCallback23) goes on btnDelete.
     */
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on etCount when its text changes. It writes the parsed value
        // into item.count, and a changed count then reaches onChangeItemCount through slot 1 and
        // rebinds the counter views.
        @Override
        public void onChange() {
            // Inverse of DataBindingUtil.convertIntToString(item.count.get())
            //         is item.count.set(DataBindingUtil.convertStringToInt(etCount.getText().toString()))
            // item
            cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // etCount.getText().toString()
            java.lang.String etCountTextToString = null;
            // item.count != null
            boolean itemCountJavaLangObjectNull = false;
            // item.count
            androidx.databinding.ObservableInt itemCount = null;



            // read etCount.getText().toString()
            etCountTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCount);
            // item != null
            itemJavaLangObjectNull = (item) != (null);
            // Nothing is written when there is no item or its count observable is null; the typed
            // text is then only shown.
            if (itemJavaLangObjectNull) {



                // read item.count
                itemCount = item.getCount();
                // item.count != null
                itemCountJavaLangObjectNull = (itemCount) != (null);
                if (itemCountJavaLangObjectNull) {




                    DataBindingUtil.convertStringToInt(etCountTextToString);
                    // read item.count.set(DataBindingUtil.convertStringToInt(etCount.getText().toString()))
                    itemCount.set(DataBindingUtil.convertStringToInt(etCountTextToString));
                }
            }
        }
    };

    public ItemPkgEntepriseClothingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 9 tagged views, indices 0 to 8, that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPkgEntepriseClothingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 item, 1 item.count, 2 item.type. The array
        // indices map add to 6, btnDelete to 7, div to 8, etCount to 5, reduce to 3 and text to 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.add.setTag(null);
        this.btnDelete.setTag(null);
        this.div.setTag(null);
        this.etCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.reduce.setTag(null);
        this.text.setTag(null);
        // Each mapped view has its tag cleared; only the root is tagged again, which links it to
        // this binding.
        setRootTag(root);
        // listeners
        mCallback23 = new cn.com.daltator.delivery.generated.callback.OnClickListener(this, 4);
        mCallback21 = new cn.com.daltator.delivery.generated.callback.AfterTextChanged(this, 2);
        mCallback20 = new cn.com.daltator.delivery.generated.callback.OnClickListener(this, 1);
        mCallback22 = new cn.com.daltator.delivery.generated.callback.OnClickListener(this, 3);
        // invalidateAll sets bit 0x40, which every mask in executeBindings includes. The first
        // pass therefore fills all views and installs the delete listener and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 item, 0x2 item.count, 0x4 item.type, 0x8 isLast, 0x10 index,
                // 0x20 clickListener and 0x40 full refresh. Assigning replaces the all-ones start
                // value of the field.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The index and listener bits also count as pending, although no view reads them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // fails its cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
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
    public void setItem(@Nullable cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig Item) {
        // Slot 0 is pointed at the new item so its notifications reach onChangeItem. The count and
        // type slots move to the new item's observables during the next executeBindings.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            // isLast only drives the div visibility, through mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bits 0x10 and 0x20 match no executeBindings mask; the index and the listener are
            // read only when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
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
        // Slot ids match the updateRegistration calls: 0 item, 1 count, 2 type. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig) object, fieldId);
            case 1 :
                return onChangeItemCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig Item, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the item dirty. Other property ids
        // return false and cause no refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(androidx.databinding.ObservableInt ItemCount, int fieldId) {
        // A count change sets 0x2, covered by mask 0x43, so the counter text, the plus colour and
        // the minus background are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemType(androidx.databinding.ObservableInt ItemType, int fieldId) {
        // A type change sets 0x4, covered by mask 0x45, so the enabled state, clickability and the
        // image and delete visibility are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while binding runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig item = mItem;
        java.lang.String itemClothesName = null;
        java.lang.String itemImgPath = null;
        java.lang.String itemCountConvertIntToString = null;
        java.lang.Boolean isLast = mIsLast;
        java.lang.Integer index = mIndex;
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;
        boolean itemTypeGetNot1 = false;
        boolean itemTypeGetInteger1 = false;
        boolean itemCountGetInteger1Integer1 = false;
        boolean itemCountGetInteger99Integer99 = false;
        boolean isLastSafeUnbox = false;
        androidx.databinding.ObservableInt itemType = null;
        androidx.databinding.ObservableInt itemCount = null;
        int itemCountGet = 0;
        int itemTypeGet = 0;
        int isLastViewGONEViewVISIBLE = 0;
        int colorCtxMboundView4TxtColorMboundView4Txt6991 = 0;
        int colorCtxAddTxtColorAddTxt666View1 = 0;
        int itemImgViewVISIBLEViewGONE = 0;
        int itemTypeViewVISIBLEViewGONE = 0;

        // Mask 0x47 covers item, count, type or full refresh; a change of isLast alone (0x8) skips
        // this whole block.
        if ((dirtyFlags & 0x47L) != 0) {


            // The name and image path depend on the item alone (mask 0x41); with a null item both
            // stay null.
            if ((dirtyFlags & 0x41L) != 0) {

                if (item != null) {
                    // read item.clothesName
                    itemClothesName = item.getClothesName();
                    // read item.imgPath
                    itemImgPath = item.getImgPath();
                }
            }
            if((dirtyFlags & 0x43L) != 0) {

                    if (item != null) {
                        // read item.count
                        itemCount = item.getCount();
                    }
                // Slot 1 is re-pointed at the current item's count whenever the item or the count
                // changes, so later count changes keep rebinding this row.
                updateRegistration(1, itemCount);


                    // A missing count reads as 0, which is neither 1 nor 99, so both controls keep
                    // the txt_666 colour.
                    if (itemCount != null) {
                        // read item.count.get()
                        itemCountGet = itemCount.get();
                    }


                    // read ((item.count.get()) == (1))
                    itemCountGetInteger1Integer1 = ((itemCountGet) == (1));
                    // read DataBindingUtil.convertIntToString(item.count.get())
                    itemCountConvertIntToString = DataBindingUtil.convertIntToString(itemCountGet);
                    // read ((item.count.get()) == (99))
                    itemCountGetInteger99Integer99 = ((itemCountGet) == (99));
                if((dirtyFlags & 0x43L) != 0) {
                    if(itemCountGetInteger1Integer1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x43L) != 0) {
                    if(itemCountGetInteger99Integer99) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ((item.count.get()) == (1)) ? @color/txt_999 : @color/txt_666
                    colorCtxMboundView4TxtColorMboundView4Txt6991 = itemCountGetInteger1Integer1 ? getColorFromResource(mboundView4, R.color.txt_999) : getColorFromResource(mboundView4, R.color.txt_666);
                    // read ((item.count.get()) == (99)) ? @color/txt_999 : @color/txt_666
                    colorCtxAddTxtColorAddTxt666View1 = itemCountGetInteger99Integer99 ? getColorFromResource(add, R.color.txt_999) : getColorFromResource(add, R.color.txt_666);
            }
            if((dirtyFlags & 0x45L) != 0) {

                    if (item != null) {
                        // read item.type
                        itemType = item.getType();
                    }
                // Slot 2 follows the current item's type the same way. A null item or null type
                // gives type 0, which is treated as not 1.
                updateRegistration(2, itemType);


                    if (itemType != null) {
                        // read item.type.get()
                        itemTypeGet = itemType.get();
                    }


                    // read (item.type.get()) != (1)
                    itemTypeGetNot1 = (itemTypeGet) != (1);
                    // read (item.type.get()) == (1)
                    itemTypeGetInteger1 = ((itemTypeGet) == (1));
                if((dirtyFlags & 0x45L) != 0) {
                    if(itemTypeGetNot1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(itemTypeGetInteger1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (item.type.get()) != (1) ? View.VISIBLE : View.GONE
                    itemTypeViewVISIBLEViewGONE = itemTypeGetNot1 ? View.VISIBLE : View.GONE;
                    // read (item.type.get()) == (1) ? View.VISIBLE : View.GONE
                    itemImgViewVISIBLEViewGONE = itemTypeGetInteger1 ? View.VISIBLE : View.GONE;
            }
        }

        // isLast is boxed; safeUnbox turns null into false, so a row without the flag shows its
        // divider.
        if ((dirtyFlags & 0x48L) != 0) {

                // read isLast
                isLastSafeUnbox = ViewDataBinding.safeUnbox(isLast);
            if((dirtyFlags & 0x48L) != 0) {
                if(isLastSafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read isLast ? View.GONE : View.VISIBLE
                isLastViewGONEViewVISIBLE = (isLastSafeUnbox)?(android.view.View.GONE):(android.view.View.VISIBLE);
        }
        // Example: type 2 makes add and reduce clickable, enables etCount, shows mboundView1 and
        // hides btnDelete. Type 1 does the reverse.
        if ((dirtyFlags & 0x45L) != 0) {

            // The same callback stays attached in every case; only the clickable flag passed with
            // it follows the type.
            androidx.databinding.adapters.ViewBindingAdapter.setClickListener(this.add, mCallback22, itemTypeGetNot1);
            this.btnDelete.setVisibility(itemImgViewVISIBLEViewGONE);
            this.etCount.setEnabled(itemTypeGetNot1);
            this.mboundView1.setVisibility(itemTypeViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setClickListener(this.reduce, mCallback20, itemTypeGetNot1);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Example: a count of 1 gives the minus background txt_999 and the plus text txt_666.
            // A count of 99 gives the opposite, and any count in between uses txt_666 for both.
            this.add.setTextColor(colorCtxAddTxtColorAddTxt666View1);
            // The count is shown through DataBindingUtil.convertIntToString, the forward half of
            // the two-way binding on etCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCount, itemCountConvertIntToString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(colorCtxMboundView4TxtColorMboundView4Txt6991));
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // GONE hides the divider on the last row; a null or false isLast keeps it VISIBLE.
            this.div.setVisibility(isLastViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnDelete.setOnClickListener(mCallback23);
            // Installed only on a full refresh: one watcher carries both the cursor callback
            // mCallback21 and the inverse-binding listener, and no before or on-change handlers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback21, etCountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The image path is passed to DataBindingAdapter.src only when the item changes or on
            // a full refresh.
            cn.com.daltator.delivery.databinding.DataBindingAdapter.src(this.mboundView1, itemImgPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemClothesName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig item = mItem;
        // index
        java.lang.Integer index = mIndex;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // item.count != null
        boolean itemCountJavaLangObjectNull = false;
        // item.count
        androidx.databinding.ObservableInt itemCount = null;
        // clickListener
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;

        // sourceId picks the control: 1 reduce, 3 add, 4 btnDelete. The item and index are the
        // values current at the click and may be null.
        switch(sourceId) {
            case 1: {

                // item.count.get() > 1
                boolean itemCountGetInteger1 = false;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // Minus and plus need a non-null item and count; otherwise the tap is dropped
                // before the listener is consulted.
                if (itemJavaLangObjectNull) {


                    // read item.count
                    itemCount = item.getCount();

                    // item.count != null
                    itemCountJavaLangObjectNull = (itemCount) != (null);
                    if (itemCountJavaLangObjectNull) {



                        // read item.count.get() > 1
                        itemCountGetInteger1 = (itemCount.get()) > (1);
                        // Minus is forwarded only while the count is above 1, so a tap at count 1
                        // does nothing. This method never changes the count itself; the listener
                        // also receives etCount.
                        if (itemCountGetInteger1) {





                            clickListenerJavaLangObjectNull = (clickListener) != (null);
                            if (clickListenerJavaLangObjectNull) {



                                // listener callback
                                clickListener.onItemClick(item, callbackArg_0, index, etCount);
                            }
                        }
                    }
                }
                break;
            }
            case 4: {

                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // Delete has no count checks and uses the three-argument onItemClick overload.
                if (clickListenerJavaLangObjectNull) {



                    // listener callback
                    clickListener.onItemClick(item, callbackArg_0, index);
                }
                break;
            }
            case 3: {

                // item.count.get() < 99
                boolean itemCountGetInteger99 = false;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // read item.count
                    itemCount = item.getCount();

                    // item.count != null
                    itemCountJavaLangObjectNull = (itemCount) != (null);
                    if (itemCountJavaLangObjectNull) {



                        // read item.count.get() < 99
                        itemCountGetInteger99 = (itemCount.get()) < (99);
                        // Plus is forwarded only while the count is below 99; for example, at 98
                        // it fires and at 99 it is ignored.
                        if (itemCountGetInteger99) {





                            clickListenerJavaLangObjectNull = (clickListener) != (null);
                            if (clickListenerJavaLangObjectNull) {



                                // listener callback
                                clickListener.onItemClick(item, callbackArg_0, index, etCount);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // callbackArg_0 != null
        boolean callbackArg0JavaLangObjectNull = false;
        // etCount
        android.widget.EditText etCount = this.etCount;
        // etCount != null
        boolean etCountJavaLangObjectNull = false;



        etCountJavaLangObjectNull = (etCount) != (null);
        // Nothing happens if etCount or the Editable passed in is null.
        if (etCountJavaLangObjectNull) {




            callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
            if (callbackArg0JavaLangObjectNull) {


                // read callbackArg_0.toString()
                callbackArg_0.toString();
                // read callbackArg_0.toString() != null
                callbackArg0JavaLangObjectNull = (callbackArg_0.toString()) != (null);
                // Example: after typing 12 the text length is 2, so the cursor is placed at index
                // 2.
                if(callbackArg0JavaLangObjectNull) {


                    // read callbackArg_0.toString().length()
                    int callbackArg_0ToStringLength = callbackArg_0.toString().length();
                    // keep the cursor at the end of the text
                    etCount.setSelection(callbackArg_0ToStringLength);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one clothing price row: a name, an image, a wash-count badge, the sale price split into
 * whole and decimal text, a market price, and a click on the whole row. The setters and the
 * observable callbacks do not touch views. They only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed. Each pass re-registers the item's observable count, so later count
 * changes set bit 0x2 through onFieldChange. Clicks go through mCallback13 to
 * _internalCallbackOnClick, which passes item, view and index to the click listener when one is
 * set.
 */
package cn.com.daltator.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.generated.callback.OnClickListener;
import cn.com.daltator.delivery.utils.StringUtil;

public class ItemClothingInfoBindingImpl extends ItemClothingInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs. The bit meanings follow the mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ItemClothingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped. Index 0 is the root LinearLayout, and 1 to 6 are the inner views
        // assigned in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemClothingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: slot 0 holds the item and slot 1 holds the
        // item's count.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[0]
        );
        // mapBindings has already read the views' layout tags, so each tag is cleared after its
        // view is captured.
        this.layoutClothingInfo.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x10 lies inside every mask executeBindings tests (0x10,
            // 0x11 and 0x13), so this one bit refreshes all views and also attaches the click
            // listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit from a setter, an observable change or invalidateAll has not yet
            // been consumed by executeBindings.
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
        // An unknown id returns false, so callers can tell that the variable does not belong to
        // this layout. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean) variable);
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
    public void setItem(@Nullable cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean Item) {
        // Registers the new item in slot 0 so its change notifications reach onFieldChange and set
        // bit 0x1.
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
            // No mask tested in executeBindings includes 0x4, so setting the index never redraws a
            // view by itself. The index is only read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable cn.com.daltator.delivery.module.base.OnBindItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x8 is also outside every binding mask. The listener is read only in
            // _internalCallbackOnClick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for the item and 1 for item.count.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeItem((cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean) object, fieldId);
            case 1:
                return onChangeItemCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means "all properties changed"
    private boolean onChangeItem(cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean Item, int fieldId) {
        // A notification for a single named property of the item returns false and leaves the row
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemCount(androidx.databinding.ObservableInt ItemCount, int fieldId) {
        // Like the item, the count dirties the badge only on a whole-object notification.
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
            // Copying and clearing inside the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean item = mItem;
        java.lang.Integer index = mIndex;
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;

        java.lang.String itemWashName = null;
        cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean.ClothImgUrlBean itemClothImgUrl = null;
        androidx.databinding.ObservableInt itemCount = null;
        int itemCountGet = 0;
        java.lang.String washCountText = null;
        java.lang.String itemClothImgUrlPicUrl = null;
        long javaLangLongItemSalePrice = 0;
        long javaLangLongItemMarketPrice = 0;
        java.lang.String salePriceText = null;
        java.lang.String[] salePriceParts = null;
        java.lang.String SplitInt0 = null;
        java.lang.String SplitInt1 = null;
        java.lang.String SplitIntDot = null;
        boolean itemCountGetInt0 = false;
        int itemCountVisibility = 0;
        android.graphics.drawable.Drawable itemCountBackground = null;

        // 0x13 covers item, item.count and full invalidation, which are every input of the count
        // badge.
        if ((dirtyFlags & 0x13L) != 0) {

            // 0x11 covers item and full invalidation. The name, image and prices depend only on
            // the item, so a count change alone skips this block.
            if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.washName
                    itemWashName = item.washName;
                    // read item.clothImgUrl
                    itemClothImgUrl = item.clothImgUrl;
                    // read item.marketPrice
                    javaLangLongItemMarketPrice = item.marketPrice;
                    // read item.salePrice
                    javaLangLongItemSalePrice = item.salePrice;
                }
                if (itemClothImgUrl != null) {
                    // read item.clothImgUrl.picUrl
                    itemClothImgUrlPicUrl = itemClothImgUrl.picUrl;
                }

                // split the formatted sale price into integer and decimal parts
                salePriceText = StringUtil.formatPriceByFen(javaLangLongItemSalePrice);
                if (salePriceText != null) {
                    // The split takes a literal dot. For example, if the formatted text were
                    // "12.50", the parts would be "12" and "50", so mboundView4 shows "12" and
                    // mboundView5 shows ".50".
                    salePriceParts = salePriceText.split("\\.");
                }
                if (salePriceParts != null) {
                    // getFromArray checks the index against the array length, so a text without a
                    // dot does not throw here.
                    SplitInt0 = getFromArray(salePriceParts, 0);
                    SplitInt1 = getFromArray(salePriceParts, 1);
                }
                SplitIntDot = "." + SplitInt1;
            }

            if (item != null) {
                // read item.count
                itemCount = item.count;
            }
            // Runs on every pass so that slot 1 always observes the count of whichever item is
            // bound now. A null item or count registers null.
            updateRegistration(1, itemCount);
            if (itemCount != null) {
                // read item.count.get()
                itemCountGet = itemCount.get();
            }
            // With no item or no count, itemCountGet stays 0 and the badge text is formatted with
            // 0.
            washCountText = mboundView3.getResources().getString(R.string.wash_count, itemCountGet);

            // read item.count.get() > 0
            itemCountGetInt0 = itemCountGet > 0;
            // These branch bits go only into the local copy, so they do not carry over into
            // mDirtyFlags for the next pass.
            if((dirtyFlags & 0x13L) != 0) {
                if(itemCountGetInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            // read item.count.get() > 0 ? View.VISIBLE : View.GONE
            itemCountVisibility = itemCountGetInt0 ? View.VISIBLE : View.GONE;
            // A count above 0 shows the badge with the btn_blue_corners drawable. A count of 0 or
            // less hides it and clears its background.
            itemCountBackground = itemCountGetInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.btn_blue_corners) : null;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full invalidation, such as the one from the constructor, attaches the row
            // listener. Later setter calls leave it in place.
            this.layoutClothingInfo.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemWashName);
            cn.com.daltator.delivery.databinding.DataBindingAdapter.src(this.mboundView2, itemClothImgUrlPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, SplitInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, SplitIntDot);
            // The market price is passed as the raw long, while the sale price above went through
            // StringUtil.formatPriceByFen first.
            cn.com.daltator.delivery.databinding.DataBindingAdapter.strike(this.mboundView6, javaLangLongItemMarketPrice);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Background, visibility and text all come from values computed in the 0x13 block
            // above, so they always change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, itemCountBackground);
            this.mboundView3.setVisibility(itemCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, washCountText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        cn.com.daltator.delivery.module.base.OnBindItemClickListener clickListener = mClickListener;
        // item
        cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean item = mItem;
        // index
        java.lang.Integer index = mIndex;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A null listener turns the click into a no-op.
        if (clickListenerJavaLangObjectNull) {




            // The index may still be null if setIndex was never called, and it is passed on
            // unchanged.
            clickListener.onItemClick(item, callbackArg_0, index);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.count
        flag 2 (0x4L): index
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): item.count.get() > 0 branches
    flag mapping end*/
}

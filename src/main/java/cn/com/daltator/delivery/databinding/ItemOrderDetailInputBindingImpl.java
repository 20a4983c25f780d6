/*
 * Binds one order-detail row: an item bean, its list index and a row click listener are pushed
 * into a checkbox image, two count fields, a divider and three text views. Setters and item
 * property changes only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the same lock and recomputes only the values whose source bits are
 * set. Both click callbacks read the current listener, item and index at click time, so swapping
 * the listener needs no view update.
 */
package cn.com.daltator.delivery.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ptxs60.ResultGetProductInfos;
import cn.com.daltator.delivery.module.base.OnBindItemClickListener;
import cn.com.daltator.delivery.utils.StringUtil;

/**
 * The class is the target of both click callbacks, and _internalCallbackOnClick receives the
 * numeric source id each callback was given in the constructor.
 */
public class ItemOrderDetailInputBindingImpl extends ItemOrderDetailInputBinding implements cn.com.daltator.delivery.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =  null;

    /**
     * Bit map used throughout: 0x1 means the item was replaced or wholly changed, 0x2 the index,
     * 0x4 the click listener, 0x8/0x10/0x20 single item properties, and 0x40 a full rebind. Higher
     * bits are set only inside executeBindings to record which branch each condition took. The -1
     * start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ItemOrderDetailInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the eight views of the row, and their array positions fix which
        // view becomes which field in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the item, so its property changes
        // arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.etCount.setTag(null);
        this.etCount2.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new cn.com.daltator.delivery.generated.callback.OnClickListener(this, 1);
        // Each callback carries its own source id so one dispatcher can tell the two views apart;
        // both forward the same arguments.
        mCallback18 = new cn.com.daltator.delivery.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x79, 0x49, 0x41, 0x71, 0x4b) contains 0x40. The
                // next pass therefore recomputes and reapplies every view, including the click
                // listeners that only this bit installs.
                mDirtyFlags = 0x40L;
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
        // Returns false for a variable id this layout does not use, so callers can tell the value
        // was ignored; a value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((cn.com.daltator.delivery.app.api.model.ptxs60.ResultGetProductInfos.OrderDetailBean) variable);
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
    public void setItem(@Nullable cn.com.daltator.delivery.app.api.model.ptxs60.ResultGetProductInfos.OrderDetailBean Item) {
        // Registers the new item in observable slot 0 in place of the previous one, so only the
        // current item's property changes reach onFieldChange.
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
        // The index is not observed; only this setter marks bit 0x2, which feeds the divider
        // colour.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable cn.com.daltator.delivery.module.base.OnBindItemClickListener ClickListener) {
        // No mask in executeBindings tests bit 0x4, because the callbacks read mClickListener when
        // clicked and a new listener takes effect without touching any view.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.com.daltator.delivery.app.api.model.ptxs60.ResultGetProductInfos.OrderDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cn.com.daltator.delivery.app.api.model.ptxs60.ResultGetProductInfos.OrderDetailBean Item, int fieldId) {
        // Property id 0 means the whole item changed and is treated like replacing it (0x1). Three
        // specific property ids map to their own bits, and any other id returns false so no rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so bits a setter on another thread
        // sets during this pass are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultGetProductInfos.OrderDetailBean item = mItem;
        Integer index = mIndex;
        OnBindItemClickListener clickListener = mClickListener;
        String noText = null;
        boolean lineWhite = true;
        int lineColor = 0;
        long proOnePrice;
        int orderCase;
        String priceText;
        boolean priceIsZero;
        String orderCaseText;
        boolean orderCaseIsZero;
        boolean isBuying;
        boolean editable;
        String productDesc;
        int etCount2Visibility;
        boolean notEditable;
        int etCountVisibility;
        String title;

        // 0x79 covers a new item, a full rebind and the three item property bits; with none of
        // them set, all item-derived values fall back to the defaults in the final else.
        if ((dirtyFlags & 0x79L) != 0) {
            // 0x49 is item, full rebind or property bit 0x8. A null item reads as price 0 and
            // order case 0, so both zero tests become true.
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    proOnePrice = item.proOnePrice;
                    orderCase = item.getOrderCase();
                }
                else {
                    proOnePrice = 0;
                    orderCase = 0;
                }
                String formattedPrice;
                // The price text is built only for item or full rebinds (0x41), not for bit 0x8
                // alone. Example: if the formatter returns "12.00" the text becomes "12", while
                // "12.50" is kept; a null result leaves the text null.
                if ((dirtyFlags & 0x41L) != 0 && (formattedPrice = StringUtil.formatDoubleMoney(proOnePrice)) != null) {
                    priceText = formattedPrice.replace(".00", "");
                }
                else {
                    priceText = null;
                }
                priceIsZero = proOnePrice == 0;
                // The order case is shown as a plain decimal, e.g. 3 gives "3", and feeds both
                // count fields.
                orderCaseText = String.valueOf(orderCase);
                orderCaseIsZero = orderCase == 0;
                if ((dirtyFlags & 0x2000049L) != 0) {
                    dirtyFlags |= priceIsZero ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    dirtyFlags |= orderCaseIsZero ? 0x1000000000L : 0x800000000L;
                }
            }
            else {
                proOnePrice = 0;
                priceText = null;
                orderCaseText = null;
                priceIsZero = false;
                orderCaseIsZero = false;
                orderCase = 0;
            }
            if ((dirtyFlags & 0x71L) != 0) {
                // A null item counts as not buying; the recorded bit 0x100000000 later gates the
                // checked/unchecked drawable lookup.
                isBuying = item != null && item.getIsBuying();
                dirtyFlags |= isBuying ? 0x100000000L : 0x80000000L;
            }
            else {
                isBuying = false;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (item != null) {
                    editable = item.editable;
                    title = item.title;
                    productDesc = item.productDesc;
                }
                else {
                    title = null;
                    productDesc = null;
                    editable = false;
                }
                // Editable rows hide etCount and show etCount2, and non-editable rows do the
                // reverse, so exactly one of the two count fields is visible.
                dirtyFlags |= editable ? 0x400L : 0x200L;
                etCountVisibility = editable ? View.GONE : View.VISIBLE;
                notEditable = !editable;
                dirtyFlags |= notEditable ? 0x400000L : 0x200000L;
                etCount2Visibility = notEditable ? View.GONE : View.VISIBLE;
            }
            else {
                title = null;
                productDesc = null;
                editable = false;
                etCount2Visibility = 0;
                notEditable = false;
                etCountVisibility = 0;
            }
        }
        else {
            proOnePrice = 0;
            title = null;
            priceText = null;
            productDesc = null;
            orderCaseText = null;
            editable = false;
            priceIsZero = false;
            etCount2Visibility = 0;
            orderCaseIsZero = false;
            orderCase = 0;
            isBuying = false;
            notEditable = false;
            etCountVisibility = 0;
        }
        boolean indexIsZero;
        if ((dirtyFlags & 0x4bL) != 0) {
            // safeUnbox turns a null index into 0, so a row without an index is treated like the
            // first row.
            indexIsZero = ViewDataBinding.safeUnbox(index) == 0;
            dirtyFlags |= indexIsZero ? 0x4000000L : 0x2000000L;
        }
        else {
            indexIsZero = false;
        }
        Drawable checkboxDrawable;
        if ((dirtyFlags & 0x102000000L) != 0) {
            if ((dirtyFlags & 0x2000000L) != 0) {
                // With a non-zero index (bit 0x2000000), the zero-price test is taken again from
                // the item, or from the earlier price when the item is null.
                priceIsZero = (item != null ? item.proOnePrice : proOnePrice) == 0;
                if ((dirtyFlags & 0x2000049L) != 0) {
                    dirtyFlags |= priceIsZero ? 0x10000000L : 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                // For a buying item the checkbox image follows its check state: checked picks
                // cb_choose_select, unchecked cb_choose_normal.
                boolean check = item != null && item.getCheck();
                dirtyFlags |= check ? 0x1000000L : 0x800000L;
                checkboxDrawable = AppCompatResources.getDrawable(checkbox.getContext(),
                        check ? R.drawable.cb_choose_select : R.drawable.cb_choose_normal);
            }
            else {
                checkboxDrawable = null;
            }
        }
        else {
            checkboxDrawable = null;
        }
        // When this mask is clean the drawable is null, but it is also not applied, because the
        // src call below is guarded by the same 0x71 mask.
        if ((dirtyFlags & 0x71L) != 0) {
            // items that cannot be bought show a disabled checkbox
            if (!isBuying) {
                checkboxDrawable = AppCompatResources.getDrawable(checkbox.getContext(), R.drawable.cb_unchoose);
            }
        }
        else {
            checkboxDrawable = null;
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            // Bit 0x8000000 records a non-zero price; the order case is then read again from the
            // item for the combined zero test.
            orderCaseIsZero = (item != null ? item.getOrderCase() : orderCase) == 0;
            if ((dirtyFlags & 0x49L) != 0) {
                dirtyFlags |= orderCaseIsZero ? 0x1000000000L : 0x800000000L;
            }
        }
        boolean priceOrCaseZero;
        if ((dirtyFlags & 0x2000049L) != 0) {
            // A row counts as zero-valued when either the unit price or the order case is 0; e.g.
            // price 12 with order case 0 gives true.
            priceOrCaseZero = priceIsZero || orderCaseIsZero;
            dirtyFlags |= priceOrCaseZero ? 0x4000L : 0x2000L;
        }
        else {
            priceOrCaseZero = false;
        }
        if ((dirtyFlags & 0x1000004000L) != 0) {
            // When the order case is zero or the combined zero test is true, editable is reloaded
            // from the item; a null item keeps the earlier value.
            if (item != null) {
                editable = item.editable;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= editable ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                notEditable = !editable;
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= notEditable ? 0x400000L : 0x200000L;
                }
            }
        }
        float namePaddingBottom = 0.0F;
        float titlePaddingBottom;
        float pricePaddingBottom;
        int titleVisibility;
        float checkboxPaddingTop;
        float etCountPaddingBottom;
        if ((dirtyFlags & 0x2000049L) != 0) {
            // compact layout only when not editable and price or order case is zero
            if (!priceOrCaseZero) {
                notEditable = false;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (notEditable) {
                    dirtyFlags |= 0x100L | 0x1000L | 0x10000L | 0x100000L | 0x40000000L | 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x80L | 0x800L | 0x8000L | 0x80000L | 0x20000000L | 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                // Example: a non-editable row with price 12 and order case 0 is compact. Its name,
                // title, price and etCount get dp_13 bottom padding, the checkbox gets dp_0 top
                // padding and the title becomes invisible; otherwise these flip to dp_0, dp_13 and
                // visible.
                namePaddingBottom = tvName.getResources().getDimension(notEditable ? R.dimen.dp_13 : R.dimen.dp_0);
                titlePaddingBottom = tvTitle.getResources().getDimension(notEditable ? R.dimen.dp_13 : R.dimen.dp_0);
                pricePaddingBottom = tvPrice.getResources().getDimension(notEditable ? R.dimen.dp_13 : R.dimen.dp_0);
                checkboxPaddingTop = checkbox.getResources().getDimension(notEditable ? R.dimen.dp_0 : R.dimen.dp_13);
                titleVisibility = notEditable ? View.INVISIBLE : View.VISIBLE;
                etCountPaddingBottom = etCount.getResources().getDimension(notEditable ? R.dimen.dp_13 : R.dimen.dp_0);
            }
            else {
                etCountPaddingBottom = 0.0F;
                checkboxPaddingTop = 0.0F;
                titlePaddingBottom = 0.0F;
                pricePaddingBottom = 0.0F;
                titleVisibility = 0;
            }
        }
        else {
            etCountPaddingBottom = 0.0F;
            checkboxPaddingTop = 0.0F;
            titlePaddingBottom = 0.0F;
            pricePaddingBottom = 0.0F;
            titleVisibility = 0;
            notEditable = false;
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // editable survives only when the order case is 0, so etCount2 shows an empty string
            // just for editable rows with order case 0. An editable row with order case 3 shows
            // "3".
            if (!orderCaseIsZero) {
                editable = false;
            }
            dirtyFlags |= editable ? 0x40000L : 0x20000L;
        }
        else {
            editable = false;
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            // The first row (index 0 or null) always gets a white divider; later rows are white
            // only when compact, otherwise they use line_soild_bg.
            if (!indexIsZero) {
                lineWhite = notEditable;
            }
            dirtyFlags |= lineWhite ? 0x400000000L : 0x200000000L;
            lineColor = getColorFromResource(line, lineWhite ? R.color.white : R.color.line_soild_bg);
        }
        long textDirty = dirtyFlags & 0x49L;
        // When the text bits are clean the value is null but unused, since the setText calls below
        // run under the same mask.
        String etCount2Text = textDirty != 0 ? (editable ? "" : orderCaseText) : noText;
        // The constructor triggers this full-rebind pass through invalidateAll, and only this pass
        // installs the listeners: callback id 1 on etCount2 and id 2 on the checkbox.
        if ((dirtyFlags & 0x40L) != 0) {
            this.checkbox.setOnClickListener(mCallback18);
            this.etCount2.setOnClickListener(mCallback17);
        }
        if (textDirty != 0) {
            // Paddings, both count texts and the title visibility are applied together whenever
            // the item, a full rebind or property bit 0x8 is dirty.
            DataBindingUtil.paddingTop(this.checkbox, checkboxPaddingTop);
            TextViewBindingAdapter.setText(this.etCount, orderCaseText);
            DataBindingUtil.paddingBottom(this.etCount, etCountPaddingBottom);
            TextViewBindingAdapter.setText(this.etCount2, etCount2Text);
            DataBindingUtil.paddingBottom(this.tvName, namePaddingBottom);
            DataBindingUtil.paddingBottom(this.tvPrice, pricePaddingBottom);
            DataBindingUtil.paddingBottom(this.tvTitle, titlePaddingBottom);
            this.tvTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            DataBindingUtil.src(this.checkbox, checkboxDrawable);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Count-field visibility and the name, price and title texts change only on item
            // replacement or a full rebind, not on single property notifications.
            this.etCount.setVisibility(etCountVisibility);
            this.etCount2.setVisibility(etCount2Visibility);
            TextViewBindingAdapter.setText(this.tvName, productDesc);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // setBackground needs API level 16, so on older platforms the divider keeps its existing
        // background.
        if ((dirtyFlags & 0x4bL) != 0 && getBuildSdkInt() >= 16) {
            this.line.setBackground(Converters.convertColorToDrawable(lineColor));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 is the checkbox and case 1 is etCount2. Both pass the current item, the clicked
        // view and the index, and do nothing while no listener is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                OnBindItemClickListener clickListener = mClickListener;
                ResultGetProductInfos.OrderDetailBean item = mItem;
                Integer index = mIndex;
                if (clickListener != null) {
                    clickListener.onItemClick(item, callbackArg_0, index);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                OnBindItemClickListener clickListener = mClickListener;
                ResultGetProductInfos.OrderDetailBean item = mItem;
                Integer index = mIndex;
                if (clickListener != null) {
                    clickListener.onItemClick(item, callbackArg_0, index);
                }
                break;
            }
        }
    }
}

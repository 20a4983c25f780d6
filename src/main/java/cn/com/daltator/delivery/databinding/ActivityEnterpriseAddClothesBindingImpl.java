/*
 * Connects the enterprise add-clothes views to their eleven bindable values through a bit mask of
 * pending changes. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears that mask under the lock and pushes only the
 * affected values into views. Bit 0x1000, set by invalidateAll from the constructor, refreshes
 * everything. The handler's item list is observed as local field 0, so list changes re-bind the
 * recycler and the enabled state of one text view, while etBackup's text watcher routes edits into
 * _internalCallbackAfterTextChanged.
 */
package cn.com.daltator.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;

/**
 * Implementing the listener lets mCallback12 forward etBackup's after-text events to this
 * instance, tagged with source id 1.
 */
public class ActivityEnterpriseAddClothesBindingImpl extends ActivityEnterpriseAddClothesBinding implements cn.com.daltator.delivery.generated.callback.AfterTextChanged.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. The seven id-found views take slots 18 to 24,
     * while slots 0 to 17 are filled by views mapBindings finds by their tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.return_person_title, 18);
        sViewsWithIds.put(R.id.return_person_line, 19);
        sViewsWithIds.put(R.id.return_person_phone_title, 20);
        sViewsWithIds.put(R.id.tv_actual_collect_count, 21);
        sViewsWithIds.put(R.id.divList, 22);
        sViewsWithIds.put(R.id.total, 23);
        sViewsWithIds.put(R.id.prex, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Private views named by their slot number in the bindings array; only executeBindings writes
     * to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the handler's items using item_clothing rows.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Its enabled state follows whether the handler's item list has any entries.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback12;
    // state
    private long mDirtyFlags = -1L;
    public ActivityEnterpriseAddClothesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots is the highest slot, 24, plus one; the slot numbers in sViewsWithIds and in the
        // casts below must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseAddClothesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only handler.items is observed. Slot order
        // must match the superclass parameters, e.g. etBackup is slot 12 and yuan slot 15.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[22]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the lookup tag each tag-found view carried. The id-found views in slots 18 to 24
        // were never tagged, so they are not touched.
        this.etBackup.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.returnPersonName.setTag(null);
        this.returnPersonPhone.setTag(null);
        this.yuan.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on the root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback12 = new cn.com.daltator.delivery.generated.callback.AfterTextChanged(this, 1);
        // Must come after mCallback12 exists, because the first executeBindings attaches it as
        // etBackup's watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the -1 start value and any single-value bits. This
                // loses nothing, because 0x1000 is part of every mask that updates a view.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false and changes nothing; a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.userMobile == variableId) {
            setUserMobile((java.lang.String) variable);
        }
        else if (BR.userCode == variableId) {
            setUserCode((java.lang.String) variable);
        }
        else if (BR.userName == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (BR.totalPrice == variableId) {
            setTotalPrice((java.lang.Long) variable);
        }
        else if (BR.backEmployeeName == variableId) {
            setBackEmployeeName((java.lang.String) variable);
        }
        else if (BR.address == variableId) {
            setAddress((java.lang.String) variable);
        }
        else if (BR.orderCode == variableId) {
            setOrderCode((java.lang.String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((cn.com.daltator.delivery.module.wash.enterprise.createorder.EnterpriseAddClothesActivity) variable);
        }
        else if (BR.totalCount == variableId) {
            setTotalCount((java.lang.Integer) variable);
        }
        else if (BR.backEmployeePhone == variableId) {
            setBackEmployeePhone((java.lang.String) variable);
        }
        else if (BR.brCode == variableId) {
            setBrCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserMobile(@Nullable java.lang.String UserMobile) {
        // Pattern for all eleven setters: store the value, set that setter's own bit under the
        // lock, notify observers by BR id, then schedule a rebind. Bits run from 0x2 (userMobile)
        // up to 0x800 (brCode) in declaration order, and 0x1 is left for the item list.
        this.mUserMobile = UserMobile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userMobile);
        super.requestRebind();
    }
    @Override
    public void setUserCode(@Nullable java.lang.String UserCode) {
        this.mUserCode = UserCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userCode);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(@Nullable java.lang.Long TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            // Bit 0x10 drives both price texts, mboundView16 and yuan.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.totalPrice);
        super.requestRebind();
    }
    @Override
    public void setBackEmployeeName(@Nullable java.lang.String BackEmployeeName) {
        this.mBackEmployeeName = BackEmployeeName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.backEmployeeName);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    @Override
    public void setOrderCode(@Nullable java.lang.String OrderCode) {
        this.mOrderCode = OrderCode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.orderCode);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable cn.com.daltator.delivery.module.wash.enterprise.createorder.EnterpriseAddClothesActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x100 is inside the 0x1101 mask, so the next pass calls handler.getItems() again and
            // moves the list registration to the new list.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable java.lang.Integer TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.totalCount);
        super.requestRebind();
    }
    @Override
    public void setBackEmployeePhone(@Nullable java.lang.String BackEmployeePhone) {
        this.mBackEmployeePhone = BackEmployeePhone;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.backEmployeePhone);
        super.requestRebind();
    }
    @Override
    public void setBrCode(@Nullable java.lang.String BrCode) {
        this.mBrCode = BrCode;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.brCode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered in executeBindings. No other local field is
                // registered, so every other id returns false.
                return onChangeHandlerItems((androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerItems(androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean> HandlerItems, int fieldId) {
        // Only the whole-object change id marks bit 0x1. Returning true makes the superclass
        // schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // a bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so every view updated in this pass sees the same
        // value.
        java.lang.String userMobile = mUserMobile;
        java.lang.String userCode = mUserCode;
        java.lang.String userName = mUserName;
        java.lang.Long totalPrice = mTotalPrice;
        java.lang.String backEmployeeName = mBackEmployeeName;
        java.lang.String address = mAddress;
        java.lang.String orderCode = mOrderCode;
        cn.com.daltator.delivery.module.wash.enterprise.createorder.EnterpriseAddClothesActivity handler = mHandler;
        java.lang.Integer totalCount = mTotalCount;
        java.lang.String backEmployeePhone = mBackEmployeePhone;
        java.lang.String brCode = mBrCode;

        java.lang.String handlerTotalPriceYuanAndH0 = null;
        java.lang.String stringUtilGetRoundPriceDot2TotalPrice = null;
        long totalPriceUnboxed = 0;
        androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean> handlerItems = null;
        boolean handlerItemsIsEmpty = false;
        boolean handlerItemsListIsNull = false;
        boolean handlerItemsNotEmpty = false;
        java.lang.String mboundView13AndroidStringClothTotalCountTotalCount = null;

        // Runs on a new price or a full refresh. safeUnbox turns a null totalPrice into 0, so both
        // helpers always get a long; e.g. 1234L passes 1234 to getRoundPriceYuan and to
        // getRoundPriceDot2.
        if ((dirtyFlags & 0x1010L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(totalPrice)
                totalPriceUnboxed = ViewDataBinding.safeUnbox(totalPrice);

                handlerTotalPriceYuanAndH0 = cn.com.daltator.delivery.utils.StringUtil.getRoundPriceYuan(totalPriceUnboxed);
                stringUtilGetRoundPriceDot2TotalPrice = cn.com.daltator.delivery.utils.StringUtil.getRoundPriceDot2(totalPriceUnboxed);
        }
        // Runs on a list event (0x1), a new handler (0x100) or a full refresh. A null handler
        // gives a null list, and updateRegistration with null drops any listener on the earlier
        // list.
        if ((dirtyFlags & 0x1101L) != 0) {

                // read handler.items
                handlerItems = (handler != null) ? handler.getItems() : null;
                updateRegistration(0, handlerItems);

                // read handler.items == null
                handlerItemsListIsNull = handlerItems == null;
                // The high local bits only steer the rest of this pass: 0x8000 means the list
                // exists and its emptiness must be read, 0x10000 means it is null.
                if((dirtyFlags & 0x1101L) != 0) {
                    if(handlerItemsListIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }

        // The resource string is formatted with totalCount as its argument. It is built here and
        // set on mboundView13 further down under the same mask.
        if ((dirtyFlags & 0x1200L) != 0) {

            // read @android:string/cloth_total_count
            android.content.res.Resources resources = this.mboundView13.getResources();
            mboundView13AndroidStringClothTotalCountTotalCount = resources.getString(R.string.cloth_total_count, totalCount);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // Guarded again because 0x8000 alone does not prove handlerItems was read in this
                // pass.
                if (handlerItems != null) {
                    // read handler.items.isEmpty()
                    handlerItemsIsEmpty = handlerItems.isEmpty();
                }
        }
        // A null list counts as empty. E.g. a null handler gives a null list, so isEmpty is true
        // and notEmpty false, and mboundView17 is disabled; a list of 3 items gives notEmpty true
        // and enables it.
        if ((dirtyFlags & 0x1101L) != 0) {

                // read (handler.items == null) ? true : (handler.items.isEmpty())
                handlerItemsIsEmpty = handlerItemsListIsNull ? true : (handlerItemsIsEmpty);
            if((dirtyFlags & 0x1101L) != 0) {
                if(handlerItemsIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read !((handler.items == null) ? true : (handler.items.isEmpty()))
                handlerItemsNotEmpty = !handlerItemsIsEmpty;
        }

        if ((dirtyFlags & 0x1000L) != 0) {

            // Runs only on a full refresh, because mCallback12 never changes after construction.
            // The before-change, on-change and inverse slots get null, so only after-text events
            // reach the callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBackup, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback12, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // brCode is shown as-is in mboundView11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, brCode);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mboundView13AndroidStringClothTotalCountTotalCount);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            // On each list or handler change, the list, the handler and the item_clothing layout
            // are passed again to DataBindingAdapter.itemBinding. A null list is passed through as
            // null.
            DataBindingAdapter.itemBinding(this.mboundView14, R.layout.item_clothing, handlerItems, handler, (cn.com.daltator.delivery.module.base.OnBindTextChangedListener) null, false, (androidx.recyclerview.widget.RecyclerView.LayoutManager) null);
            this.mboundView17.setEnabled(handlerItemsNotEmpty);
        }
        // Both price texts come from the same unboxed total, so they change together.
        if ((dirtyFlags & 0x1010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, stringUtilGetRoundPriceDot2TotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yuan, handlerTotalPriceYuanAndH0);
        }
        // Each remaining text view follows one value, through that value's own bit or the
        // full-refresh bit. E.g. setOrderCode sets 0x80, and only mboundView3 is rewritten.
        if ((dirtyFlags & 0x1080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderCode);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userName);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userCode);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userMobile);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, address);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnPersonName, backEmployeeName);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnPersonPhone, backEmployeePhone);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // etBackup.getLineCount() > 1
        boolean handlerEtBackupGetLineCount = false;
        // etBackup
        android.widget.EditText handlerEtBackup = null;
        // etBackup != null
        boolean handlerJavaLangObjectNull = false;
        // etBackup.getLineCount()
        int handlerEtBackupGetLineCount2 = 0;

        // sourceId is not checked. mCallback12, created with id 1, is the only source.
        handlerEtBackup = this.etBackup;
        handlerJavaLangObjectNull = (handlerEtBackup) != (null);
        if (handlerJavaLangObjectNull) {

            // getLineCount counts wrapped lines, not just newline characters, and returns 0 before
            // the text has a layout, which selects END.
            handlerEtBackupGetLineCount2 = handlerEtBackup.getLineCount();

            // multi-line input aligns to the start, a single line to the end
            handlerEtBackupGetLineCount = handlerEtBackupGetLineCount2 > 1;
            if (handlerEtBackupGetLineCount) {
                handlerEtBackup.setGravity(android.view.Gravity.START);
            } else {
                handlerEtBackup.setGravity(android.view.Gravity.END);
            }
        }
    }
}

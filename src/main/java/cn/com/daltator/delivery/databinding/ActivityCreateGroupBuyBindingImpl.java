/*
 * Binds the group buy creation screen. The handler and product list come in through the setters or
 * setVariable, and each one marks a bit in mDirtyFlags and requests a rebind. The product list is
 * observed as local field 0 from the moment it is set, so edits inside the list also mark bit 0x1.
 * executeBindings has a single step: when any bit in 0x7 is set, it passes the list and handler to
 * DataBindingAdapter.itemBinding, which fills RecyclerView mboundView2 with
 * item_order_detail_input rows.
 */
package cn.com.daltator.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;

/**
 * Dirty bits: 0x1 product list set or edited, 0x2 handler, 0x4 full refresh.
 */
public class ActivityCreateGroupBuyBindingImpl extends ActivityCreateGroupBuyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine view ids map to slots 4 to 12; slots 0 to 3 are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.field_receiver_name, 4);
        sViewsWithIds.put(R.id.field_receiver_phone, 5);
        sViewsWithIds.put(R.id.field_area, 6);
        sViewsWithIds.put(R.id.field_address, 7);
        sViewsWithIds.put(R.id.field_recommend_code, 8);
        sViewsWithIds.put(R.id.field_recommend_name, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityCreateGroupBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots, 0 to 12, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateGroupBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, which is passed on as mainClick; that is why its tag is
        // cleared through the base field below.
        super(bindingComponent, root, 1
            , (cn.com.daltator.lib_widget.module.form.BMAngleBtn3View) bindings[10]
            , (cn.com.daltator.delivery.module.ptxs60.FieldTextView) bindings[7]
            , (cn.com.daltator.lib_widget.module.form.BMFieldArrow1View) bindings[6]
            , (cn.com.daltator.lib_widget.module.form.BMFieldText1View) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (cn.com.daltator.lib_widget.module.form.BmCellTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mainClick.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root to this binding, then marks everything dirty so the first pass fills the
        // list.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-refresh bit 0x4.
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
        // An unknown id returns false; a wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((cn.com.daltator.delivery.module.ptxs60.CreateGroupBuyActivity) variable);
        }
        else if (BR.productList == variableId) {
            setProductList((androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.ptxs60.ResultGetProductInfos.OrderDetailBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.com.daltator.delivery.module.ptxs60.CreateGroupBuyActivity Handler) {
        // The handler is not observed; setting it only marks bit 0x2.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setProductList(@Nullable androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.ptxs60.ResultGetProductInfos.OrderDetailBean> ProductList) {
        // Registering before storing moves observation from the previous list to this one, so
        // edits inside it reach onFieldChange as local field 0.
        updateRegistration(0, ProductList);
        this.mProductList = ProductList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field; any other id returns false.
                return onChangeProductList((androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.ptxs60.ResultGetProductInfos.OrderDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductList(androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.ptxs60.ResultGetProductInfos.OrderDetailBean> ProductList, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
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
        // Snapshot and clear under the lock, so a bit set during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.daltator.delivery.module.ptxs60.CreateGroupBuyActivity handler = mHandler;
        androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.ptxs60.ResultGetProductInfos.OrderDetailBean> productList = mProductList;

        // Mask 0x7 matches any bit. For example, setHandler sets 0x2, and 0x2 & 0x7 is nonzero, so
        // the list is rebound with the new handler.
        if ((dirtyFlags & 0x7L) != 0) {
            // The handler goes in the slot where the wash order binding passes a null
            // OnBindItemClickListener; the text listener and layout manager are null.
            cn.com.daltator.delivery.databinding.DataBindingAdapter.itemBinding(this.mboundView2, R.layout.item_order_detail_input, productList, handler, (cn.com.daltator.delivery.module.base.OnBindTextChangedListener)null, false, (androidx.recyclerview.widget.RecyclerView.LayoutManager)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

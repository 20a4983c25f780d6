/*
 * Holds the views of a layout with two RecyclerViews, a count TextView, an empty view and a save
 * button, and pushes a handler, two observable lists and a total count into them. Each setter
 * stores its value, sets one dirty bit and requests a rebind. Changes inside either list reach the
 * same bits through onFieldChange. executeBindings later takes and clears the bits under the
 * object lock and reapplies only the views whose inputs changed. The handler is the item click
 * listener for both lists and also supplies the grid layout manager for the clothing list.
 */
package cn.com.daltator.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;

public class ActivityPkgAddClothingBindingImpl extends ActivityPkgAddClothingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.empty and R.id.save are found by id and put into slots 4 and 5 of the bindings
        // array, matching the casts in the private constructor; the other slots are filled from
        // view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.save, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityPkgAddClothingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPkgAddClothingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for listParent and slot 1 for listClothing,
        // the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cn.com.daltator.delivery.ui.CommonEmptyView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the tags removes the markers the layout used to locate these views once they
        // are held in fields.
        this.clothingList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.topLevel.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to no variable, but the masks 0x26, 0x28 and 0x25 in
                // executeBindings all contain it, so this one bit forces every view group to
                // rebind.
                mDirtyFlags = 0x20L;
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
        // Each BR id selects its setter; an unknown id returns false so the caller learns the
        // layout has no such variable.
        if (BR.handler == variableId) {
            setHandler((cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.PkgAddClothingActivity) variable);
        }
        else if (BR.listParent == variableId) {
            setListParent((androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.clothing.ClothesTypeInfo>) variable);
        }
        else if (BR.totalCount == variableId) {
            setTotalCount((java.lang.Integer) variable);
        }
        else if (BR.limitNum == variableId) {
            setLimitNum((java.lang.Integer) variable);
        }
        else if (BR.listClothing == variableId) {
            setListClothing((androidx.databinding.ObservableList<cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.PkgAddClothingActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 lies in masks 0x26 and 0x25, so a new handler rebinds both lists (listener and
            // layout manager) but not the count text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setListParent(@Nullable androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.clothing.ClothesTypeInfo> ListParent) {
        // Moves observer slot 0 to the new list, so its content changes reach onChangeListParent
        // and the previous list's changes no longer do.
        updateRegistration(0, ListParent);
        this.mListParent = ListParent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listParent);
        super.requestRebind();
    }
    public void setTotalCount(@Nullable java.lang.Integer TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            // 0x8 appears only in mask 0x28, so only the count text is refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.totalCount);
        super.requestRebind();
    }
    public void setLimitNum(@Nullable java.lang.Integer LimitNum) {
        this.mLimitNum = LimitNum;
    }
    public void setListClothing(@Nullable androidx.databinding.ObservableList<cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig> ListClothing) {
        // Observer slot 1; bit 0x2 lies only in mask 0x26, so only the clothing list is rebound.
        updateRegistration(1, ListClothing);
        this.mListClothing = ListClothing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listClothing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeListParent((androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.clothing.ClothesTypeInfo>) object, fieldId);
            case 1 :
                return onChangeListClothing((androidx.databinding.ObservableList<cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListParent(androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.clothing.ClothesTypeInfo> ListParent, int fieldId) {
        // fieldId 0 is the list change notification; returning true after setting the bit makes
        // the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListClothing(androidx.databinding.ObservableList<cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig> ListClothing, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.GridLayoutManager handlerManager = null;
        cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.PkgAddClothingActivity handler = mHandler;
        androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.clothing.ClothesTypeInfo> listParent = mListParent;
        java.lang.Integer totalCount = mTotalCount;
        java.lang.String totalCountText = null;
        androidx.databinding.ObservableList<cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig> listClothing = mListClothing;

        // 0x26 is listClothing (0x2) plus handler (0x4) plus the full-refresh bit (0x20).
        if ((dirtyFlags & 0x26L) != 0) {


                // With a null handler, handlerManager stays null and itemBinding falls back to a
                // vertical LinearLayoutManager.
                if (handler != null) {
                    // read handler.manager
                    handlerManager = handler.manager;
                }
        }
        // 0x28 is totalCount plus the full-refresh bit; concatenation turns 12 into "12" and a
        // null count into "null".
        if ((dirtyFlags & 0x28L) != 0) {

                // read ("") + (totalCount)
                totalCountText = ("") + (totalCount);
        }

        if ((dirtyFlags & 0x26L) != 0) {

            // The false orientation flag only matters when handlerManager is null.
            cn.com.daltator.delivery.databinding.DataBindingAdapter.itemBinding(this.clothingList, R.layout.item_pkg_clothing_info, listClothing, (cn.com.daltator.delivery.module.base.OnBindItemClickListener)handler, (cn.com.daltator.delivery.module.base.OnBindTextChangedListener) null, (boolean) false, (androidx.recyclerview.widget.RecyclerView.LayoutManager)(handlerManager));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, totalCountText);
        }
        // 0x25 is listParent, handler and full refresh; the top list always gets a null manager
        // with the horizontal flag, so it scrolls as a horizontal LinearLayoutManager.
        if ((dirtyFlags & 0x25L) != 0) {

            cn.com.daltator.delivery.databinding.DataBindingAdapter.itemBinding(this.topLevel, R.layout.item_pkg_clothing_one_level, listParent, (cn.com.daltator.delivery.module.base.OnBindItemClickListener)handler, (cn.com.daltator.delivery.module.base.OnBindTextChangedListener) null, (boolean) true, (androidx.recyclerview.widget.RecyclerView.LayoutManager)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listParent
        flag 1 (0x2L): listClothing
        flag 2 (0x4L): handler
        flag 3 (0x8L): totalCount
        flag 5 (0x20L): null
    flag mapping end*/
}

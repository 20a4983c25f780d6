/*
 * Turns variable changes on the add-clothing screen into view updates through a bit set of dirty
 * flags. Each setter stores its value, sets its own bit, notifies property listeners and requests
 * a rebind. The three lists are also registered as observed local fields 0 to 2, so edits inside a
 * list set the same bit through onFieldChange. executeBindings later copies and clears the flags
 * under the object lock and refreshes only the views whose masks meet them. Clicks on the save
 * button go through one callback object to the current handler's onClick.
 */
package cn.com.daltator.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.module.base.OnBindTextChangedListener;

/**
 * Implements the Listener interface so the click callback built in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class ActivityAddClothingBindingImpl extends ActivityAddClothingBinding implements cn.com.daltator.delivery.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback14;

    public ActivityAddClothingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: indices 0 to 5 hold the root layout, the top
        // and second-level lists, the clothing list, the total text view and the save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddClothingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the registration ids 0, 1 and 2
        // that the list setters use.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.clothingList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.save.setTag(null);
        this.secondLevel.setTag(null);
        this.topLevel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new cn.com.daltator.delivery.generated.callback.OnClickListener(this, 1);
        // Setting only the invalidate-all bit makes the first executeBindings touch every view,
        // including the one-time click listener assignment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them, because 0x20 is part of
                // every mask in executeBindings and makes the other bits redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a list change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. A value of the wrong type fails the cast, and for the lists only the raw
        // ObservableList type is checked.
        boolean variableSet = true;
        if (BR.listParent == variableId) {
            setListParent((androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListParentTypeBean>) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((cn.com.daltator.delivery.module.wash.appointment.AddClothingActivity) variable);
        }
        else if (BR.totalCount == variableId) {
            setTotalCount((java.lang.String) variable);
        }
        else if (BR.listClothing == variableId) {
            setListClothing((androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean>) variable);
        }
        else if (BR.listChild == variableId) {
            setListChild((androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListChildTypeBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListParent(@Nullable androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListParentTypeBean> ListParent) {
        // Re-registers local field 0 so later edits inside the list reach onFieldChange.
        updateRegistration(0, ListParent);
        this.mListParent = ListParent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listParent);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable cn.com.daltator.delivery.module.wash.appointment.AddClothingActivity Handler) {
        // The handler is not observable, so unlike the list setters it registers nothing; only bit
        // 0x8 and a rebind follow.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable java.lang.String TotalCount) {
        // A null count is stored as null here, and executeBindings displays it as "0".
        this.mTotalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.totalCount);
        super.requestRebind();
    }
    @Override
    public void setListClothing(@Nullable androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean> ListClothing) {
        updateRegistration(1, ListClothing);
        this.mListClothing = ListClothing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listClothing);
        super.requestRebind();
    }
    @Override
    public void setListChild(@Nullable androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListChildTypeBean> ListChild) {
        updateRegistration(2, ListChild);
        this.mListChild = ListChild;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listChild);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration ids in the setters; any other id returns false,
        // so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeListParent((androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListParentTypeBean>) object, fieldId);
            case 1 :
                return onChangeListClothing((androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean>) object, fieldId);
            case 2 :
                return onChangeListChild((androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListChildTypeBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListParent(androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListParentTypeBean> ListParent, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class schedule a rebind,
        // with bit 0x1 already set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListClothing(androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean> ListClothing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListChild(androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListChildTypeBean> ListChild, int fieldId) {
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
            // Taking a snapshot and clearing under the lock means a setter that runs during the
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListParentTypeBean> listParent = mListParent;
        cn.com.daltator.delivery.module.wash.appointment.AddClothingActivity handler = mHandler;
        java.lang.String totalCount = mTotalCount;
        androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean> listClothing = mListClothing;
        androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.wash.appointment.ListChildTypeBean> listChild = mListChild;
        boolean totalCountNullable = false;

        GridLayoutManager manager = null;

        // The 0x2f mask covers the three lists, the handler and invalidate-all, but the layout
        // manager is only read under mask 0x2a, the clothing list's mask.
        if ((dirtyFlags & 0x2fL) != 0) {



                if ((dirtyFlags & 0x2aL) != 0) {
                    if (handler != null) {
                        // read handler.manager
                        manager = handler.manager;
                    }
                }
        }
        // Example: setTotalCount(null) sets 0x10, and 0x10 & 0x30 is nonzero. totalCountNullable
        // then becomes true, and bit 0x80 is set in the local copy only, never in mDirtyFlags.
        if ((dirtyFlags & 0x30L) != 0) {

                // read totalCount == null
                totalCountNullable = (totalCount) == (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(totalCountNullable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Runs when the clothing list, the handler or invalidate-all changed, since the layout
            // manager comes from the handler; with a null handler the manager passed is null.
            DataBindingAdapter.itemBinding(this.clothingList, R.layout.item_clothing_info, listClothing, handler, (OnBindTextChangedListener) null, false, manager);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            if (totalCountNullable) {
                // A null count shows as "0", so this binding never hands the text view a null.
                totalCount = "0";
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, totalCount);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only invalidate-all assigns the listener, and the callback reads the handler at
            // click time, so changing the handler needs no new listener.
            this.save.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The second-level list gets no layout manager, and the boolean argument is false here
            // but true for the top level.
            DataBindingAdapter.itemBinding(this.secondLevel, R.layout.item_clothing_second_level, listChild, handler, (OnBindTextChangedListener) null, false, (RecyclerView.LayoutManager) null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            DataBindingAdapter.itemBinding(this.topLevel, R.layout.item_clothing_one_level, listParent, handler, (OnBindTextChangedListener) null, true, (RecyclerView.LayoutManager) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read when the click happens, so a handler set after binding still
        // receives it; with no handler the click is dropped.
        cn.com.daltator.delivery.module.wash.appointment.AddClothingActivity handler = mHandler;
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // sourceId is not checked because the only callback created is id 1 for the save button.
        if (handlerJavaLangObjectNull) {


            handler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listParent
        flag 1 (0x2L): listClothing
        flag 2 (0x4L): listChild
        flag 3 (0x8L): handler
        flag 4 (0x10L): totalCount
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): totalCount != null
        flag 7 (0x80L): totalCount == null
    flag mapping end*/
}

/*
 * Keeps the views of an address entry form in step with seven bindable values and writes typed
 * text back from three input fields. Each setter stores its value, sets one bit in mDirtyFlags
 * under the instance lock, notifies observers and requests a rebind. executeBindings later takes
 * and clears those bits, derives display values only for the groups marked dirty, and pushes them
 * to the eight views. Edits in the three EditText views travel back through inverse listeners into
 * setName, setPhone and setAddress, which mark their bits again. The selected area is also
 * observed, so its own change notifications mark the same bit as its setter.
 */
package cn.com.daltator.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;

/**
 * Input bits of mDirtyFlags are 0x1 selectedArea, 0x2 name, 0x4 address, 0x10 phone, 0x20
 * locationFlag, 0x40 isEdit and 0x80 full refresh; bits from 0x100 upward are set only inside
 * executeBindings to record which branch of a derived expression was taken.
 */
public class ActivityAddressAddBindingImpl extends ActivityAddressAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both stay null because no included layouts are mapped and no view is looked up by id;
        // every bound view is reached by its binding index.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Fires when the text of mboundView1 changes; it reads the current text as a String and
        // routes it through setName, so a user edit marks bit 0x2 and schedules a rebind just like
        // a call from code.
        @Override
        public void onChange() {
            // Inverse of mName
            //         is setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mName
            java.lang.String mName = ActivityAddressAddBindingImpl.this.mName;

            setName(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Same write-back path for mboundView2, feeding setPhone and bit 0x10.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPhone
            //         is setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mPhone
            java.lang.String mPhone = ActivityAddressAddBindingImpl.this.mPhone;

            setPhone(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Same write-back path for mboundView6, feeding setAddress and bit 0x4.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddress
            //         is setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // mAddress
            java.lang.String mAddress = ActivityAddressAddBindingImpl.this.mAddress;

            setAddress(((java.lang.String) (callbackArg_0)));
        }
    };
    // Attributes
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and collects the 8 bound views into an array indexed 0
     * to 7, which the private constructor then casts in that order.
     */
    public ActivityAddressAddBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAddressAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only selectedArea, tracked as field 0, is
        // registered for change events.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags served only to locate the views during mapping, so each is reset to null once
        // its view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is requested; it
        // replaces the starting all-ones mask with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each input mask tested in executeBindings (0x81, 0x82, 0x84, 0x90, 0x97, 0xa0, 0xc0)
            // includes 0x80, so a full refresh recomputes every value and also installs the three
            // text watchers.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting -1, means the views lag behind the stored
            // values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR variable id to its typed setter and returns false for ids this layout does
     * not declare; a value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.selectedArea == variableId) {
            setSelectedArea((cn.com.daltator.delivery.app.api.model.address.AddressBean) variable);
        } else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        } else if (BR.address == variableId) {
            setAddress((java.lang.String) variable);
        } else if (BR.handler == variableId) {
            setHandler((cn.com.daltator.delivery.module.address.AddressAddActivity) variable);
        } else if (BR.phone == variableId) {
            setPhone((java.lang.String) variable);
        } else if (BR.locationFlag == variableId) {
            setLocationFlag((java.lang.Boolean) variable);
        } else if (BR.isEdit == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedArea(@Nullable cn.com.daltator.delivery.app.api.model.address.AddressBean SelectedArea) {
        // Registers the new area as observed field 0, replacing any earlier registration, so its
        // property notifications reach onFieldChange.
        updateRegistration(0, SelectedArea);
        this.mSelectedArea = SelectedArea;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding of the new value; requestRebind
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.selectedArea);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable cn.com.daltator.delivery.module.address.AddressAddActivity Handler) {
        // Only stored: no dirty bit, notification or rebind, since no expression in
        // executeBindings reads the handler.
        this.mHandler = Handler;
    }

    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }

    @Override
    public void setLocationFlag(@Nullable java.lang.Boolean LocationFlag) {
        this.mLocationFlag = LocationFlag;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.locationFlag);
        super.requestRebind();
    }

    @Override
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id falls through to false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedArea((cn.com.daltator.delivery.app.api.model.address.AddressBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedArea(cn.com.daltator.delivery.app.api.model.address.AddressBean SelectedArea, int fieldId) {
        // Only notifications with field id 0 mark the area dirty; any other id returns false and
        // leaves the area text and button state untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared under the lock, so a setter running during this
        // pass marks a fresh bit and earns another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // selectedAreaSimple
        java.lang.String selectedAreaSimple = null;
        // androidSafeUnboxLocationFlagMboundViewViewGONEMboundViewViewVISIBLE
        int androidSafeUnboxLocationFlagMboundViewViewGONEMboundViewViewVISIBLE = 0;
        // nameEmptyAddressEmptySelectedAreaVALUE1MboundView7AndroidEnableFalse
        boolean nameEmptyAddressEmptySelectedAreaVALUE1MboundView7AndroidEnableFalse = false;
        // nameEmpty
        boolean nameEmpty = false;
        // isEdit
        java.lang.Boolean isEdit = mIsEdit;
        // androidSafeUnboxLocationFlagMboundViewViewVISIBLEMboundViewViewGONE
        int androidSafeUnboxLocationFlagMboundViewViewVISIBLEMboundViewViewGONE = 0;
        // selectedArea
        cn.com.daltator.delivery.app.api.model.address.AddressBean selectedArea = mSelectedArea;
        // nameEmptyAddressEmpty
        boolean nameEmptyAddressEmpty = false;
        // selectedArea != null
        boolean selectedAreaJavaLangObjectNull = false;
        // name
        java.lang.String name = mName;
        // phoneEmpty
        boolean phoneEmpty = false;
        // locationFlag
        java.lang.Boolean locationFlag = mLocationFlag;
        // phone
        java.lang.String phone = mPhone;
        // isEditMboundView7AndroidStringBtnSave
        java.lang.String isEditMboundView7AndroidStringBtnSave = null;
        // addressEmpty
        boolean addressEmpty = false;
        // androidSafeUnboxIsEdit
        boolean androidSafeUnboxIsEdit = false;
        // selectedArea == null
        boolean selectedAreaJavaLangObjectNull2 = false;
        // address
        java.lang.String address = mAddress;
        // androidSafeUnboxLocationFlag
        boolean androidSafeUnboxLocationFlag = false;

        // Runs when selectedArea or a full refresh is pending; 0x4000 records that the area is
        // present and its simple text must be read, 0x8000 that it is absent.
        if ((dirtyFlags & 0x81L) != 0) {

                    // is selectedArea != null
                    selectedAreaJavaLangObjectNull = (selectedArea) != (null);
                if ((dirtyFlags & 0x81L) != 0) {
                    if (selectedAreaJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        // Mask 0x97 covers name, address, phone, selectedArea and full refresh, the inputs of the
        // button's enabled state; the chain starts with the name, 0x200000 marking it empty and
        // 0x100000 non-empty.
        if ((dirtyFlags & 0x97L) != 0) {

                    // is TextUtils.isEmpty(name)
                    nameEmpty = android.text.TextUtils.isEmpty(name);
                if ((dirtyFlags & 0x97L) != 0) {
                    if (nameEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        // safeUnbox turns a null locationFlag into false. True shows mboundView4 and hides
        // mboundView5 with GONE, false does the reverse, so exactly one of the two is visible.
        if ((dirtyFlags & 0xa0L) != 0) {

                    // is androidx.databinding.ViewDataBinding.safeUnbox(locationFlag)
                    androidSafeUnboxLocationFlag = androidx.databinding.ViewDataBinding.safeUnbox(locationFlag);
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (androidSafeUnboxLocationFlag) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // is androidx.databinding.ViewDataBinding.safeUnbox(locationFlag) ? View.GONE : View.VISIBLE
                    androidSafeUnboxLocationFlagMboundViewViewGONEMboundViewViewVISIBLE = ((androidSafeUnboxLocationFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // is androidx.databinding.ViewDataBinding.safeUnbox(locationFlag) ? View.VISIBLE : View.GONE
                    androidSafeUnboxLocationFlagMboundViewViewVISIBLEMboundViewViewGONE = ((androidSafeUnboxLocationFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null isEdit unboxes to false. True picks the btn_save string and false the use_now
        // string, both read from mboundView7's resources; the same boolean later drives the root's
        // focusability.
        if ((dirtyFlags & 0xc0L) != 0) {

                    // is androidx.databinding.ViewDataBinding.safeUnbox(isEdit)
                    androidSafeUnboxIsEdit = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (androidSafeUnboxIsEdit) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // is androidx.databinding.ViewDataBinding.safeUnbox(isEdit) ? @string/btn_save : @string/use_now
                    isEditMboundView7AndroidStringBtnSave = ((androidSafeUnboxIsEdit) ? (mboundView7.getResources().getString(R.string.btn_save)) : (mboundView7.getResources().getString(R.string.use_now)));
        }
        // Phone is tested only when the name was non-empty, matching the short-circuit of the OR
        // below; otherwise phoneEmpty stays false, which is harmless because nameEmpty already
        // makes the result true.
        if ((dirtyFlags & 0x100000L) != 0) {
                    // read TextUtils.isEmpty(phone)
                    phoneEmpty = android.text.TextUtils.isEmpty(phone);
        }
        // 0x200 marks name or phone empty; 0x100 marks both filled, the only case in which the
        // address is read.
        if ((dirtyFlags & 0x97L) != 0) {

                    // is nameEmpty || phoneEmpty
                    nameEmptyAddressEmpty = nameEmpty || phoneEmpty;
                if ((dirtyFlags & 0x97L) != 0) {
                    if (nameEmptyAddressEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                    // read TextUtils.isEmpty(address)
                    addressEmpty = android.text.TextUtils.isEmpty(address);
        }
        // 0x800 means some text field is empty; 0x400 means all three are filled, the only case in
        // which the presence of selectedArea is tested.
        if ((dirtyFlags & 0x97L) != 0) {

                    // is nameEmptyAddressEmpty || addressEmpty
                    nameEmptyAddressEmpty = nameEmptyAddressEmpty || addressEmpty;
                if ((dirtyFlags & 0x97L) != 0) {
                    if (nameEmptyAddressEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // With any field empty, selectedAreaJavaLangObjectNull2 keeps its false default, and the
        // outcome is already fixed by the empty field.
        if ((dirtyFlags & 0x400L) != 0) {

                    // is selectedArea == null
                    selectedAreaJavaLangObjectNull2 = (selectedArea) == (null);
                if ((dirtyFlags & 0x81L) != 0) {
                    if (selectedAreaJavaLangObjectNull2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        // The button is enabled only when name, phone and address are non-empty and selectedArea
        // is non-null. Example: name "A", phone "", address "B": nameEmpty false sets 0x100000,
        // phoneEmpty is true, the OR is true, the address is skipped, and enabled = (true ||
        // false) == false, so false.
        if ((dirtyFlags & 0x97L) != 0) {

                    // is (nameEmptyAddressEmpty || selectedAreaJavaLangObjectNull2) == false
                    nameEmptyAddressEmptySelectedAreaVALUE1MboundView7AndroidEnableFalse = ((nameEmptyAddressEmpty || selectedAreaJavaLangObjectNull2) == false);
        }
        // getSimple is read only for a non-null area; otherwise selectedAreaSimple stays null and
        // mboundView3 receives null text.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (selectedArea != null) {
                    // read selectedArea.getSimple()
                    selectedAreaSimple = selectedArea.getSimple();
                }
        }



        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        // Watchers are attached only on a full refresh, normally once from the constructor; each
        // reports edits to its inverse listener, and the adapter's setText leaves unchanged text
        // alone, so a write-back does not bounce into another edit event.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // Each text is pushed only when its own bit or the full refresh is pending: 0x90 for
        // phone, 0x81 for the area, 0x84 for address.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phone);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, selectedAreaSimple);
        }
        // Both visibilities come from the same unboxed flag and are applied together so the two
        // views never show at once.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(androidSafeUnboxLocationFlagMboundViewViewVISIBLEMboundViewViewGONE);
            this.mboundView5.setVisibility(androidSafeUnboxLocationFlagMboundViewViewGONEMboundViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, address);
        }
        // isEdit makes the root layout focusable by key and by touch, and the button label changes
        // in the same step.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.mboundView0.setFocusable(androidSafeUnboxIsEdit);
            this.mboundView0.setFocusableInTouchMode(androidSafeUnboxIsEdit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, isEditMboundView7AndroidStringBtnSave);
        }
        // Enabled state is reapplied whenever any of its five inputs changed.
        if ((dirtyFlags & 0x97L) != 0) {
            // api target 1

            this.mboundView7.setEnabled(nameEmptyAddressEmptySelectedAreaVALUE1MboundView7AndroidEnableFalse);
        }
    }
}

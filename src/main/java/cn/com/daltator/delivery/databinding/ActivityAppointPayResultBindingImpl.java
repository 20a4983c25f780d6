/*
 * Binds a payment-result screen (one icon, a title, two message lines and a button) to three
 * variables: a handler activity, an integer type and a message string. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later clears the bits under the
 * object lock and updates only the views whose inputs changed. The type value picks the icon, the
 * title, which message line shows and the button's colour and label, while a button click is
 * forwarded to the handler through a numbered callback.
 */
package cn.com.daltator.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;

public class ActivityAppointPayResultBindingImpl extends ActivityAppointPayResultBinding implements cn.com.daltator.delivery.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because the layout has no included layouts and no id-based views
     * to collect, so mapBindings finds the six views by their binding tags alone.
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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Single click listener for the button; it carries source id 1, which _internalCallbackOnClick
     * receives but does not test because this layout has only one callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ActivityAppointPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 tells mapBindings to collect six tagged views, filling bindings[0] to bindings[5]
        // for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAppointPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker from the view once its reference has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new cn.com.daltator.delivery.generated.callback.OnClickListener(this, 1);
        // Ends construction by invalidating, so the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value, and 0x8 alone
                // reaches every update because each of the masks 0xe, 0xa, 0xc and 0x8 contains
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit reports pending work, including the handler bit, which changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are matched by their generated BR ids; an unknown id returns false, and a
        // value of the wrong class fails with ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((cn.com.daltator.delivery.module.wash.appointment.view.paydialog.PayResultActivity) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable cn.com.daltator.delivery.module.wash.appointment.view.paydialog.PayResultActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler is read only when the button is clicked, so its bit 0x1 is in no update
            // mask and setting it refreshes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x2 falls in masks 0xe and 0xa, so a new type recomputes the icon, title,
            // visibilities, button and first message line.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    public void setMsg(@Nullable java.lang.String Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xe and 0xc, so a new message updates both message views but
            // not the icon or title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter called during this pass
            // sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.daltator.delivery.module.wash.appointment.view.paydialog.PayResultActivity handler = mHandler;
        java.lang.Integer type = mType;
        java.lang.String msg = mMsg;
        java.lang.String typeEq2StringMsgAppointCreateSuccessMsg = null;
        java.lang.String typeEq2StringAppointCreateSuccessStringAppointPayFail = null;
        java.lang.String typeEq1StringAppointPaySuccessTypeEq2StringAppointCreateSuccessStringAppointPayFail = null;
        boolean typeEq2 = false;
        java.lang.String typeEq3StringToPayStringAppointFinish = null;
        int typeEq3MipmapBigRedFailMipmapBigBlueSuccess = 0;
        int typeEq3ColorOrangeFf6c47ColorBlue2abcff = 0;
        int typeEq1ViewGONEViewVISIBLE = 0;
        boolean typeEq3 = false;
        int typeEq1ViewVISIBLEViewGONE = 0;
        boolean typeEq1 = false;

        // Masks combine flag bits: 0xe is type, msg or full invalidation; 0xa is type or full; 0xc
        // is msg or full; 0x8 is full only.
        if ((dirtyFlags & 0xeL) != 0) {
            // read type == 2
            typeEq2 = (ViewDataBinding.safeUnbox(type)) == (2);
            // Bits 0x10 and above are set only in this local copy to record which branch each
            // comparison took; they never reach mDirtyFlags.
            if((dirtyFlags & 0xeL) != 0) {
                if(typeEq2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(typeEq2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // safeUnbox turns a null type into 0, so null matches none of 1, 2 or 3 and takes the
            // not-equal branch of every choice.
            if((dirtyFlags & 0xaL) != 0) {
                // read type == 3
                typeEq3 = (ViewDataBinding.safeUnbox(type)) == (3);
                // read type == 1
                typeEq1 = (ViewDataBinding.safeUnbox(type)) == (1);
                if((dirtyFlags & 0xaL) != 0) {
                    if(typeEq3) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(typeEq1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            // The not-type-1 bit 0x10 is what enables the title fallback computed
                            // in the later 0x10 block.
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(typeEq1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read type == 3 ? @mipmap/big_red_fail : @mipmap/big_blue_success
                typeEq3MipmapBigRedFailMipmapBigBlueSuccess = ((typeEq3) ? (R.mipmap.big_red_fail) : (R.mipmap.big_blue_success));
                // Example: type 3 gives the red fail icon and an orange button labelled to_pay;
                // any other type, null included, gives the blue success icon and a blue
                // appoint_finish button.
                typeEq3StringToPayStringAppointFinish = ((typeEq3) ? (mboundView5.getResources().getString(R.string.to_pay)) : (mboundView5.getResources().getString(R.string.appoint_finish)));
                typeEq3ColorOrangeFf6c47ColorBlue2abcff = getColorFromResource(mboundView5, typeEq3 ? R.color.orange_ff6c47 : R.color.blue_2abcff);
                // Both visibilities derive from type == 1, so exactly one message view is shown:
                // mboundView4 for type 1, mboundView3 otherwise.
                typeEq1ViewGONEViewVISIBLE = ((typeEq1) ? (View.GONE) : (View.VISIBLE));
                typeEq1ViewVISIBLEViewGONE = ((typeEq1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Must run after the type block because it depends on bit 0x10 set there; it yields
        // appoint_create_success for type 2 and appoint_pay_fail for other types that are not 1.
        if ((dirtyFlags & 0x10L) != 0) {
            // read type == 2 ? @string/appoint_create_success : @string/appoint_pay_fail
            typeEq2StringAppointCreateSuccessStringAppointPayFail = ((typeEq2) ? (mboundView2.getResources().getString(R.string.appoint_create_success)) : (mboundView2.getResources().getString(R.string.appoint_pay_fail)));
        }
        // Resulting titles: type 1 gives appoint_pay_success, type 2 appoint_create_success, type
        // 3 or null appoint_pay_fail; when typeEq1 is true the 0x10 block was skipped and its null
        // result goes unused.
        if ((dirtyFlags & 0xaL) != 0) {
            // read type == 1 ? @string/appoint_pay_success : (type == 2 ? @string/appoint_create_success : @string/appoint_pay_fail)
            typeEq1StringAppointPaySuccessTypeEq2StringAppointCreateSuccessStringAppointPayFail = ((typeEq1) ? (mboundView2.getResources().getString(R.string.appoint_pay_success)) : (typeEq2StringAppointCreateSuccessStringAppointPayFail));
        }
        // For type 2 the first message line shows the fixed msg_appoint_create_success text and
        // ignores msg; otherwise it shows msg, which may be null.
        if ((dirtyFlags & 0xeL) != 0) {
            // read type == 2 ? @string/msg_appoint_create_success : msg
            typeEq2StringMsgAppointCreateSuccessMsg = ((typeEq2) ? (mboundView3.getResources().getString(R.string.msg_appoint_create_success)) : (msg));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            DataBindingUtil.setSrc(this.mboundView1, typeEq3MipmapBigRedFailMipmapBigBlueSuccess);
            TextViewBindingAdapter.setText(this.mboundView2, typeEq1StringAppointPaySuccessTypeEq2StringAppointCreateSuccessStringAppointPayFail);
            this.mboundView3.setVisibility(typeEq1ViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(typeEq1ViewVISIBLEViewGONE);
            // The colour int is wrapped in a drawable because the background setter takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(typeEq3ColorOrangeFf6c47ColorBlue2abcff));
            TextViewBindingAdapter.setText(this.mboundView5, typeEq3StringToPayStringAppointFinish);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, typeEq2StringMsgAppointCreateSuccessMsg);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // mboundView4 always carries the raw msg, but it is visible only for type 1.
            TextViewBindingAdapter.setText(this.mboundView4, msg);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidation.
            this.mboundView5.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        cn.com.daltator.delivery.module.wash.appointment.view.paydialog.PayResultActivity handler = mHandler;



        // With no handler set, a click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {











            // btnClick takes no arguments, so neither sourceId nor the clicked view is passed on.
            handler.btnClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): type
        flag 2 (0x4L): msg
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

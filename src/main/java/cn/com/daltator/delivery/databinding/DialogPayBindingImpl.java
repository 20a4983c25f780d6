/*
 * Binds the pay dialog layout to a PayDialog handler: the handler's payments list drives the
 * visibility of a progress bar, a payment RecyclerView and a text view, and three views forward
 * clicks to the handler. setHandler sets a dirty bit and requests a rebind. executeBindings then
 * reads handler.payments, registers it in observer slot 0 so later list changes come back through
 * onFieldChange, and recomputes visibility and the list adapter. Clicks pass from the callback
 * listeners to _internalCallbackOnClick, which picks the handler method by source id.
 */
package cn.com.daltator.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;

public class DialogPayBindingImpl extends DialogPayBinding implements cn.com.daltator.delivery.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view in the bindings array is located by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener carries a source id (1, 2 or 3) and calls back into this binding; they are
     * created once in the constructor.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public DialogPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for handler.payments.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cn.com.daltator.delivery.generated.callback.OnClickListener(this, 3);
        // Ids 1 and 2 both end in clickClose, and id 3 ends in clickPay.
        mCallback1 = new cn.com.daltator.delivery.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.com.daltator.delivery.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable; it lies inside mask 0x7 and alone gates attaching
                // the click listeners, so listeners are set only on a full refresh.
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
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((cn.com.daltator.delivery.module.wash.appointment.view.paydialog.PayDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable cn.com.daltator.delivery.module.wash.appointment.view.paydialog.PayDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 lies in mask 0x7, so a new handler rereads payments and visibility but does not
            // reattach listeners; the listeners read mHandler at click time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever payments list executeBindings registered last.
                return onChangeHandlerPayments((androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.ptxs60.PaymentBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerPayments(androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.ptxs60.PaymentBean> HandlerPayments, int fieldId) {
        // A change in the list's contents sets 0x1, so the rebind recomputes emptiness and the
        // adapter.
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
        synchronized(this) {
            // Copy and clear under the lock so changes made during this pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean handlerPaymentsIsEmpty = false;
        int handlerPaymentsIsEmptyViewVISIBLEViewGONE = 0;
        int handlerPaymentsIsEmptyViewGONEViewVISIBLE = 0;
        cn.com.daltator.delivery.module.wash.appointment.view.paydialog.PayDialog handler = mHandler;
        androidx.databinding.ObservableList<cn.com.daltator.delivery.app.api.model.ptxs60.PaymentBean> handlerPayments = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null handler leaves handlerPayments null.
                if (handler != null) {
                    // read handler.payments
                    handlerPayments = handler.payments;
                }
                // Registration happens here because the list is reached through the handler;
                // registering null drops the previous list so it no longer triggers rebinds.
                updateRegistration(0, handlerPayments);


                // A null list counts as not empty: handlerPaymentsIsEmpty stays false, so the
                // progress bar is hidden and the list and text are shown.
                if (handlerPayments != null) {
                    // read handler.payments.isEmpty()
                    handlerPaymentsIsEmpty = handlerPayments.isEmpty();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(handlerPaymentsIsEmpty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
            // read handler.payments.isEmpty() ? View.VISIBLE : View.GONE
            handlerPaymentsIsEmptyViewVISIBLEViewGONE = ((handlerPaymentsIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read handler.payments.isEmpty() ? View.GONE : View.VISIBLE
            handlerPaymentsIsEmptyViewGONEViewVISIBLE = ((handlerPaymentsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x4 is set only by invalidateAll, so listeners are attached on the first pass and on
        // full refreshes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // An empty list shows the progress bar and hides the list and text; e.g. 0 payments
            // gives VISIBLE, GONE, GONE and 3 payments gives GONE, VISIBLE, VISIBLE.
            this.mboundView3.setVisibility(handlerPaymentsIsEmptyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(handlerPaymentsIsEmptyViewGONEViewVISIBLE);
            // The handler doubles as item click listener; a null manager with the false flag gives
            // a vertical list, and a null payments list keeps any existing adapter.
            cn.com.daltator.delivery.databinding.DataBindingAdapter.itemBinding(this.mboundView4, R.layout.item_pay, handlerPayments, (cn.com.daltator.delivery.module.base.OnBindItemClickListener)handler, (cn.com.daltator.delivery.module.base.OnBindTextChangedListener) null, (boolean) false, (androidx.recyclerview.widget.RecyclerView.LayoutManager)null);
            this.mboundView5.setVisibility(handlerPaymentsIsEmptyViewGONEViewVISIBLE);
        }
    }

    /**
     * Reads mHandler when the click happens; with a null handler the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        cn.com.daltator.delivery.module.wash.appointment.view.paydialog.PayDialog handler = mHandler;



        switch(sourceId) {
            // Source 3 is mboundView5, the text view that triggers payment.
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.clickPay();
                }
                break;
            }
            // Source 1 is mboundView1 and source 2 is mboundView2; both close the dialog.
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.clickClose();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.clickClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler.payments
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flags 3 to 6 (0x8L to 0x40L): branches of handler.payments.isEmpty()
    flag mapping end*/
}

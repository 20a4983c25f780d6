/*
 * Adapts data binding's after-text-changed callback to a shared Listener. Each instance remembers
 * the sourceId it was built with and passes it along with the edited text. One Listener can
 * therefore serve many edit fields and tell them apart by that number.
 */
package cn.com.daltator.delivery.generated.callback;

/**
 * A text-changed listener that hands the new text to its binding with the number of the view that
 * it is set on.
 */
public final class AfterTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;

    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(android.text.Editable callbackArg_0) {
        mListener._internalCallbackAfterTextChanged(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0);
    }
}

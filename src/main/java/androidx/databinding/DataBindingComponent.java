package androidx.databinding;

/**
 * The app's binding adapters are all static (cn.com.daltator.delivery.databinding), so the
 * component that the binding classes take carries no adapter instances.
 */
public interface DataBindingComponent {
}

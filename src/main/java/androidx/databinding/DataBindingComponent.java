package androidx.databinding;

/**
 * The component that bindings take their binding adapters from; the app's binding adapters are
 * all static, so it has no members.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The binding component type that the data-binding runtime and the binding classes refer to.
 * No layout of the app uses an instance binding adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * Normally generated: the app declares no instance binding adapters, so the component has no
 * getters.
 */
public interface DataBindingComponent {
}

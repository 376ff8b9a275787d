package androidx.databinding;

/**
 * Written by the data-binding compiler into every app. The app's binding adapters are all static,
 * so the component has no getters.
 */
public interface DataBindingComponent {
}

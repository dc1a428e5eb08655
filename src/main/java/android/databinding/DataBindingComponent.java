package android.databinding;

/**
 * Written in the form the data-binding compiler generates: the app declares no binding adapter
 * instance methods, so the component has no getters.
 */
public interface DataBindingComponent {
}

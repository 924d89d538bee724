package android.databinding;

/**
 * What the data-binding compiler generates: the app declares no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * Holds the instance binding adapters; the app has only static ones.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The component interface the build would generate; no binding adapter needs an instance.
 */
public interface DataBindingComponent {
}

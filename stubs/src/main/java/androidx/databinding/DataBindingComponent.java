// Stands in for the androidx data-binding runtime (databinding-runtime), which no registry serves.
package androidx.databinding;

/** The component handed to bindings; no binding adapter here is an instance method, so it is empty. */
public interface DataBindingComponent {
}

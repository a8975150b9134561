// Stand-in for the data-binding runtime (androidx.databinding) DataBindingComponent: only the members this app calls.
package androidx.databinding;

/**
 * Supplies binding adapters to generated bindings; this app declares none.
 */
public interface DataBindingComponent {
}

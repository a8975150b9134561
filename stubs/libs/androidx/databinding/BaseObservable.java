// Stand-in for the data-binding runtime (androidx.databinding) BaseObservable: only the members this app calls.
package androidx.databinding;

/**
 * Base of the app's bindable models. Nothing in the app listens for their changes, so it holds no
 * listeners.
 */
public class BaseObservable {

    public BaseObservable() {
    }
}

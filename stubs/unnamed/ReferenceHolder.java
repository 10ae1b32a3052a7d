// Stand-in for the java.lang.ref.WeakReference entries of Compose's text-input session (its `connections`
// vector): get() gives the referent or null once it was collected.
package unnamed;

import java.lang.ref.WeakReference;

public final class ReferenceHolder extends WeakReference<Object> {
    public ReferenceHolder(Object referent) {
        super(referent);
    }
}

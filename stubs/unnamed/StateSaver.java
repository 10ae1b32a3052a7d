// Stand-in for Compose runtime-saveable's Saver (androidx.compose.runtime.saveable): turns a value into
// something a saved-instance Bundle can keep, and back.
package unnamed;

public interface StateSaver {
    /** The saveable form of value. */
    Object save(Object value);

    /** The value rebuilt from its saved form. */
    Object restore(Object saved);
}

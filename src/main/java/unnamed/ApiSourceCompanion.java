/*
 * Returns the shared CompanionSerializer instance from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiSourceCompanion {
    public final KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}

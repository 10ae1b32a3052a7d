/*
 * Returns the shared CompanionSerializer instance from serializer().
 */
package unnamed;

public final class ApiSourceCompanion {
    public final qt1 serializer() {
        return CompanionSerializer.INSTANCE;
    }
}

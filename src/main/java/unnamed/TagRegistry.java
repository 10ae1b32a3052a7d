package unnamed;

/**
 * The universal-type entry of an ASN.1 value class (BouncyCastle's ASN1UniversalType): the class
 * and the id under which it is known.
 */
public final class TagRegistry {
    public final Class<?> javaClass;
    public final byte id;

    public TagRegistry(Class<?> javaClass, byte id) {
        this.javaClass = javaClass;
        this.id = id;
    }
}

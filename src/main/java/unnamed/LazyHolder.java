package unnamed;

/**
 * The class-initialisation marker of a utility class: reading it makes sure the class (and its
 * constants) is set up before the first call.
 */
public final class LazyHolder {
    public final Class<?> owner;

    public LazyHolder(Class<?> owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        return "LazyHolder(" + owner.getName() + ")";
    }
}

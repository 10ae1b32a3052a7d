package unnamed;

/**
 * What a Controller hands out through getHandle.
 */
public interface Handle {
}

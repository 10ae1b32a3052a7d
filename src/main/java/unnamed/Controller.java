/*
 * Declares a contract with a release() operation and a getHandle() accessor.
 */
package unnamed;

public interface Controller {
    void release();

    Handle getHandle();
}

package unnamed;

/**
 * The package value handed to a module's per-package callback (DispatchFunction kinds 11 and 14);
 * it is only passed along.
 */
public class DataPackage {
}

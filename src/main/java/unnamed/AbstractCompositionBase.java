/*
 * Abstract subclass of CompositionBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractCompositionBase extends CompositionBase {}

package unnamed;

import java.util.AbstractList;

/**
 * Base of the app's mutable list types: java.util.AbstractList, which builds the list operations on
 * get/size and (when overridden) set/add/remove.
 */
public abstract class BaseMutableList<E> extends AbstractList<E> {
}

/*
 * Supplies entry lists by Integer key and reports whether more remain.
 */
package unnamed;

import java.util.List;

public interface EntryList {

   List entriesFor(Integer key);

   boolean hasMore();
}

/*
 * Holds a section's title, owning SectionOwner, child list and header as mutable fields.
 */
package unnamed;

import java.util.List;

public final class Section {

   public String title;
   public SectionOwner parent;
   public List children;

   public SectionHeader header;

}

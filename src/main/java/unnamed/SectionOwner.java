package unnamed;

/**
 * What a Section hangs under (its parent).
 */
public class SectionOwner {
}

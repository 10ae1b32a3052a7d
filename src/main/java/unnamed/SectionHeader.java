package unnamed;

/**
 * The header shown above a Section's children.
 */
public class SectionHeader {
}

// Stand-in for Jetpack Compose's FirstBaseline / LastBaseline alignment lines.
package unnamed;

public final class AlignmentLines {
    public static final AlignmentKey firstBaseline = new AlignmentKey("FirstBaseline", true);
    public static final AlignmentKey lastBaseline = new AlignmentKey("LastBaseline", false);

    private AlignmentLines() {
    }
}

// Stand-in for Jetpack Compose foundation's CrossStatus: whether a selection's start is after its end.
package unnamed;

public enum CrossStatus {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}

package unnamed;

/**
 * The file-level owner that the module shortcut screen's and the bring-into-view functions are
 * referenced from (their Kotlin file facade).
 */
public final class FileFacade {
    private FileFacade() {
    }
}

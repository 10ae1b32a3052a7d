package unnamed;

/** The format of a generated id: 12 characters of a-z and 0-9, starting with a letter. */
public final class GeneratedIdCompanion {
    private GeneratedIdCompanion() {
    }

    public static boolean isValid(String id) {
        return id != null && id.matches("[a-z][a-z0-9]{11}");
    }
}

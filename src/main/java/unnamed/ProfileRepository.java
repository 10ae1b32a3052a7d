package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The entries a header searches in (names of apps or profiles). */
public final class ProfileRepository {
    private final List<String> entries;

    public ProfileRepository(List<String> entries) {
        this.entries = new ArrayList<>(entries);
    }

    /** The entries containing query (ignoring case); all of them for an empty query. */
    public List<String> search(String query) {
        if (query == null || query.isEmpty()) {
            return new ArrayList<>(entries);
        }
        String q = query.toLowerCase(Locale.ROOT);
        ArrayList<String> out = new ArrayList<>();
        for (String entry : entries) {
            if (entry.toLowerCase(Locale.ROOT).contains(q)) {
                out.add(entry);
            }
        }
        return out;
    }
}

package unnamed;

import java.util.List;

/** The result section's state: the results of the last search. */
public final class ResultState {
    public final List<?> results;

    public ResultState(List<?> results) {
        this.results = results;
    }
}

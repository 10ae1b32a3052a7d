package unnamed;

import java.util.List;

/** The restore half of the pending-update saver: the list SaveLambda made becomes a ReleaseInfo again. */
public final class VersionInfoRestorer {
    public static final VersionInfoRestorer INSTANCE = new VersionInfoRestorer();

    private VersionInfoRestorer() {
    }

    public ReleaseInfo restorePending(List<?> saved) {
        return new ReleaseInfo(((Number) saved.get(0)).intValue(), (String) saved.get(1), (String) saved.get(2),
                (String) saved.get(3), (String) saved.get(4), ((Number) saved.get(5)).longValue(), (String) saved.get(6));
    }
}

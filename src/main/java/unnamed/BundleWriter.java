package unnamed;

import android.os.Bundle;

/** Writes saved state into a Bundle. */
public interface BundleWriter {
    void write(Bundle bundle);
}

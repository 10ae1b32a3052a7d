package unnamed;

import java.util.Objects;

/**
 * The registry's health check of a module: its status word and when it was checked (either may
 * be absent).
 */
public final class ApiHealth {
    public final String status;
    public final String checkedAt;

    public ApiHealth(String status, String checkedAt) {
        this.status = status;
        this.checkedAt = checkedAt;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ApiHealth && Objects.equals(status, ((ApiHealth) other).status)
                && Objects.equals(checkedAt, ((ApiHealth) other).checkedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, checkedAt);
    }

    @Override
    public String toString() {
        return "ApiHealth(status=" + status + ", checkedAt=" + checkedAt + ")";
    }
}

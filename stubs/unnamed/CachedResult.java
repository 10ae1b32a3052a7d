// Stand-in for Jetpack Compose's androidx.compose.ui.text.TextLayoutResult: the input, the laid-out paragraphs,
// the packed IntSize (width high, height low) and the first and last baselines.
package unnamed;

import java.util.Objects;

public final class CachedResult {
    public final CacheKey key;
    public final Sized sized;
    public final long size;
    public final float firstBaseline;
    public final float lastBaseline;

    public CachedResult(CacheKey key, Sized sized, long size) {
        this.key = key;
        this.sized = sized;
        this.size = size;
        this.firstBaseline = sized.getFirstBaseline();
        this.lastBaseline = sized.getLastBaseline();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedResult)) {
            return false;
        }
        CachedResult r = (CachedResult) other;
        return key.equals(r.key) && sized == r.sized && size == r.size && firstBaseline == r.firstBaseline
                && lastBaseline == r.lastBaseline;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, sized, size, firstBaseline, lastBaseline);
    }
}

/*
 * Value object that pairs a density converter with packed layout constraints. It lets box content
 * wrap a modifier chain with an aligned child element and read the maximum width converted by
 * density. equals and hashCode both use only these two fields, so scopes with equal pairs are
 * interchangeable as keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConstrainedBoxScope implements BoxLayoutScope {
    public final ScopeBase density;
    public final long constraints;

    public ConstrainedBoxScope(DensityProvider density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final ModifierChain measure(ModifierChain modifier, AlignmentSpec measurable) {
        // Nothing is measured here: the chain is extended through then with a new
        // AlignedChildElement whose flag is false, and the combined chain is returned.
        return (ModifierChain) modifier.then(new AlignedChildElement(measurable, false));
    }

    public final float getMaxWidth() {
        long constraints = this.constraints;
        // An unbounded width has no finite pixel size to convert, so positive infinity is returned
        // for it instead.
        if (ConstraintsOps.hasBoundedWidth(constraints)) {
            int size = ConstraintsOps.getMaxWidth(constraints);
            return this.density.toDpValue(size);
        }
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConstrainedBoxScope) {
                ConstrainedBoxScope other = (ConstrainedBoxScope) obj;
                if (Intrinsics.areEqual(this.density, other.density) && ConstraintsOps.areEqual(this.constraints, other.constraints)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The density hash is multiplied by 31 and the long hash of the constraints is added, the
        // same pair of fields that equals compares.
        int hash = this.density.hashCode() * 31;
        return Long.hashCode(this.constraints) + hash;
    }

    @Override
    public final String toString() {
        String constraintsText = ConstraintsOps.describe(this.constraints);
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + constraintsText + ")";
    }
}

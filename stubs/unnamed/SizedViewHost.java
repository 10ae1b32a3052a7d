// Stand-in for the MeasureResult that Jetpack Compose's MeasureScope.layout(...) builds.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class SizedViewHost implements ViewHost {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 rulers;
    public final SizedFactory scope;
    public final Function1 placement;

    public SizedViewHost(int width, int height, Map alignmentLines, Function1 rulers, SizedFactory scope, Function1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.scope = scope;
        this.placement = placement;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAlignmentLines() {
        return alignmentLines;
    }

    public Function1 getRulers() {
        return rulers;
    }

    /** Runs the placement block with a scope of this result's width and the measure scope's direction. */
    @Override
    public void placeChildren() {
        placement.invoke(new PlacementScope(width, scope.getLayoutDirection()));
    }
}

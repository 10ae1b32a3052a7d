// Stand-in for Jetpack Compose's Alignment constants and ComposeUiNode setters as the Box code reads them.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UiDefaults {
    public static final BiasedAlignment topStart = new BiasedAlignment(-1.0F, -1.0F);
    public static final BiasedAlignment center = new BiasedAlignment(0.0F, 0.0F);
    public static final NodeSetter setMeasurePolicy = new NodeSetter("measurePolicy");
    public static final NodeSetter setLocalMap = new NodeSetter("localMap");
    public static final NodeSetter setKeyHash = new NodeSetter("keyHash");
    public static final NodeSetter setModifier = new NodeSetter("modifier");
    public static final Function1 initNode = NodeInit.INSTANCE;

    private UiDefaults() {
    }
}

// Stand-in for Jetpack Compose's Alignment constants and ComposeUiNode setters as ComposeLambda reads them.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeKeys {
    public static final HorizontalAlign centerHorizontally = new HorizontalAlign(0.0F);
    public static final BiasedAlignment rowAlignment = new BiasedAlignment(-1.0F, -1.0F);
    public static final NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
    public static final NodeSetter setLocalMap = UiDefaults.setLocalMap;
    public static final NodeSetter setKeyHash = UiDefaults.setKeyHash;
    public static final NodeSetter setModifier = UiDefaults.setModifier;
    public static final Function2 reuseCallback = NodeInit.INSTANCE;

    private NodeKeys() {
    }
}

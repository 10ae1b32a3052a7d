// Stand-in for Jetpack Compose's outlined "set compound key hash, then init" node update.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeHashes {
    private NodeHashes() {
    }

    public static void applyKeyHash(int keyHash, ComposerImpl composer, Function2 setKeyHash, ComposerImpl composer2, Function2 init) {
        NodeUpdater.set(composer, setKeyHash, keyHash);
        NodeUpdater.init(composer2, init);
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A clickable image: the painter's image, with the modifier the options' content gives. */
public final class ImageContent {
    private ImageContent() {
    }

    public static void show(Painter painter, Function0 onClick, Function1 content, ComposerImpl composer, int changed) {
        Object modifier = content == null ? ModifierCompanion.INSTANCE : content.invoke(ModifierCompanion.INSTANCE);
        LayoutNode image = ComposeNodes.open(composer, "Image", modifier);
        image.set("painter", String.valueOf(painter));
        image.onClick = onClick;
        ComposeNodes.close(composer);
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of SearchStatus.Content: recomposing the scope calls Content again with the
 * same arguments on the given composer.
 */
public final class ContentRestarter implements Function2 {
    public final SearchStatus status;
    public final Modifier modifier;
    public final boolean flag;
    public final long color;
    public final ContentLambda content;
    public final int changed;

    public ContentRestarter(SearchStatus status, Modifier modifier, boolean flag, long color, ContentLambda content, int changed) {
        this.status = status;
        this.modifier = modifier;
        this.flag = flag;
        this.color = color;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        status.Content(modifier, flag, color, content, (Composer) composer, RecomposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

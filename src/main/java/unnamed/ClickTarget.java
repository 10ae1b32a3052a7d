package unnamed;

import kotlin.jvm.functions.Function0;

/** What a button does when clicked. */
public final class ClickTarget {
    public final Function0 onClick;

    public ClickTarget(Function0 onClick) {
        this.onClick = onClick;
    }

    public void click() {
        onClick.invoke();
    }
}

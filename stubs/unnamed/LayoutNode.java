// Stand-in for Jetpack Compose's androidx.compose.ui.node.LayoutNode: one node of the emitted UI tree. Leaf
// composables record what they show (text, enabled, the click callback) so a screen's content can be read
// and its controls clicked.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNode {
    public String kind;
    public LayoutNode parent;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public Object measurePolicy;
    public Object modifier;
    public Object localMap;
    public int keyHash;
    public String text;
    public boolean enabled = true;
    public Function0 onClick;
    public Function1 onValueChange;
    public final LinkedHashMap<String, Object> props = new LinkedHashMap<>();

    public LayoutNode(String kind) {
        this.kind = kind;
    }

    /** Writes one property (the ComposeUiNode setters and the leaf composables use this). */
    public void set(String name, Object value) {
        switch (name) {
            case "measurePolicy":
                measurePolicy = value;
                break;
            case "modifier":
                modifier = value;
                break;
            case "localMap":
                localMap = value;
                break;
            case "keyHash":
                keyHash = value instanceof Number ? ((Number) value).intValue() : 0;
                break;
            default:
                props.put(name, value);
        }
    }

    public Object get(String name) {
        return props.get(name);
    }

    /** Every text shown in this subtree, in tree order. */
    public List<String> texts() {
        ArrayList<String> out = new ArrayList<>();
        collectTexts(out);
        return out;
    }

    private void collectTexts(List<String> out) {
        if (text != null) {
            out.add(text);
        }
        for (LayoutNode child : children) {
            child.collectTexts(out);
        }
    }

    /** The first node in this subtree (tree order) whose own text equals text, or null. */
    public LayoutNode findText(String wanted) {
        if (wanted.equals(text)) {
            return this;
        }
        for (LayoutNode child : children) {
            LayoutNode found = child.findText(wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first clickable node whose subtree shows text, or null. */
    public LayoutNode findClickable(String wanted) {
        for (LayoutNode child : children) {
            LayoutNode found = child.findClickable(wanted);
            if (found != null) {
                return found;
            }
        }
        if (onClick != null && (wanted == null || texts().contains(wanted))) {
            return this;
        }
        return null;
    }

    /** Every clickable node of this subtree. */
    public List<LayoutNode> clickables() {
        ArrayList<LayoutNode> out = new ArrayList<>();
        collectClickables(out);
        return out;
    }

    private void collectClickables(List<LayoutNode> out) {
        if (onClick != null) {
            out.add(this);
        }
        for (LayoutNode child : children) {
            child.collectClickables(out);
        }
    }

    /** Clicks this node: runs its click callback if it is enabled. Returns whether it ran. */
    public boolean click() {
        if (onClick == null || !enabled) {
            return false;
        }
        onClick.invoke();
        return true;
    }

    /** Types a new value into this node (a text field or a toggle). Returns whether it took it. */
    public boolean input(Object value) {
        if (onValueChange == null || !enabled) {
            return false;
        }
        onValueChange.invoke(value);
        return true;
    }

    /** An indented outline of this subtree: kind, text and state of every node. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(out, 0);
        return out.toString();
    }

    private void dump(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(kind);
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        if (onClick != null) {
            out.append(enabled ? " [clickable]" : " [disabled]");
        }
        if (modifier instanceof Modifier && !((Modifier) modifier).elements().isEmpty()) {
            out.append(' ').append(((Modifier) modifier).elements());
        }
        for (java.util.Map.Entry<String, Object> e : props.entrySet()) {
            out.append(' ').append(e.getKey()).append('=').append(e.getValue());
        }
        out.append('\n');
        for (LayoutNode child : children) {
            child.dump(out, depth + 1);
        }
    }

    @Override
    public String toString() {
        return text == null ? kind : kind + "(" + text + ")";
    }
}

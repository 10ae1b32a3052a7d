// Stand-in for Jetpack Compose's androidx.compose.runtime.ComposerImpl. It runs every composable body
// (shouldExecute is always true), keeps remembered values per group in call order (an unfilled slot reads as
// the one EMPTY sentinel), answers changed()/changedInstance(), hands out RestartScopes that can be rerun and
// records the emitted layout nodes in a LayoutNode tree rooted at `root`.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public class ComposerImpl implements Composer, UiComposer, ComposerHandle {
    /** True while the current group is composed for the first time (new nodes are created, not reused). */
    public boolean inserting;
    /** Hash of the keys of the groups from the root to the current one. */
    public long compoundKeyHash;

    /** The root of the emitted node tree. */
    public final LayoutNode root = new LayoutNode("Root");

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final HashMap<Long, Group> children = new HashMap<>();
        final HashMap<Integer, Integer> seen = new HashMap<>();
        int cursor;
        long stamp;
        long keyHash;
        boolean fresh = true;
        LayoutNode node;

        Group(int key) {
            this.key = key;
        }
    }

    static final class NodeFrame {
        final LayoutNode node;
        int index;

        NodeFrame(LayoutNode node, int index) {
            this.node = node;
            this.index = index;
        }
    }

    private Group rootGroup = new Group(0);
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<NodeFrame> nodes = new ArrayDeque<>();
    private final ArrayDeque<RestartScope> scopes = new ArrayDeque<>();
    private final ArrayDeque<LocalMap> localMaps = new ArrayDeque<>();
    private LocalMap rootLocals = LocalMap.EMPTY_MAP;
    private Group pendingRestart;
    private long stampCounter;
    private Function2 content;
    private boolean composing;
    private boolean invalid;
    /** Run when a state read by the composition changes; a host sets it to schedule recompose(). */
    public Runnable onInvalidate;
    private final Runnable invalidator = this::invalidate;
    private final java.util.LinkedHashSet<FlowState> flows = new java.util.LinkedHashSet<>();
    /** Parent of the coroutines the composition starts (remembered scopes, effects, collected flows). */
    public final kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);

    {
        // Ready for composables called directly (without setContent): they compose into the root.
        groups.push(rootGroup);
        nodes.push(new NodeFrame(root, 0));
        localMaps.push(rootLocals);
        inserting = true;
    }

    // ---- running a composition ----

    /**
     * Binds a composition local for the whole composition (as a CompositionLocalProvider around the root would),
     * e.g. AndroidLocals.CONTEXT to the activity. Call before setContent.
     */
    public void provideRoot(Object key, Object value) {
        rootLocals = rootLocals.with(key, value);
        if (!composing && localMaps.size() == 1) {
            localMaps.clear();
            localMaps.push(rootLocals);
        }
    }

    /** Composes content as the root of this composer and returns the root node. */
    public LayoutNode setContent(Function2 content) {
        this.content = content;
        MutableValueState.addObserver(invalidator);
        recompose();
        return root;
    }

    /** Runs the whole root content again, reusing the remembered values and nodes. */
    public void recompose() {
        if (content == null || composing) {
            return;
        }
        invalid = false;
        composing = true;
        try {
            groups.clear();
            nodes.clear();
            scopes.clear();
            localMaps.clear();
            localMaps.push(rootLocals);
            rootGroup.cursor = 0;
            rootGroup.seen.clear();
            rootGroup.stamp = ++stampCounter;
            groups.push(rootGroup);
            compoundKeyHash = 0L;
            inserting = rootGroup.fresh;
            root.children.clear();
            flows.clear();
            nodes.push(new NodeFrame(root, 0));
            content.invoke(this, 1);
            rootGroup.fresh = false;
            dropUnvisited(rootGroup);
        } finally {
            composing = false;
        }
    }

    /** Recomposes if a state or a collected flow changed since the last pass. Returns whether it did. */
    public boolean recomposeIfInvalid() {
        if (!isInvalid()) {
            return false;
        }
        recompose();
        return true;
    }

    public boolean isInvalid() {
        if (invalid) {
            return true;
        }
        for (FlowState flow : flows) {
            if (flow.isStale()) {
                return true;
            }
        }
        return false;
    }

    /** Records a flow read by this composition (collectAsState). */
    void watch(FlowState flow) {
        flows.add(flow);
    }

    public void invalidate() {
        invalid = true;
        if (onInvalidate != null && !composing) {
            onInvalidate.run();
        }
    }

    /** Stops observing states and cancels the coroutines the composition started. */
    public void dispose() {
        MutableValueState.removeObserver(invalidator);
        job.cancel(null);
        content = null;
    }

    void restart(RestartScope scope) {
        if (composing) {
            invalidate();
            return;
        }
        composing = true;
        try {
            groups.clear();
            nodes.clear();
            scopes.clear();
            localMaps.clear();
            localMaps.push(rootLocals);
            groups.push(scope.parentGroup);
            compoundKeyHash = scope.parentGroup.keyHash;
            pendingRestart = scope.group;
            LayoutNode parent = scope.parentNode;
            int end = Math.min(parent.children.size(), scope.firstChild + scope.childCount);
            for (int i = end - 1; i >= scope.firstChild && i >= 0; i--) {
                parent.children.remove(i);
            }
            nodes.push(new NodeFrame(parent, Math.min(scope.firstChild, parent.children.size())));
            scope.block.invoke(this, 1);
        } finally {
            pendingRestart = null;
            composing = false;
        }
    }

    // ---- groups ----

    private Group current() {
        return groups.peek();
    }

    private Group enter(int key) {
        Group parent = current();
        Group group;
        if (pendingRestart != null) {
            group = pendingRestart;
            pendingRestart = null;
        } else {
            int occurrence = parent.seen.merge(key, 1, Integer::sum) - 1;
            long id = ((long) key << 32) | (occurrence & 0xffffffffL);
            group = parent.children.get(id);
            if (group == null) {
                group = new Group(key);
                parent.children.put(id, group);
            }
        }
        group.cursor = 0;
        group.seen.clear();
        group.stamp = ++stampCounter;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        group.keyHash = compoundKeyHash;
        groups.push(group);
        inserting = group.fresh;
        return group;
    }

    private void exit() {
        Group group = groups.pop();
        group.fresh = false;
        dropUnvisited(group);
        Group parent = current();
        compoundKeyHash = parent == null ? 0L : parent.keyHash;
        inserting = parent != null && parent.fresh;
    }

    private static void dropUnvisited(Group group) {
        Iterator<Map.Entry<Long, Group>> it = group.children.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue().stamp < group.stamp) {
                it.remove();
            }
        }
    }

    public void startGroup(int key) {
        enter(key);
    }

    public void startReplaceGroup(int key) {
        enter(key);
    }

    public void startReplaceableGroup(int key) {
        enter(key);
    }

    public void startMovableGroup(int key, Object dataKey) {
        enter(key ^ Objects.hashCode(dataKey));
    }

    public void endGroup() {
        exit();
    }

    /** Ends a group; with isNode true it ends the node opened by startReusableNode. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            exit();
        }
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceGroup() {
        exit();
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup() {
        exit();
    }

    public void startDefaults() {
        enter(-127);
    }

    public void endDefaults() {
        exit();
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public void startRestartGroup(int key) {
        Group parent = current();
        Group group = enter(key);
        NodeFrame frame = nodes.peek();
        scopes.push(new RestartScope(this, parent, group, frame.node, frame.index));
    }

    /** Ends the restart group; the returned scope's block is what rerun() calls. */
    public RestartScope endRestartGroup() {
        RestartScope scope = scopes.pop();
        NodeFrame frame = nodes.peek();
        scope.childCount = frame.node == scope.parentNode ? frame.index - scope.firstChild : 0;
        exit();
        return scope;
    }

    public boolean shouldExecute(int parametersChanged, boolean anyChanged) {
        return true;
    }

    public boolean shouldCompose(int parametersChanged, boolean anyChanged) {
        return shouldExecute(parametersChanged, anyChanged);
    }

    public boolean getSkipping() {
        return false;
    }

    /** Leaves the rest of the current group as it is. */
    public void skipToGroupEnd() {
        Group group = current();
        group.cursor = group.slots.size();
    }

    // ---- slots ----

    private Object nextSlot() {
        Group group = current();
        int index = group.cursor++;
        if (index >= group.slots.size()) {
            group.slots.add(SlotSentinels.EMPTY);
            return SlotSentinels.EMPTY;
        }
        return group.slots.get(index);
    }

    private void setLastSlot(Object value) {
        Group group = current();
        group.slots.set(group.cursor - 1, value);
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        setLastSlot(value);
    }

    /** remember(calculation): the stored value, or the calculation's result the first time. */
    public Object remember(kotlin.jvm.functions.Function0 calculation) {
        Object value = rememberedValue();
        if (value == SlotSentinels.EMPTY) {
            value = calculation.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    public boolean changed(Object value) {
        Object old = nextSlot();
        if (old == SlotSentinels.EMPTY || !Objects.equals(old, value)) {
            setLastSlot(value);
            return true;
        }
        return false;
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = nextSlot();
        if (old != value) {
            setLastSlot(value);
            return true;
        }
        return false;
    }

    // ---- nodes ----

    /** Starts the group of a node; createNode or useNode follows. */
    public void startReusableNode() {
        enter(125);
    }

    public void startNode() {
        enter(125);
    }

    public void createNode(Object factory) {
        LayoutNode node = factory instanceof NodeFactory ? ((NodeFactory) factory).create() : new LayoutNode("Layout");
        current().node = node;
        attach(node);
    }

    public void useNode() {
        LayoutNode node = current().node;
        if (node == null) {
            createNode(LayoutNodes.factory);
            return;
        }
        node.children.clear();
        attach(node);
    }

    private void attach(LayoutNode node) {
        NodeFrame parent = nodes.peek();
        node.parent = parent.node;
        parent.node.children.add(Math.min(parent.index, parent.node.children.size()), node);
        parent.index++;
        nodes.push(new NodeFrame(node, 0));
    }

    public void endNode() {
        nodes.pop();
        exit();
    }

    public void endNode(boolean ignored) {
        endNode();
    }

    /** The node most recently created or reused, that the Updater calls write to. */
    public LayoutNode currentNode() {
        return nodes.peek().node;
    }

    /** Emits a node of the given kind (start, create or reuse); close it with endNode(). */
    public LayoutNode emit(String kind) {
        enter(125 + 31 * kind.hashCode());
        if (inserting) {
            createNode(new NodeFactory(kind));
        } else {
            useNode();
            // The composable that emits the node sets what it shows again on every pass.
            LayoutNode node = currentNode();
            Object attached = node.props.get("attached");
            node.props.clear();
            if (attached != null) {
                node.props.put("attached", attached);
            }
            node.text = null;
            node.onClick = null;
            node.onValueChange = null;
            node.enabled = true;
        }
        LayoutNode node = currentNode();
        node.kind = kind;
        return node;
    }

    /** Emits a node without children. */
    public LayoutNode leaf(String kind) {
        LayoutNode node = emit(kind);
        endNode();
        return node;
    }

    // ---- composition locals ----

    public LocalMap currentLocalMap() {
        return localMaps.peek();
    }

    public LocalMap getCurrentCompositionLocalMap() {
        return currentLocalMap();
    }

    public Object consume(Object key) {
        return currentLocalMap().read(key);
    }

    /** CompositionLocalProvider: composes content with key bound to value. */
    public void provide(Object key, Object value, Function2 body) {
        enter(201);
        localMaps.push(currentLocalMap().with(key, value));
        try {
            body.invoke(this, 0);
        } finally {
            localMaps.pop();
            exit();
        }
    }
}

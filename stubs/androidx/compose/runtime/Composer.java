// Stand-in: Compose's Composer (an interface over ComposerImpl in Compose; one class here): keyed groups that are reused or replaced, remember slots, changed*, nodes and composition locals.
package androidx.compose.runtime;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs composable bodies for real; nothing is skipped: getSkipping() is always false and every
 * state write recomposes from the root (see Recomposer). Groups are matched by key at the current
 * position, or by a later sibling with the same key (which is moved up); a group not matched is
 * inserted, and while inside an inserted group {@link #inserting} is true and every slot reads
 * {@link Companion#getEmpty()}. Closing a group drops what was not visited this pass, telling remembered
 * observers they are forgotten.
 */
public class Composer {
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;

    /** True inside a group inserted during this pass (its slots are being written for the first time). */
    public boolean inserting;
    /** A hash of the keys of the open groups, stable for one position in the composition. */
    public int compoundKeyHash;

    final Recomposer recomposer;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private CompositionLocalMap locals;
    private final ArrayList<CompositionLocalMap> providers = new ArrayList<>();
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<Function0<?>> sideEffects = new ArrayList<>();
    private final ArrayList<String> problems = new ArrayList<>();

    public static final class Companion {
        /** What a slot reads before anything is remembered in it. */
        private static final Object Empty = new EmptyMarker();

        private Companion() {
        }

        public static Object getEmpty() {
            return Empty;
        }
    }

    /** The class of Empty (an anonymous object in Compose). */
    private static final class EmptyMarker {
        @Override
        public String toString() {
            return "Empty";
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        int child;
        int slot;
        int lastRead = -1;

        Frame(Group group, boolean inserting, int hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    /** A remembered value that is told when it enters and leaves the composition. */
    private static final class Kept {
        final RememberObserver observer;

        Kept(RememberObserver observer) {
            this.observer = observer;
        }
    }

    Composer(Recomposer recomposer) {
        this.recomposer = recomposer;
    }

    // ---------------------------------------------------------------- passes

    void beginPass(Group root, CompositionLocalMap rootLocals) {
        frames.clear();
        providers.clear();
        problems.clear();
        locals = rootLocals;
        frames.add(new Frame(root, false, 0));
        sync();
    }

    /** Closes what the pass left open; returns the group-balance problems found, if any. */
    List<String> endPass() {
        if (frames.size() != 1) {
            StringBuilder open = new StringBuilder();
            for (int i = 1; i < frames.size(); i++) {
                open.append(i > 1 ? ", " : "").append(frames.get(i).group.key);
            }
            problems.add((frames.size() - 1) + " group(s) left open at the end of the pass (keys " + open + ")");
            while (frames.size() > 1) {
                Frame f = frames.remove(frames.size() - 1);
                trim(f);
            }
        }
        if (!providers.isEmpty()) {
            problems.add(providers.size() + " provider scope(s) left open");
        }
        return new ArrayList<>(problems);
    }

    /** Closes the groups a composable left open above the given depth, reporting their keys. */
    void closeTo(int depth, String where) {
        if (frames.size() > depth) {
            StringBuilder open = new StringBuilder();
            for (int i = depth; i < frames.size(); i++) {
                open.append(i > depth ? ", " : "").append(frames.get(i).group.key);
            }
            problems.add((frames.size() - depth) + " group(s) left open by " + where + " (keys " + open + ")");
            while (frames.size() > depth) {
                trim(frames.remove(frames.size() - 1));
            }
            top().lastRead = -1;
            sync();
        } else if (frames.size() < depth) {
            problems.add(where + " closed " + (depth - frames.size()) + " group(s) it did not open");
        }
    }

    /** After an exception: drops the open frames without touching the slot table. */
    void abandonPass() {
        while (frames.size() > 1) {
            frames.remove(frames.size() - 1);
        }
        for (RememberObserver observer : remembering) {
            observer.onAbandoned();
        }
        remembering.clear();
        sideEffects.clear();
    }

    List<RememberObserver> takeForgetting() {
        List<RememberObserver> out = new ArrayList<>(forgetting);
        forgetting.clear();
        return out;
    }

    List<RememberObserver> takeRemembering() {
        List<RememberObserver> out = new ArrayList<>(remembering);
        remembering.clear();
        return out;
    }

    List<Function0<?>> takeSideEffects() {
        List<Function0<?>> out = new ArrayList<>(sideEffects);
        sideEffects.clear();
        return out;
    }

    /** Forgets every group under the root (the composition is being disposed). */
    void forgetAll(Group root) {
        for (int i = root.children.size() - 1; i >= 0; i--) {
            forgetGroup(root.children.get(i));
        }
        root.children.clear();
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void sync() {
        Frame f = top();
        inserting = f.inserting;
        compoundKeyHash = f.hash;
    }

    private void problem(String text) {
        if (problems.size() < 20) {
            problems.add(text);
        }
    }

    // ---------------------------------------------------------------- groups

    private void start(int key, Object dataKey, boolean isNode) {
        if (frames.isEmpty()) {
            throw new IllegalStateException("The composer is used outside a composition pass");
        }
        Frame parent = top();
        Group group = null;
        boolean inserted = parent.inserting;
        if (!inserted) {
            ArrayList<Group> children = parent.group.children;
            for (int i = parent.child; i < children.size(); i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && candidate.isNode == isNode && Objects.equals(candidate.dataKey, dataKey)) {
                    if (i != parent.child) {
                        children.remove(i);
                        children.add(parent.child, candidate);
                    }
                    group = candidate;
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key, dataKey, isNode);
            parent.group.children.add(parent.child, group);
            inserted = true;
        }
        parent.child++;
        parent.lastRead = -1;
        int hash = Integer.rotateLeft(parent.hash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        frames.add(new Frame(group, inserted, hash));
        sync();
    }

    private void end(boolean isNode) {
        if (frames.size() <= 1) {
            problem("end(" + isNode + ") with no group open");
            return;
        }
        Frame f = frames.remove(frames.size() - 1);
        if (f.group.isNode != isNode) {
            problem("end(" + isNode + ") closed a " + (f.group.isNode ? "node" : "plain") + " group (key " + f.group.key + ")");
        }
        trim(f);
        top().lastRead = -1;
        sync();
    }

    private void trim(Frame f) {
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() > f.slot) {
            forgetSlot(slots.remove(slots.size() - 1));
        }
        ArrayList<Group> children = f.group.children;
        while (children.size() > f.child) {
            forgetGroup(children.remove(children.size() - 1));
        }
    }

    private void forgetGroup(Group group) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            forgetGroup(group.children.get(i));
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forgetSlot(group.slots.get(i));
        }
    }

    private void forgetSlot(Object slot) {
        if (slot instanceof Kept) {
            RememberObserver observer = ((Kept) slot).observer;
            if (!remembering.remove(observer)) {
                forgetting.add(observer);
            }
        }
    }

    public void startReplaceGroup(int key) {
        start(key, null, false);
    }

    public void startReplaceableGroup(int key) {
        start(key, null, false);
    }

    public Composer startRestartGroup(int key) {
        start(key, null, false);
        return this;
    }

    /** A group told apart from its siblings by dataKey as well as key (keyed items). */
    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    public void endReplaceGroup() {
        end(false);
    }

    public void endReplaceableGroup() {
        end(false);
    }

    public void endMovableGroup() {
        end(false);
    }

    /** Closes a restart group. Recomposition always starts at the root here, so no restart block is kept. */
    public ScopeUpdateScope endRestartGroup() {
        end(false);
        return null;
    }

    public void startDefaults() {
        start(DEFAULTS_KEY, null, false);
    }

    public void endDefaults() {
        end(false);
    }

    /**
     * Always true, so default arguments are recomputed on every pass, whereas Compose reports true
     * only when the defaults group must run again.
     */
    public boolean getDefaultsInvalid() {
        return true;
    }

    public boolean getSkipping() {
        return false;
    }

    /** Keeps the rest of the current group as it is. */
    public void skipToGroupEnd() {
        Frame f = top();
        f.slot = f.group.slots.size();
        f.child = f.group.children.size();
        f.lastRead = -1;
    }

    // ---------------------------------------------------------------- slots

    /** The next slot of the current group, or Empty while inserting or past the group's slots. */
    public Object rememberedValue() {
        Frame f = top();
        if (f.inserting || f.slot >= f.group.slots.size()) {
            f.lastRead = -1;
            return Companion.getEmpty();
        }
        f.lastRead = f.slot;
        Object slot = f.group.slots.get(f.slot++);
        return slot instanceof Kept ? ((Kept) slot).observer : slot;
    }

    /** Writes the slot just read (or a new one); a RememberObserver is told it is remembered once the pass is applied. */
    public void updateRememberedValue(Object value) {
        if (value instanceof RememberObserver) {
            Frame f = top();
            if (f.lastRead >= 0) {
                Object old = f.group.slots.get(f.lastRead);
                if (old instanceof Kept && ((Kept) old).observer == value) {
                    f.lastRead = -1;
                    return;
                }
            }
            write(new Kept((RememberObserver) value));
            remembering.add((RememberObserver) value);
        } else {
            write(value);
        }
    }

    private void write(Object slot) {
        Frame f = top();
        if (f.lastRead >= 0) {
            Object old = f.group.slots.set(f.lastRead, slot);
            forgetSlot(old);
            f.lastRead = -1;
        } else {
            f.group.slots.add(f.slot, slot);
            f.slot++;
        }
    }

    /** Consumes one slot: true (and the slot updated) when value is not equal to the slot's. */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == Companion.getEmpty() || !Objects.equals(old, value)) {
            write(value);
            return true;
        }
        return false;
    }

    /** Consumes one slot: true (and the slot updated) when value is not the slot's object. */
    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == Companion.getEmpty() || old != value) {
            write(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    // ---------------------------------------------------------------- nodes

    public void startNode() {
        start(NODE_KEY, null, true);
    }

    public void startReusableNode() {
        // Same as startNode: no node is kept aside for reuse as in Compose.
        start(NODE_KEY, null, true);
    }

    public void endNode() {
        end(true);
    }

    /** Makes the node of the node group just opened with the factory. */
    public void createNode(Function0<?> factory) {
        // Only stores the node on its group; unlike Compose, no applier inserts it into the
        // parent's tree.
        top().group.node = factory.invoke();
    }

    /** Keeps the node the node group just opened already has. */
    public void useNode() {
        Group group = top().group;
        if (group.node == null) {
            group.node = ComposeUiNode.Companion.getConstructor().invoke();
        }
    }

    /** The node of the innermost open node group (the root's node outside any). */
    public Object currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            Object node = frames.get(i).group.node;
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    /** Runs a node setter (a Function2 of node and value) on the current node. */
    @SuppressWarnings("unchecked")
    public void apply(Object value, Function2<?, ?, ?> block) {
        ((Function2<Object, Object, Object>) block).invoke(currentNode(), value);
    }

    // ---------------------------------------------------------------- locals and effects

    /** The value of a composition local: the one provided, else the local's default. */
    public Object consume(CompositionLocal key) {
        return getCurrentCompositionLocalMap().get(key);
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return providers.isEmpty() ? locals : providers.get(providers.size() - 1);
    }

    /** CompositionLocalProvider: the provided values are in force until endProviders(). */
    public void startProviders(ProvidedValue[] values) {
        // Opens no group and takes no slot, unlike Compose, which keeps the provided map in the
        // slot table; the scope lives only on the providers stack until endProviders().
        Map<Object, Object> provided = new LinkedHashMap<>();
        for (ProvidedValue value : values) {
            provided.put(value.compositionLocal, value.value);
        }
        providers.add(new CompositionLocalMap(getCurrentCompositionLocalMap(), provided));
    }

    public void endProviders() {
        if (providers.isEmpty()) {
            problem("endProviders() with no provider scope open");
            return;
        }
        providers.remove(providers.size() - 1);
    }

    /** Runs the effect after this pass is applied. */
    public void recordSideEffect(Function0<?> effect) {
        sideEffects.add(effect);
    }
}

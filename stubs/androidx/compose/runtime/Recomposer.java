// Stand-in: Compose's Recomposer and Composition: composes the root content, recomposes it from the root on the main looper after any state write (coalesced), applies remember/forget callbacks and side effects, and keeps the node tree.
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class Recomposer {
    private static final int CONTENT_KEY = 200;
    /** Passes in a row that only writes made while composing asked for; more means a loop. */
    private static final int MAX_SELF_PASSES = 10;
    private static final List<Recomposer> LIVE = new CopyOnWriteArrayList<>();

    /** What the composition belongs to (the activity). */
    public final Object owner;
    private final Function2<Object, Object, Object> content;
    private final CompositionLocalMap locals;
    private final Composer composer;
    private final Group root;
    private final LayoutNode rootNode;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean scheduled = new AtomicBoolean();
    private final CompletableJob job = SupervisorKt.SupervisorJob(null);
    /** The coroutine scope of launched effects and remembered scopes: the main looper. */
    final CoroutineScope effectScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
    private volatile boolean composing;
    private volatile boolean writtenWhileComposing;
    private int selfPasses;
    private boolean disposed;
    private int passes;
    private String lastReport = "";

    /**
     * A composition of content (a (Composer, Int) -> Unit lambda) with the given composition
     * locals in force (local key to value), composed once now, on the calling (main) thread.
     */
    @SuppressWarnings("unchecked")
    public Recomposer(Object owner, Map<Object, Object> rootLocals, Object content) {
        this.owner = owner;
        this.content = (Function2<Object, Object, Object>) content;
        this.locals = new CompositionLocalMap(null, rootLocals);
        this.composer = new Composer(this);
        this.root = new Group(0, null, true);
        this.rootNode = (LayoutNode) ComposeUiNode.Companion.getConstructor().invoke();
        this.rootNode.kind = LayoutNode.ROOT;
        this.root.node = rootNode;
        LIVE.add(this);
        compose();
    }

    /** A state changed: every live composition recomposes on the main looper. */
    public static void stateChanged() {
        // Any write recomposes every live composition, unlike Compose, which invalidates only the
        // scopes that read the written state.
        for (Recomposer recomposer : LIVE) {
            recomposer.invalidate();
        }
    }

    /** The live composition of the owner (the last one made for it), or null. */
    public static Recomposer forOwner(Object owner) {
        for (int i = LIVE.size() - 1; i >= 0; i--) {
            Recomposer recomposer = LIVE.get(i);
            if (recomposer.owner == owner) {
                return recomposer;
            }
        }
        return null;
    }

    /** Asks for a recomposition on the main looper; several requests before it runs make one pass. */
    public void invalidate() {
        if (disposed) {
            return;
        }
        if (composing && Looper.myLooper() == Looper.getMainLooper()) {
            writtenWhileComposing = true;
            return;
        }
        if (scheduled.compareAndSet(false, true)) {
            handler.post(this::runScheduled);
        }
    }

    /** Runs a waiting recomposition now (on the main thread). */
    public void recomposeNow() {
        if (scheduled.compareAndSet(true, false)) {
            handler.removeCallbacksAndMessages(null);
            selfPasses = 0;
            compose();
        }
    }

    private void runScheduled() {
        if (scheduled.compareAndSet(true, false)) {
            selfPasses = 0;
            compose();
        }
    }

    private void compose() {
        if (disposed) {
            return;
        }
        composing = true;
        writtenWhileComposing = false;
        List<String> problems;
        try {
            composer.beginPass(root, locals);
            composer.startReplaceGroup(CONTENT_KEY);
            content.invoke(composer, 1);
            composer.closeTo(2, "the content");
            composer.endReplaceGroup();
            problems = composer.endPass();
        } catch (RuntimeException | Error e) {
            composer.abandonPass();
            composing = false;
            throw e;
        }
        composing = false;
        passes++;
        String report = String.join("; ", problems);
        if (!problems.isEmpty() && !report.equals(lastReport)) {
            System.err.println("Compose stand-in: group balance, pass " + passes + ": " + report);
        }
        lastReport = report;
        for (RememberObserver observer : composer.takeForgetting()) {
            observer.onForgotten();
        }
        for (RememberObserver observer : composer.takeRemembering()) {
            observer.onRemembered();
        }
        for (Function0<?> effect : composer.takeSideEffects()) {
            effect.invoke();
        }
        // The node tree is rebuilt only after the observers and side effects have run, where
        // Compose applies node changes before it dispatches them.
        rebuildNodes();
        if (writtenWhileComposing) {
            if (++selfPasses > MAX_SELF_PASSES) {
                System.err.println("Compose stand-in: state keeps changing while composing; stopped after " + MAX_SELF_PASSES + " passes");
                selfPasses = 0;
            } else if (scheduled.compareAndSet(false, true)) {
                int kept = selfPasses;
                handler.post(() -> {
                    if (scheduled.compareAndSet(true, false)) {
                        selfPasses = kept;
                        compose();
                    }
                });
            }
        }
    }

    private void rebuildNodes() {
        rootNode.children.clear();
        collect(root, rootNode);
    }

    private static void collect(Group group, LayoutNode parent) {
        for (Group child : group.children) {
            if (child.node instanceof LayoutNode) {
                LayoutNode node = (LayoutNode) child.node;
                node.parent = parent;
                node.children.clear();
                parent.children.add(node);
                collect(child, node);
            } else {
                collect(child, parent);
            }
        }
    }

    /** The root of the node tree (what the screen shows), as of the last pass. */
    public LayoutNode rootNode() {
        return rootNode;
    }

    /** Leaves the composition: every remembered observer is forgotten and effects are cancelled. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        LIVE.remove(this);
        handler.removeCallbacksAndMessages(null);
        composer.forgetAll(root);
        for (RememberObserver observer : composer.takeForgetting()) {
            observer.onForgotten();
        }
        rootNode.children.clear();
        job.cancel((java.util.concurrent.CancellationException) null);
    }

    /** The job that is the parent of remembered coroutine scopes. */
    CompletableJob job() {
        return job;
    }

    /** Disposes every live composition whose owner passes the test (e.g. activities of an earlier run). */
    public static void disposeWhere(java.util.function.Predicate<Object> ownerTest) {
        for (Recomposer recomposer : new ArrayList<>(LIVE)) {
            if (ownerTest.test(recomposer.owner)) {
                recomposer.dispose();
            }
        }
    }
}

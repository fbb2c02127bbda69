// Stand-in: Compose's ComposeUiNode (LayoutNode implements it) and its Companion: the LayoutNode constructor and the node setters the composables apply.
package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNode {
    /** The companion object itself (the callers only null-check it). */
    Companion Companion = new Companion();

    final class Companion {
        private static final Function0<ComposeUiNode> Constructor = new LayoutNodeFactory();
        private static final Function2<ComposeUiNode, Object, Unit> SetModifier = new LayoutNodeSetter(LayoutNodeSetter.MODIFIER);
        private static final Function2<ComposeUiNode, Object, Unit> SetMeasurePolicy = new LayoutNodeSetter(LayoutNodeSetter.MEASURE_POLICY);
        private static final Function2<ComposeUiNode, Object, Unit> SetResolvedCompositionLocals = new LayoutNodeSetter(LayoutNodeSetter.LOCALS);
        private static final Function2<ComposeUiNode, Object, Unit> SetCompositeKeyHash = new LayoutNodeSetter(LayoutNodeSetter.KEY_HASH);

        private Companion() {
        }

        public static Function0<ComposeUiNode> getConstructor() {
            return Constructor;
        }

        public static Function2<ComposeUiNode, Object, Unit> getSetModifier() {
            return SetModifier;
        }

        public static Function2<ComposeUiNode, Object, Unit> getSetMeasurePolicy() {
            return SetMeasurePolicy;
        }

        public static Function2<ComposeUiNode, Object, Unit> getSetResolvedCompositionLocals() {
            return SetResolvedCompositionLocals;
        }

        public static Function2<ComposeUiNode, Object, Unit> getSetCompositeKeyHash() {
            return SetCompositeKeyHash;
        }

        /** Constructor: () -> LayoutNode. */
        private static final class LayoutNodeFactory implements Function0<ComposeUiNode> {
            @Override
            public ComposeUiNode invoke() {
                return new LayoutNode();
            }
        }

        /** The setters (Compose's are lambdas); only SetModifier acts, since nothing is laid out. */
        private static final class LayoutNodeSetter implements Function2<ComposeUiNode, Object, Unit> {
            static final int MODIFIER = 0;
            static final int MEASURE_POLICY = 1;
            static final int LOCALS = 2;
            static final int KEY_HASH = 3;

            final int kind;

            LayoutNodeSetter(int kind) {
                this.kind = kind;
            }

            @Override
            public Unit invoke(ComposeUiNode node, Object value) {
                // Only the modifier is stored on the node; the measure policy, composition locals
                // and key hash setters do nothing in this stub, unlike Compose, whose setters
                // apply each value to the LayoutNode.
                if (kind == MODIFIER) {
                    ((LayoutNode) node).modifier = value;
                }
                return Unit.INSTANCE;
            }
        }
    }
}

// Stand-in: Compose's AndroidSelectionHandles_androidKt, here only the home of the lambdas of its selection-handle composables (none runs: the stand-in composer never restarts a group, no text selection happens, nothing is drawn and semantics play no part here).
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.platform.AndroidViewConfiguration;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AndroidSelectionHandles_androidKt {
    private AndroidSelectionHandles_androidKt() {
    }

    /** The restart block of SelectionHandle. */
    public static final class SelectionHandleRestart implements Function2 {
        public SelectionHandleRestart(OffsetProvider offsetProvider, boolean isStart, LayoutDirection direction, boolean handlesCrossed, long offset, Object modifier, int changed) {
        }

        /**
         * Returns Unit without recomposing SelectionHandle, unlike Compose's restart block, which
         * calls it again with these arguments; the other restart blocks below behave the same way.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart block of HandleShape. */
    public static final class HandleShapeRestart implements Function2 {
        public HandleShapeRestart(Object modifier, Object provider, boolean pointsLeft, int changed) {
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart block of the handle box. */
    public static final class HandleBoxRestart implements Function2 {
        public HandleBoxRestart(Object modifier, Object content, int changed, int kind) {
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart block of HandlePopup. */
    public static final class HandlePopupRestart implements Function2 {
        public HandlePopupRestart(OffsetProvider offsetProvider, HandleReferencePoint referencePoint, Object content, int changed, int kind) {
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The content of the handle popup. */
    public static final class HandlePopupContent implements Function2 {
        public HandlePopupContent(AndroidViewConfiguration viewConfig, long offset, boolean pointsLeft, Object modifier, OffsetProvider offsetProvider) {
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The handle's drawWithCache block. */
    public static final class HandleDrawCache implements Function1 {
        public HandleDrawCache(Object provider, boolean pointsLeft) {
        }

        /**
         * Returns null, where Compose's drawWithCache block returns the DrawResult that draws the
         * handle.
         */
        @Override
        public Object invoke(Object cacheScope) {
            return null;
        }
    }

    /** The handle's semantics block. */
    public static final class HandleSemantics implements Function1 {
        public HandleSemantics(OffsetProvider offsetProvider, boolean isStart, boolean pointsLeft) {
        }

        /**
         * Sets no semantics properties.
         */
        @Override
        public Object invoke(Object receiver) {
            return kotlin.Unit.INSTANCE;
        }
    }
}

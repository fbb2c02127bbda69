// Stand-in: androidx.activity.compose's BackHandler: while in the composition and enabled, the system Back runs onBack (the innermost handler first).
package androidx.activity.compose;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.Composer;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackHandlerKt {
    /**
     * Handlers live in this static list, not on the activity's OnBackPressedDispatcher as in
     * androidx, so only dispatchBack reaches them.
     */
    private static final CopyOnWriteArrayList<Handler> HANDLERS = new CopyOnWriteArrayList<>();

    private BackHandlerKt() {
    }

    public static void BackHandler(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-361453782);
        Object remembered = composer.rememberedValue();
        Handler handler;
        if (remembered == Composer.Companion.getEmpty()) {
            handler = new Handler(enabled, onBack);
            composer.updateRememberedValue(handler);
        } else {
            handler = (Handler) remembered;
        }
        handler.setEnabled(enabled);
        handler.onBack = onBack;
        composer.endReplaceGroup();
    }

    /**
     * The activity's onBackPressed (or a run or test) calls this: runs the innermost enabled
     * BackHandler and returns true, or returns false when none takes it.
     */
    public static boolean dispatchBack() {
        for (int i = HANDLERS.size() - 1; i >= 0; i--) {
            Handler handler = HANDLERS.get(i);
            if (handler.isEnabled() && handler.onBack != null) {
                handler.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }

    private static final class Handler extends OnBackPressedCallback implements androidx.compose.runtime.RememberObserver {
        kotlin.jvm.functions.Function0<?> onBack;

        Handler(boolean enabled, kotlin.jvm.functions.Function0<?> onBack) {
            super(enabled);
            this.onBack = onBack;
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }

        @Override
        public void onRemembered() {
            HANDLERS.add(this);
        }

        @Override
        public void onForgotten() {
            HANDLERS.remove(this);
        }

        @Override
        public void onAbandoned() {
        }
    }
}

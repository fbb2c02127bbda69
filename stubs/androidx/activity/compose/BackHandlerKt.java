// Stand-in: androidx.activity.compose's BackHandler: while in the composition and enabled, the system Back runs onBack (the innermost handler first).
package androidx.activity.compose;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BackHandlerKt {
    private static final CopyOnWriteArrayList<Handler> HANDLERS = new CopyOnWriteArrayList<>();

    private BackHandlerKt() {
    }

    public static void BackHandler(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-361453782);
        Object remembered = composer.rememberedValue();
        Handler handler;
        if (remembered == runtime.Slots.EMPTY) {
            handler = new Handler(new c.e_2(enabled, onBack));
            composer.updateRememberedValue(handler);
        } else {
            handler = (Handler) remembered;
        }
        handler.callback.enabled = enabled;
        handler.callback.onBack = onBack;
        composer.end(false);
    }

    /**
     * The activity's onBackPressed (or a run or test) calls this: runs the innermost enabled
     * BackHandler and returns true, or returns false when none takes it.
     */
    public static boolean dispatchBack() {
        for (int i = HANDLERS.size() - 1; i >= 0; i--) {
            c.e_2 callback = HANDLERS.get(i).callback;
            if (callback.enabled && callback.onBack != null) {
                callback.onBack.invoke();
                return true;
            }
        }
        return false;
    }

    private static final class Handler implements androidx.compose.runtime.RememberObserver {
        final c.e_2 callback;

        Handler(c.e_2 callback) {
            this.callback = callback;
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

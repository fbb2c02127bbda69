// Stand-in: Compose's WindowInsetsPadding_androidKt, here only the factory lambda (Modifier, Composer, Int) -> Modifier its window-insets padding hands to Modifier.composed; it adds nothing here.
package androidx.compose.foundation.layout;

public final class WindowInsetsPadding_androidKt {
    private WindowInsetsPadding_androidKt() {
    }

    public static final class InsetsPaddingFactory implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        public InsetsPaddingFactory(int arity, int kind) {
        }

        @Override
        public Object invoke(Object modifier, Object composer, Object changed) {
            // Returns the modifier unchanged; the library's factory adds the insets padding.
            return modifier;
        }
    }
}

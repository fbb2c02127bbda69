// Stand-in: the factory lambda (Modifier, Composer, Int) -> Modifier Compose's window-insets padding hands to Modifier.composed, under a renamed name; it adds nothing here.
package layout;

public final class ModifierLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public ModifierLambda(int arity, int kind) {
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}

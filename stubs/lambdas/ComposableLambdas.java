// Stand-in: Compose's rememberComposableLambda under a renamed name: one remembered lambda object per call site, its body replaced each pass.
package lambdas;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static MenuItem remember(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        MenuItem lambda;
        if (remembered == Composer.Companion.getEmpty()) {
            lambda = new MenuItem(key, block, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (MenuItem) remembered;
            lambda.update(block);
        }
        composer.endReplaceGroup();
        return lambda;
    }
}

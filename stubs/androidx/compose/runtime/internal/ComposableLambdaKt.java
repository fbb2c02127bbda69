// Stand-in: Compose's ComposableLambdaKt (rememberComposableLambda): one remembered lambda object per call site, its body replaced each pass.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        ComposableLambdaImpl lambda;
        if (remembered == Composer.Companion.getEmpty()) {
            // Always tracked here, where Compose's version takes the flag from its caller.
            lambda = new ComposableLambdaImpl(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambdaImpl) remembered;
            lambda.update(block);
        }
        composer.endReplaceGroup();
        return lambda;
    }
}

// Stand-in: Compose's rememberComposableLambda under a renamed name.
package lambdas;

import androidx.compose.runtime.Composer;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static MenuItem create(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}

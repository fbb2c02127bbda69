// Stand-in: Compose's rememberComposableLambda under a renamed name.
package lambdas;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static MenuItem create(int key, Object block, runtime.Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}

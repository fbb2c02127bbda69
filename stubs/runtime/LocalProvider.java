// Stand-in: Compose's ProvidableCompositionLocal (compositionLocalOf(policy, defaultFactory)) under a renamed name.
package runtime;

public class LocalProvider extends CompositionLocalKey {
    public final Object policy;

    public LocalProvider(Object policy, Object defaultFactory) {
        super(defaultFactory);
        this.policy = policy;
    }

    public LocalProvider(Object policy, Object defaultFactory, String name) {
        super(defaultFactory, name);
        this.policy = policy;
    }
}

// Stand-in: Compose's ProvidableCompositionLocal (compositionLocalOf(policy, defaultFactory)) under a renamed name.
package runtime;

public class LocalProvider extends CompositionLocalKey {
    public LocalProvider(Object policy, Object defaultFactory) {
        super(defaultFactory);
    }

    public LocalProvider(Object policy, Object defaultFactory, String name) {
        super(defaultFactory, name);
    }
}

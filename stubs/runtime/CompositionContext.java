// Stand-in: Compose's PersistentCompositionLocalMap under a renamed name (the composer hands it out as its "composition context").
package runtime;

public interface CompositionContext {
}

// Stand-in: Compose's CompositionLocal (a key read with Composer.consume; it has a default value).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public class CompositionLocal {
    private final Object defaultFactory;
    private final String name;

    CompositionLocal(Object defaultFactory, String name) {
        this.defaultFactory = defaultFactory;
        this.name = name;
    }

    public Object defaultValue() {
        // Calls the factory on every read, where Compose computes a local's default once, lazily.
        return defaultFactory instanceof Function0 ? ((Function0<?>) defaultFactory).invoke() : null;
    }

    @Override
    public String toString() {
        return name != null ? name : super.toString();
    }
}

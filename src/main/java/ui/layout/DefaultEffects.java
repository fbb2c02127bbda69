package ui.layout;

import runtime.LocalProvider;
import runtime.SnapshotPolicy;

/** A local provider whose default value is null. */
public abstract class DefaultEffects {
    /**
     * The default factory is NULL_PROVIDER, which always returns null.
     */
    public static final LocalProvider DEFAULT_SPEC =
            new LocalProvider(SnapshotPolicy.DEFAULT, EmptyProvider.NULL_PROVIDER);
}

package ui.layout;

import androidx.compose.runtime.SnapshotStateKt;
import runtime.LocalProvider;

/** A local provider whose default value is null. */
public abstract class DefaultEffects {
    /**
     * The default factory is NULL_PROVIDER, which always returns null.
     */
    public static final LocalProvider DEFAULT_SPEC =
            new LocalProvider(SnapshotStateKt.structuralEqualityPolicy(), EmptyProvider.NULL_PROVIDER);
}

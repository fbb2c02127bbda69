/*
 * Declares one composition local that uses structural equality and, when no value is provided,
 * yields null through EmptyProvider.NULL_PROVIDER.
 */
package ui.layout;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/** A local provider whose default value is null. */
public abstract class DefaultEffects {
    public static final ProvidableCompositionLocal DEFAULT_SPEC =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), EmptyProvider.NULL_PROVIDER);
}

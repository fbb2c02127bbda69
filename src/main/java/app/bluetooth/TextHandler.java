/*
 * Writes an edited value into a shared MutableState after a transform chosen by variant when the
 * handler is built. Each call replaces the whole state value and returns Unit. AmountPanel uses
 * variant 0, so typed amounts reach the amount state with commas turned into dots.
 */
package app.bluetooth;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Stores edited input in the state. Variants 0 and 1 turn each ',' into '.', 3 take the
 * first 32 characters, and 2 stores a Boolean. Any other value stores the text unchanged.
 */
public final class TextHandler implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final MutableState state;

    public TextHandler(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // Case-sensitive replacement of every comma; for example, "1,5" is stored as
                // "1.5".
                this.state.setValue(StringsKt.replace(text, ',', '.', false));
                return Unit.INSTANCE;
            case 1:
                String text2 = (String) value;
                Intrinsics.checkNotNullParameter(text2, "it");
                this.state.setValue(StringsKt.replace(text2, ',', '.', false));
                return Unit.INSTANCE;
            case 2:
                ((Boolean) value).booleanValue();
                this.state.setValue((Boolean) value);
                return Unit.INSTANCE;
            case 3:
                String text3 = (String) value;
                Intrinsics.checkNotNullParameter(text3, "it");
                // Text up to 32 characters is stored unchanged; a 40-character input keeps only
                // its first 32.
                this.state.setValue(StringsKt.take(text3, 32));
                return Unit.INSTANCE;
            default:
                String text4 = (String) value;
                Intrinsics.checkNotNullParameter(text4, "it");
                // Stores the text as given after the same non-null check.
                this.state.setValue(text4);
                return Unit.INSTANCE;
        }
    }
}

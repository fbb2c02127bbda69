package app.bluetooth;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Stores edited input in the recipient state. Variants 0 and 1 turn each ',' into '.', 3 take the
 * first 32 characters, and 2 stores a Boolean. Any other value stores the text unchanged.
 */
public final class TextHandler implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final MutableState $recipient$delegate;

    public TextHandler(MutableState recipient, int i) {
        this.variant = i;
        this.$recipient$delegate = recipient;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                this.$recipient$delegate.setValue(StringsKt.replace(str, ',', '.', false));
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                this.$recipient$delegate.setValue(StringsKt.replace(str2, ',', '.', false));
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).booleanValue();
                this.$recipient$delegate.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 3:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                this.$recipient$delegate.setValue(StringsKt.take(str3, 32));
                return Unit.INSTANCE;
            default:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                this.$recipient$delegate.setValue(str4);
                return Unit.INSTANCE;
        }
    }
}

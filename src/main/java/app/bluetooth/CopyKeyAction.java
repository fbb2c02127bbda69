package app.bluetooth;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Copies the shown secret key to the clipboard and records the copy as "key" in copiedState, the
 * marker the key panel compares against. Kind 1 is the only one.
 */
public final class CopyKeyAction implements Function0 {
    public final int kind;
    public final s0.i0_2 clipboard;
    public final MutableState keyState;
    public final MutableState copiedState;

    public CopyKeyAction(s0.i0_2 clipboard, MutableState keyState, MutableState copiedState, int kind) {
        this.kind = kind;
        this.clipboard = clipboard;
        this.keyState = keyState;
        this.copiedState = copiedState;
    }

    @Override
    public final Object invoke() {
        AnnotatedString text = new AnnotatedString((String) keyState.getValue(), null, 6);
        ((s0.g_2) clipboard).b(text);
        copiedState.setValue("key");
        return Unit.INSTANCE;
    }
}

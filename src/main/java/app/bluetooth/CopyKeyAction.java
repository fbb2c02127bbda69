/*
 * Builds the click handler that puts the current value of keyState on the clipboard and then
 * writes the marker into copiedState. The value is read at tap time, not at construction, so the
 * copy always matches what keyState holds when the button is pressed.
 */
package app.bluetooth;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Copies the shown secret key to the clipboard and records the copy as "key" in copiedState, the
 * marker the key panel compares against. Kind 1 is the only one.
 */
public final class CopyKeyAction implements Function0 {
    public final int kind;
    public final ClipboardManager clipboard;
    public final MutableState keyState;
    public final MutableState copiedState;

    public CopyKeyAction(ClipboardManager clipboard, MutableState keyState, MutableState copiedState, int kind) {
        this.kind = kind;
        this.clipboard = clipboard;
        this.keyState = keyState;
        this.copiedState = copiedState;
    }

    @Override
    public final Object invoke() {
        // The value is cast to String, so anything else in keyState fails here before the
        // clipboard or copiedState is touched.
        AnnotatedString text = new AnnotatedString((String) keyState.getValue(), null, 6);
        clipboard.setText(text);
        copiedState.setValue("key");
        return Unit.INSTANCE;
    }
}

/*
 * Dispatches one of three composable bodies by kind. Kind 0 draws the screen content from an
 * OfflinePayments payload, kind 1 wraps a kind-0 lambda with the same payload in the app theme,
 * and any other kind draws a text button whose click handler is built from a MutableState payload.
 * Each branch reads the changed flags in p2 and skips its group when they equal 2 and the composer
 * allows skipping.
 */
package app.offline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ButtonKt;
import app.bluetooth.ComposableSingletons;
import app.bluetooth.SettingsToggleAction;

import common.ScreenContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import theme.ThemeUtils;

/**
 * kind picks the branch in invoke and payload is cast to what that branch expects, so a mismatched
 * pair fails with ClassCastException during composition.
 */
public final class ComposableLambda implements Function2 {

  public final int kind;
  public final Object payload;

  public ComposableLambda(int kind, Object payload) {
	this.kind = kind;
	this.payload = payload;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
	switch (kind) {
	case 0: {
	  Composer composer = (Composer) p1;

	  // Render the screen content
	  if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
	    ScreenContent.render((OfflinePayments) this.payload, composer, 0);
	  } else {
	    composer.skipToGroupEnd();
	  }

	  return Unit.INSTANCE;
	}
	case 1: {
        // Theme wrapper around the screen
	    Composer composer = (Composer) p1;
	    if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
          // The kind-0 content lambda is remembered under a fixed key, so the theme gets the same
          // content lambda across recompositions instead of a fresh one each time.
          ThemeUtils.AppTheme(ComposableLambdaKt.rememberComposableLambda(-705176740, new ComposableLambda(0, this.payload), composer), composer, 6);
	    } else {
	      composer.skipToGroupEnd();
	    }

	    return Unit.INSTANCE;
	}
	default: {

      Composer composer2 = (Composer) p1;

      if ((((Number) p2).intValue() & 3) != 2 || !composer2.getSkipping()) {
        // The replace group has to close with endReplaceGroup before the button, or composer slots go out
        // of step.
        composer2.startReplaceGroup(1287838191);
        Object remembered = composer2.rememberedValue();
        // The toggle action is built once and reused across recompositions. Empty means
        // nothing has been remembered yet.
        if (remembered == Composer.Companion.getEmpty()) {
          remembered = new SettingsToggleAction((MutableState) this.payload, 6);
          composer2.updateRememberedValue(remembered);
        }

        var onClick = (Function0) remembered;
        composer2.endReplaceGroup();

        // The remembered toggle action is passed as onClick, and the button's content comes from
        // cancelButton.
        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, ComposableSingletons.cancelButton, composer2, 805306374);

      } else {
        composer2.skipToGroupEnd();
      }

      return Unit.INSTANCE;
	}

	}
    }
}

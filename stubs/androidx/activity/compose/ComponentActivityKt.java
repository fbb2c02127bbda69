// Stand-in: androidx.activity.compose's ComponentActivity.setContent: composes the content for the activity (now, on the main thread), with the activity as context and lifecycle owner, and disposes it when the activity is destroyed.
package androidx.activity.compose;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.AndroidUriHandler;
import androidx.compose.ui.platform.AndroidViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    /**
     * setContent(activity, parent, content): content is a (Composer, Int) -> Unit lambda (e.g. a
     * ComposableLambdaImpl); parent is ignored. The locals in force: context (the activity), lifecycle
     * owner (the activity), clipboard, view configuration, URI handler and the colour scheme's default.
     * Returns the composition (ScreenTree.of(activity) reads its screen).
     */
    public static Recomposer setContent(Activity activity, Object parent, Object content) {
        // The activity's earlier content, and content left by activities of another application
        // (an earlier test), leave the composition.
        Recomposer.disposeWhere(owner -> owner == activity
                || (owner instanceof Activity && ((Activity) owner).getApplication() != activity.getApplication()));
        // Only five locals are provided here; the library's composition view also provides others,
        // such as LocalView and LocalDensity.
        Map<Object, Object> locals = new LinkedHashMap<>();
        locals.put(AndroidCompositionLocals_androidKt.getLocalContext(), activity);
        locals.put(LocalLifecycleOwnerKt.getLocalLifecycleOwner(), activity);
        locals.put(CompositionLocalsKt.getLocalClipboardManager(), new AndroidClipboardManager(activity));
        locals.put(CompositionLocalsKt.getLocalViewConfiguration(), new AndroidViewConfiguration(android.view.ViewConfiguration.get(activity)));
        locals.put(CompositionLocalsKt.getLocalUriHandler(), new AndroidUriHandler(activity));
        // Composes here and returns the Recomposer, where the library's setContent returns Unit
        // and composes through a ComposeView set as the activity's content view.
        Recomposer recomposer = new Recomposer(activity, locals, content);
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    recomposer.dispose();
                    destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }
        });
        return recomposer;
    }
}

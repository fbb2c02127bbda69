// Stand-in: zxing-android-embedded's CameraPreview; no camera here, only whether the preview runs.
package camera;

import android.content.Context;
import android.view.View;

public class Preview extends View {
    private boolean previewActive;

    public Preview(Context context) {
        super(context);
    }

    public void resume() {
        previewActive = true;
    }

    public void pause() {
        previewActive = false;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }
}

// Stand-in: zxing-android-embedded's CameraPreview; no camera here, only whether the preview runs.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.view.View;

public class CameraPreview extends View {
    private boolean previewActive;

    public CameraPreview(Context context) {
        super(context);
    }

    public void resume() {
        // Active at once here; the library first opens the camera and waits for its surface.
        previewActive = true;
    }

    public void pause() {
        previewActive = false;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }
}

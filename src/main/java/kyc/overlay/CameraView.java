/*
 * A Component that holds one CameraPreview built from the context.
 */
package kyc.overlay;

import android.content.Context;

import app.ui.Component;

import preview.CameraPreview;

/**
 * The bottom layer of the camera screen: the live preview of the device camera.
 */
public final class CameraView extends Component {
    public final CameraPreview preview;

    public CameraView(Context context) {
        this.preview = new CameraPreview(context);
    }

    /**
     * Both getters return the same preview created in the constructor; neither makes a new one.
     */
    public CameraPreview getView() {
        return this.preview;
    }

    public CameraPreview getView2() {
        return this.preview;
    }
}

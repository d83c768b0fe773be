/*
 * Wraps a CameraOverlayView as a stateful component whose state holds a shape type and a
 * transparency flag. render copies both values onto the overlay and invalidates it so it redraws.
 */
package kyc.overlay;

import android.content.Context;
import android.view.View;

import checks.NullChecks;
import app.ui.StatefulComponent;

import com.quadenex.android.R;

public final class KycOverlayMaskView extends StatefulComponent {
    public final CameraOverlayView maskView;

    public static final class KycOverlayMaskState {
        /**
         * A fresh state starts with a bordered card shape and transparency on.
         */
        public CameraOverlayView.ShapeType shapeType = CameraOverlayView.ShapeType.CARD_BORDERED;
        public boolean transparent = true;
    }

    public KycOverlayMaskView(Context context) {
        this.maskView = new CameraOverlayView(context, null, 0, 6);
    }

    @Override
    public Object createState() {
        return new KycOverlayMaskState();
    }

    @Override
    public CameraOverlayView getView() {
        return this.maskView;
    }

    @Override
    public void render(Object o) {
        KycOverlayMaskState kycOverlayMaskState = (KycOverlayMaskState) o;
        NullChecks.checkParameter(kycOverlayMaskState, "state");
        // The view id is assigned on every render rather than in the constructor, so the overlay
        // has no id until the first render.
        setViewId(R.id.kycOverlayMaskAV);
        this.maskView.setShapeType(kycOverlayMaskState.shapeType);
        this.maskView.setTransparent(kycOverlayMaskState.transparent);
        // Requests a redraw, because the new shape and transparency are applied to the existing
        // view instance.
        this.maskView.invalidate();
    }
}

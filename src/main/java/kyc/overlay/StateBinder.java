/*
 * Copies a CameraControlsLayout.State onto that layout's children. Each child is bound to its own
 * part of the state, then the state's two click handlers are set as listeners on the nav icon and
 * the capture button. CameraControlsLayout.applyState passes a new binder to update.
 */
package kyc.overlay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StateBinder extends Lambda implements Function1 {
    public final CameraControlsLayout layout;

    @Override
    public Object invoke(Object o) {
        CameraControlsLayout.State state = (CameraControlsLayout.State) o;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        this.layout.navIcon.bind(state.iconState);
        this.layout.descriptionText.bind(state.descriptionState);
        this.layout.captureButton.bind(state.captureState);
        this.layout.navIcon.setClickListener(state.onNavIconClick);
        this.layout.captureButton.setClickListener(state.onCaptureClick);
        return kotlin.Unit.INSTANCE;
    }

    public StateBinder(CameraControlsLayout layout) {
        super(1);
        this.layout = layout;
    }
}

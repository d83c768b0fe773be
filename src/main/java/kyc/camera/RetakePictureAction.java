/*
 * Returns the screen from a taken photo to the live camera preview and discards that photo.
 */
package kyc.camera;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.mvi.MviActions;
import app.mvi.MviActions$StateUpdater;
import kotlin.jvm.internal.Intrinsics;

public final class RetakePictureAction extends Lambda implements Function1 {
    public final KycCameraViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        KycCameraFragment it = (KycCameraFragment) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.setupCameraPreview();
        KycCameraViewModel viewModel = this.viewModel;
        // This must run before photoPath is cleared below. If the path were already null,
        // deleteImageIfExists would skip the deletion and leave the file behind.
        viewModel.deleteImageIfExists(viewModel.state.photoPath);
        PhotoCaptureState currentState = viewModel.state;
        // Clearing the path also changes the buttons: onBackPressed then finishes instead of
        // retaking, and the confirm button stops doing anything.
        currentState.photoPath = null;
        currentState.isDetailImageShown = false;
        viewModel.setState(currentState);
        // Re-render the whole screen with the current state.
        MviActions actions = this.viewModel;
        PhotoCaptureState renderState = (PhotoCaptureState) (actions.state = (PhotoCaptureState) actions.state);
        actions.render(MviActions.RenderType.fullRender, new MviActions$StateUpdater(renderState, actions));
        return kotlin.Unit.INSTANCE;
    }

    public RetakePictureAction(KycCameraViewModel kycCameraViewModel) {
        super(1);
        this.viewModel = kycCameraViewModel;
    }
}

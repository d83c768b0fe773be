/*
 * Presenter for the document camera screen. It owns one PhotoCaptureState that the screen's click
 * actions read and change, and it runs work on the fragment or activity through runOnFragment and
 * runOnActivity. It exposes four state fields as mutable property references and picks the front
 * or back camera from the document type on restore. It also deletes discarded photo files on a
 * background dispatcher, and its back navigation depends on whether a photo path is set.
 */
package kyc.camera;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import app.actions.ScopedViewModel;
import orientation.OrientationTracker;
import app.files.DocumentType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KMutableProperty0;
import com.rensavan.android.lib.core.util.AppDispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class KycCameraViewModel extends ScopedViewModel<KycCameraFragment, KycCameraViewModel, PhotoCaptureState> {
    public OrientationTracker cameraSettings;
    /**
     * Each property reference below is bound to the same PhotoCaptureState passed to the
     * constructor.
     */
    public final KMutableProperty0<Boolean> requestingPermission;
    public final KMutableProperty0<Boolean> safeToTakePicture;
    public final KMutableProperty0<Boolean> detailImageShown;
    public final KMutableProperty0<CameraFacing> cameraToUseProperty;

    public KycCameraViewModel(PhotoCaptureState photoCaptureState) {
        super(photoCaptureState);
        this.requestingPermission = new RequestingPermissionProperty(photoCaptureState);
        this.safeToTakePicture = new SafeToTakePictureProperty(photoCaptureState);
        this.detailImageShown = new DetailImageShownProperty(photoCaptureState);
        this.cameraToUseProperty = new CameraToUseProperty(photoCaptureState);
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        PhotoCaptureState captureState = this.state;
        DocumentType documentType = captureState.documentType;
        CameraFacing facing;
        switch (SwitchMaps.documentType[documentType.ordinal()]) {
            case 1:
                facing = CameraFacing.CAMERA_FACING_FRONT;
                break;
            default:
                facing = CameraFacing.CAMERA_FACING_BACK;
                break;
        }
        Objects.requireNonNull(captureState);
        captureState.cameraToUse = facing;
    }

    public final void deleteImageIfExists(String photoPath) {
        // A null path starts no coroutine. A non-null path is deleted in the background only if
        // the file exists.
        if (photoPath != null) {
            AppDispatchers dispatchers = AppDispatchers.INSTANCE;
            BuildersKt.launch(this, AppDispatchers.background, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteImageCoroutine(photoPath, null));
        }
    }

    public final void onBackPressed() {
        // With a photo present, back discards it and returns to the live preview via
        // RetakePictureAction; otherwise the activity is finished.
        if (this.state.photoPath != null) {
            runOnFragment(new RetakePictureAction(this));
        } else {
            final class FinishAction extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    Activity activity = (FragmentActivity) o;
                    Intrinsics.checkNotNullParameter(activity, "it");
                    KycCameraViewModel viewModel = KycCameraViewModel.this;
                    viewModel.deleteImageIfExists(viewModel.state.photoPath);
                    activity.finish();
                    return kotlin.Unit.INSTANCE;
                }

                public FinishAction() {
                    super(1);
                }
            }
            runOnActivity(new FinishAction());
        }
    }

    // Document type ordinal to switch case; only ordinal 1 selects the front camera.
    public static final class SwitchMaps {
        public static final int[] documentType;

        static {
            int[] mapping = new int[DocumentType.values().length];
            mapping[1] = 1;
            documentType = mapping;
        }
    }
}

/*
 * Delivers the confirmed photo to the activity that opened the camera screen. It packs the photo
 * path and the document type name into a result Intent, sets it with the OK result code and
 * finishes the hosting activity.
 */
package kyc.camera;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.files.DocumentType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPictureAction extends Lambda implements Function1 {
    public final KycCameraViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        Fragment it = (KycCameraFragment) o;
        Intrinsics.checkNotNullParameter(it, "it");
        PhotoCaptureState state = this.viewModel.state;
        String photoPath = state.photoPath;
        DocumentType documentType = state.documentType;
        Intrinsics.checkNotNullParameter(documentType, "type");
        Activity requireActivity = it.requireActivity();
        Intent intent = new Intent();
        intent.putExtra("result_camera_path", photoPath);
        // The type is sent as the enum constant's name, so a receiver can map it back with
        // DocumentType.valueOf.
        intent.putExtra("result_camera_type", documentType.name());
        // -1 is Activity.RESULT_OK. The result has to be set before finish for the caller to
        // receive it.
        requireActivity.setResult(-1, intent);
        requireActivity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public ConfirmPictureAction(KycCameraViewModel kycCameraViewModel) {
        super(1);
        this.viewModel = kycCameraViewModel;
    }
}

/*
 * Starts saving a captured picture. Run on the fragment, it launches a KycCameraCaptureJob in the
 * view model's coroutine scope on IoDispatcherHolder.dispatcher. The job receives the view model,
 * the fragment, the raw bytes and the document type.
 */
package kyc.camera;

import app.files.DocumentType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.rensavan.android.lib.core.util.AppDispatchers;
import coroutine.context.IoDispatcherHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class SavePictureAction extends Lambda implements Function1 {
    public final KycCameraViewModel viewModel;
    public final byte[] pictureData;

    @Override
    public Object invoke(Object o) {
        KycCameraFragment fragment = (KycCameraFragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        KycCameraViewModel viewModel = this.viewModel;
        // The type is read when this action runs and is passed to the job as its own argument,
        // next to the view model.
        DocumentType documentType = viewModel.state.documentType;
        AppDispatchers dispatchers = AppDispatchers.INSTANCE;
        Dispatchers coroutineDispatchers = Dispatchers.INSTANCE;
        BuildersKt.launch(viewModel, IoDispatcherHolder.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new KycCameraCaptureJob(viewModel, fragment, this.pictureData, documentType, null));
        return kotlin.Unit.INSTANCE;
    }

    public SavePictureAction(KycCameraViewModel kycCameraViewModel, byte[] pictureData) {
        super(1);
        this.viewModel = kycCameraViewModel;
        this.pictureData = pictureData;
    }
}

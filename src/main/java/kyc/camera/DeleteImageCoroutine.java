/*
 * Coroutine body that removes a photo file in the background.
 * KycCameraViewModel.deleteImageIfExists launches it with the path, and its work runs in one step
 * with no suspension point.
 */
package kyc.camera;

import java.io.File;

import kotlin.jvm.functions.Function2;
import app.util.DpUtils;
import com.rensavan.android.lib.core.util.CrashHandlingKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.quadenex.android.feature.kyc.camera.KycCameraScreen$Actions$deleteImageIfExist$1", f = "KycCameraScreen.kt", l = {}, m = "invokeSuspend")
public final class DeleteImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $photoPath;

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new DeleteImageCoroutine(this.$photoPath, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        DeleteImageCoroutine coroutine = new DeleteImageCoroutine(this.$photoPath, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        DpUtils.throwOnFailure($result);
        try {
            File imageFile = new File(this.$photoPath);
            // A path that does not exist is left alone, and the boolean returned by delete is not
            // checked. Any exception, for example a SecurityException from the file checks, is
            // reported instead of ending the coroutine with a failure.
            if (imageFile.exists()) {
                imageFile.delete();
            }
        } catch (Exception e) {
            CrashHandlingKt.reportCrash(e, null, null, 3);
        }
        return kotlin.Unit.INSTANCE;
    }

    public DeleteImageCoroutine(String $photoPath, Continuation<? super DeleteImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$photoPath = $photoPath;
    }
}

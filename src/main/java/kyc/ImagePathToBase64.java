/*
 * Suspend body that turns an image file path into a Base64 string: it builds a JPEG data prefix
 * from the path, gets a scaled copy of the image and encodes that copy with the prefix. It returns
 * null when no scaled file is produced.
 */
package kyc;

import android.content.Context;
import app.cache.ui.ViewStateHelper;
import app.files.ScaledImages;
import app.util.DpUtils;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.quadenex.android.feature.kyc.KycReviseScreen$Actions$imgPathToBase64$2", f = "KycReviseScreen.kt", l = {}, m = "invokeSuspend")
public final class ImagePathToBase64 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final Context context;

    public ImagePathToBase64(String str, Context context, Continuation<? super ImagePathToBase64> continuation) {
        super(2, (Continuation) continuation);
        this.path = str;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ImagePathToBase64(this.path, this.context, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Runs a fresh instance's body directly, so the work is done on whichever thread calls
        // invoke.
        return new ImagePathToBase64(this.path, this.context, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File scaledImageFile;
        // Rethrows if the coroutine was resumed with a failure, before any file work begins.
        DpUtils.throwOnFailure(obj);
        String dataPrefix = ViewStateHelper.getDataPrefix(this.path, "image/jpeg");
        scaledImageFile = ScaledImages.getScaledImageFile(this.context, this.path, 960, 70);
        // A null from the scaler ends the call with null instead of encoding anything.
        if (scaledImageFile == null) {
            return null;
        }
        return ViewStateHelper.toBase64(scaledImageFile, dataPrefix);
    }
}

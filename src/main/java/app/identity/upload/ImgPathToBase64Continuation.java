/*
 * Suspend block that turns an image path into a data URI string. It builds a data URI prefix from
 * the path and "image/jpeg", asks ScaledImages for a scaled copy of the image with the arguments
 * 960 and 70, and encodes that copy with the prefix. When no scaled file comes back, the block
 * returns null instead of a string.
 */
package app.identity.upload;

import android.content.Context;

import app.cache.ui.ViewStateHelper;
import app.files.ScaledImages;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

@DebugMetadata(c = "com.quadenex.android.feature.kyc.step4.composite.DocumentIdentityInfoCompositeActions$imgPathToBase64$2", f = "DocumentIdentityInfoCompositeActions.kt", l = {}, m = "invokeSuspend")
public final class ImgPathToBase64Continuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $path;
    public final Context $context;

    public ImgPathToBase64Continuation(String str, Context context, Continuation<? super ImgPathToBase64Continuation> continuation) {
        super(2, (Continuation) continuation);
        this.$path = str;
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> continuation) {
        // Each create makes a new instance with the same path and context, so separate runs never
        // share state.
        return (Continuation<Unit>) (Continuation) new ImgPathToBase64Continuation(this.$path, this.$context, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke goes through create so that every run starts from a fresh instance, then runs the
        // body with Unit as the resumed value.
        return ((ImgPathToBase64Continuation) (Object) this.create((Object) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the block was resumed with a failure, this rethrows it before any file work starts.
        ResultKt.throwOnFailure($result);
        // The prefix comes from the original path, not from the scaled copy made below.
        final String prefix = ViewStateHelper.getDataUriPrefix(this.$path, "image/jpeg");
        final File scaledImageFile = ScaledImages.getScaledImageFile(this.$context, this.$path, 960, 70);
        // With no scaled file there is nothing to encode, so callers must expect null as well as a
        // data URI.
        if (scaledImageFile == null) {
            return null;
        }
        return ViewStateHelper.encodeToDataUri(scaledImageFile, prefix);
    }
}

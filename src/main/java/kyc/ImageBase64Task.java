/*
 * Converts an image path to a Base64 string in three steps. It looks up the file's MIME type, has
 * ScaledImages produce a scaled copy, and encodes that copy with FileUtils. It is a suspend lambda
 * whose body never suspends, and execute runs the same body directly on the calling thread.
 */
package kyc;

import android.content.Context;

import java.io.File;

import files.FileUtils;
import app.files.ScaledImages;
import kotlin.Unit;

/* compiled from: KYCDocumentFormScreen.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.quadenex.android.feature.kyc.KYCDocumentFormScreen$Actions$imgPathToBase64$2", f = "KYCDocumentFormScreen.kt", l = {}, m = "invokeSuspend")
public final class ImageBase64Task extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $path;
    public final Context $context;

    public ImageBase64Task(String str, Context context, kotlin.coroutines.Continuation<? super ImageBase64Task> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$path = str;
        this.$context = context;
    }

    /** The task run directly (not as a coroutine step) by the document page's registration. */
    public ImageBase64Task(String str, Context context) {
        // No continuation is needed here because invokeSuspend finishes without suspending.
        this(str, context, null);
    }

    /** Scales and encodes the image now, on the caller's dispatcher. */
    public final String execute() {
        // Unit is passed as the resume value, so throwOnFailure lets it through.
        return (String) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
        // Each coroutine call builds a fresh instance with the given continuation and runs the
        // body at once.
        return new ImageBase64Task(this.$path, this.$context, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object o, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ImageBase64Task(this.$path, this.$context, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        // "image/jpeg" is passed as the fallback argument for the type lookup.
        String mimeType = FileUtils.getMimeType(this.$path, "image/jpeg");
        File scaledImageFile = ScaledImages.getScaledImageFile(this.$context, this.$path, 960, 70);
        // When no scaled file comes back, the result is null and nothing is encoded.
        return scaledImageFile == null ? null : FileUtils.toBase64(scaledImageFile, mimeType);
    }
}

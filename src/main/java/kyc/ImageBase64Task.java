package kyc;

import android.content.Context;

import java.io.File;

import files.FileUtils;
import app.files.ScaledImages;
import kotlin.Unit;

/* compiled from: KYCDocumentFormScreen.kt */
@hk.e_2(c = "com.quadenex.android.feature.kyc.KYCDocumentFormScreen$Actions$imgPathToBase64$2", f = "KYCDocumentFormScreen.kt", l = {}, m = "invokeSuspend")
public final class ImageBase64Task extends hk.h_2 implements lk.p_2 {
    // Background task that scales the image at $path and returns it as a Base64 string.
    public final String $path;
    public final Context $context;

    public ImageBase64Task(String str, Context context, fk.d_2<? super ImageBase64Task> continuation) {
        super(2, (fk.d_2) continuation);
        this.$path = str;
        this.$context = context;
    }

    @Override
    public Object j(Object o, Object o1) {
        fk.d_2 continuation = (fk.d_2) o1;
        return new ImageBase64Task(this.$path, this.$context, continuation).r(Unit.INSTANCE);
    }

    @Override
    public final fk.d_2<Unit> m(Object o, fk.d_2<?> continuation) {
        // Builds a fresh task for each run, since the captured path and context are fixed at
        // construction.
        return (fk.d_2<Unit>) (fk.d_2) new ImageBase64Task(this.$path, this.$context, (fk.d_2) continuation);
    }

    @Override
    public final Object r(Object o) {
        fc.b_2.V(o);
        // Falls back to "image/jpeg" when the MIME type cannot be determined.
        String mimeType = FileUtils.getMimeType(this.$path, "image/jpeg");
        // Scales the image to 960 and quality 70 before encoding, which reduces the payload size.
        File scaledImageFile = ScaledImages.getScaledImageFile(this.$context, this.$path, 960, 70);
        // Returns null, rather than throwing, when scaling yields no file.
        return scaledImageFile == null ? null : FileUtils.toBase64(scaledImageFile, mimeType);
    }
}

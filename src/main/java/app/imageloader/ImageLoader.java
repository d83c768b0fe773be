/*
 * Starts a drawable load for a request. It builds options from a fresh DrawableTarget and gives
 * that target the callback. It then launches a loader job, unless the context is no longer alive
 * or the URL is blank.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.bumptech.glide.request.RequestOptions;
import kotlin.text.StringsKt;
import app.drawable.DrawableWrapper;

public final class ImageLoader {

    public static final void load(DrawableWrapper request,
                                  Context context, Function1<? super Drawable, Unit> onResource) {

        DrawableTarget imageTarget = new DrawableTarget();
        imageTarget.onResource = onResource;

        // When the context is not alive nothing happens, not even a failure callback.
        if (ImageLoaderKt.isContextAlive((Context) context)) {
            RequestOptions options = imageTarget.buildOptions();
            ImageViewLoaderKt.requestOptionsOrDefault(request, context, options);
            String url = request.url;
            // A blank but non-null URL fails at once through onFailure; a null URL still goes on
            // to a load.
            if (url != null && StringsKt.isBlank(url)) {
                Function0<Unit> onFailure = imageTarget.onFailure;
                if (onFailure != null) {
                    onFailure.invoke();
                }
            } else if ((Object) imageTarget instanceof GlideImageConfig) {
                GlideImageConfig bitmapTarget = (GlideImageConfig) (Object) imageTarget;
                ImageLoaderKt.launchImageLoader(request, new HolderBitmapLoad(request, bitmapTarget, context, options, null));
            } else {
                ImageLoaderKt.launchImageLoader(request, new HolderDrawableLoad(request, imageTarget, context, options, null));
            }
        }
    }
}

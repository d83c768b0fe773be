package app.imageloader

import android.content.Context
import app.drawable.DrawableWrapper
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import android.graphics.Bitmap

@JvmSynthetic
internal suspend fun holderBitmapLoad(
    imageHolder: DrawableWrapper,
    imageOptions: GlideImageConfig,
    context: Context,
    requestOptions: RequestOptions,
) {

    // Without a bitmap to decode, the request never starts and only the failure callback reports
    // the miss.
    if (!ImageHolderHelper.hasBitmap(imageHolder)) {
        imageOptions.onFailure?.invoke()
        return
    }

    val glideRequest = glide(context)
        .asBitmap()
        .apply(requestOptions)

    // Load image, load image with id has the highest priority
    if (imageHolder.resId != null) {
        glideRequest.load(imageHolder.resId)
    } else if (imageHolder.url != null) {

        // A blank url reaches no load call, yet the target below is still attached to a request
        // with no model.
        if (imageHolder.url!!.isNotBlank()) {
            glideRequest.load(ImageHolderHelper.toUri(imageHolder.url))
        }
    } else if (imageHolder.file != null) {
        glideRequest.load(imageHolder.file)
    } else if (imageHolder.icon != null) {
        glideRequest.load(imageHolder.icon)
    } else {
        imageOptions.onFailure?.invoke()
        return
    }
    // Tint is applied by the target after decoding, so the request itself stays untinted.
    glideRequest.into(TintedBitmapTarget(imageHolder, imageOptions) as Target<Bitmap>)
}

/**
 * The bitmap load of ImageLoader.load as a coroutine body: it runs holderBitmapLoad with the
 * holder, options, context and request options it was made with. The continuation argument is
 * the one a Java caller hands to a new coroutine body, null there.
 */
class HolderBitmapLoad(
    private val imageHolder: DrawableWrapper,
    private val imageOptions: GlideImageConfig,
    private val context: Context,
    private val requestOptions: RequestOptions,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (DrawableWrapper) -> Unit {
    override suspend fun invoke(p1: DrawableWrapper) =
        holderBitmapLoad(imageHolder, imageOptions, context, requestOptions)
}

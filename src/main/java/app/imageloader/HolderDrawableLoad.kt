package app.imageloader

import android.content.Context
import app.drawable.DrawableWrapper
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import android.graphics.drawable.Drawable

@JvmSynthetic
internal suspend fun holderDrawableLoad(
    imageHolder: DrawableWrapper,
    imageOptions: DrawableTarget,
    context: Context,
    requestOptions: RequestOptions,
) {

    // If loaded drawable will be used directly
    if (ImageHolderHelper.hasDrawable(imageHolder, imageOptions)) {

        // A resource id wins over the placeholder; when neither is set the drawable stays null and
        // is still handed to onResource.
        var imageDrawable = imageHolder.resId?.let {
            UiUtils.loadDrawableWithOptions(
                context, it,
            )
        } ?: imageHolder.placeholder

        // Tinting happens before the callback so the consumer gets the final drawable.
        imageHolder.tint?.let {
            UiUtils.tintDrawable(imageDrawable, it)
        }

        // Use drawable directly
        imageOptions.onResource?.invoke(imageDrawable)
        return
    }

    // If use drawable provider
    imageHolder.drawableProvider?.let {
        // The provider result goes straight to the callback and bypasses the request options
        // entirely.
        imageOptions.onResource?.invoke(it.createDrawable(context))
        return
    }

    // Mark as drawable load
    val glideRequest = glide(context)
        .asDrawable()
        .apply(requestOptions)

    // Resource ids are not loaded here, because the direct-drawable branch above is meant to cover
    // them.
    if (imageHolder.url != null) {

        if (imageHolder.url!!.isNotBlank()) {
            glideRequest.load(ImageHolderHelper.toUri(imageHolder.url))
        }
    } else if (imageHolder.file != null) {
        glideRequest.load(imageHolder.file)
    } else if (imageHolder.icon != null) {
        glideRequest.load(imageHolder.icon)
    } else {
        // No usable source: report failure rather than start an empty request.
        imageOptions.onFailure?.invoke()
        return
    }

    // Load image
    glideRequest.into(TintedDrawableTarget(imageHolder, imageOptions) as Target<Drawable>)
}

/**
 * The drawable load of ImageLoader.load as a coroutine body: it runs holderDrawableLoad with the
 * holder, options, context and request options it was made with. The continuation argument is
 * the one a Java caller hands to a new coroutine body, null there.
 */
class HolderDrawableLoad(
    private val imageHolder: DrawableWrapper,
    private val imageOptions: DrawableTarget,
    private val context: Context,
    private val requestOptions: RequestOptions,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (DrawableWrapper) -> Unit {
    override suspend fun invoke(p1: DrawableWrapper) =
        holderDrawableLoad(imageHolder, imageOptions, context, requestOptions)
}

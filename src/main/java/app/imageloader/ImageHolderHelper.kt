/*
 * Decides how a DrawableWrapper is shown: a drawable or resource is set directly, while a URL,
 * file or icon goes through Glide. prepareHolder runs first, because it fills the placeholder that
 * hasDrawable then checks. The remaining members are thin entry points: the suspending glide
 * getter, view extensions that forward to load and loadBitmap, and a helper that picks Glide's
 * required or optional transform.
 */
package app.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.drawable.DrawableWrapper
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.BaseRequestOptions
import android.graphics.Bitmap
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rensavan.android.lib.ui.util.ImageLoadOptions
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * What the image loaders ask of a DrawableWrapper before and while they load it.
 */
object ImageHolderHelper {
    /**
     * A wrapper made from a drawable shows that drawable: it becomes the placeholder that the
     * loaders set directly, unless one is set already.
     */
    fun prepareHolder(imageHolder: DrawableWrapper, requestOptions: RequestOptions?) {
        // Only an empty placeholder is filled, so a placeholder the caller set wins over the
        // image. A holder with neither keeps no placeholder, and hasDrawable then depends on resId
        // alone.
        if (imageHolder.placeholder == null && imageHolder.image != null) {
            // From here the image takes the placeholder path. For example, a wrapper built from a
            // drawable with no transformation passes hasDrawable and skips Glide.
            imageHolder.placeholder = imageHolder.image
        }
    }

    /**
     * The drawable is set directly, without Glide, when it comes from a resource or a drawable and
     * no transformation is asked for.
     */
    fun hasDrawable(imageHolder: DrawableWrapper, imageOptions: ImageLoadOptions<*>): Boolean =
        (imageHolder.resId != null || imageHolder.placeholder != null) && imageOptions.transformation == null

    /**
     * Whether there is something to decode into a bitmap: a URL, a file or an icon resource.
     */
    fun hasBitmap(imageHolder: DrawableWrapper): Boolean =
        imageHolder.url != null || imageHolder.file != null || imageHolder.icon != null

    /**
     * The Glide model of a remote image: the URL with the app's request headers.
     */
    fun toUri(url: String?): Any = ImageRequestUtils.createRequest(url, false, 0)
}

/**
 * The Glide request manager of this context, set up on first use as LazyGlide does.
 */
suspend fun glide(context: Context): RequestManager =
    suspendCoroutineUninterceptedOrReturn<RequestManager> { LazyGlide.getGlide(context, it) }

/**
 * Takes a nullable receiver and forwards to isLive.
 */
fun ImageView?.isViewAlive(): Boolean = isLive()

/**
 * Loads the image into this view with the given options (see load).
 */
fun ImageView?.load(imageHolder: DrawableWrapper?, imageOptions: ImageLoadOptions<*>) =
    load(this, imageHolder, imageOptions)

/**
 * The drawable shown when the load fails.
 */
val RequestOptions.errorDrawable: Drawable?
    get() = errorPlaceholder

/**
 * Rounds each corner of the image by its own radius.
 */
fun roundedCorners(corners: Corners) = GranularRoundedCorners(
    corners.topLeft.toFloat(), corners.topRight.toFloat(),
    corners.bottomRight.toFloat(), corners.bottomLeft.toFloat()
)

/**
 * The animated-image load: it shows the placeholder of the request options and reports the load.
 */
internal suspend fun viewImageTargetLoad(
    imageHolder: DrawableWrapper,
    imageView: ImageView,
    requestOptions: RequestOptions,
    imageOptions: ImageTarget,
) {
    // The load body is entered directly through invokeSuspend, with Unit as its input.
    LoadGifContinuation(imageHolder, imageView, requestOptions, imageOptions, null).invokeSuspend(Unit)
}

/**
 * The bitmap load of ImageViewRenderer as a coroutine body: it loads the holder into the view as
 * loadBitmap does, with the given options and configuration block.
 */
class LoadBitmapCoroutine(
    private val imageView: ImageView,
    private val imageHolder: DrawableWrapper?,
    private val base: ConfiguredDrawableTarget,
    private val builder: ConfiguredDrawableTarget.() -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ImageView) -> Unit {
    /**
     * The p1 argument is ignored. The view captured at construction is the one loaded, with base
     * configured by builder.
     */
    override suspend fun invoke(p1: ImageView) = imageView.loadBitmap(imageHolder, base, builder)
}

/**
 * Adds the bitmap transformation to the request: required, or only where it applies.
 */
fun <T : BaseRequestOptions<T>> BaseRequestOptions<T>.transform(transformation: Transformation<Bitmap>, isRequired: Boolean): T =
    if (isRequired) transform(transformation) else optionalTransform(transformation)

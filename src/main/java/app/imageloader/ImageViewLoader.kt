/*
 * Loads a DrawableWrapper into an ImageView through Glide, choosing the route from the runtime
 * type of the options. load checks the view, clears it for a null holder, builds and prepares the
 * request options, and shows the error drawable for a blank url. It then hands off
 * GlideImageConfig to the bitmap loader, DrawableTarget to loadDrawable and ImageTarget to
 * viewImageTargetLoad. loadDrawable either sets a ready drawable or a provider's drawable, or
 * builds a Glide drawable request whose transform follows the view's scale type.
 */
package app.imageloader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.rensavan.android.lib.ui.util.ImageLoadOptions
import app.debug.DebugConfig
import app.drawable.DrawableWrapper
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * Load image to image view.
 *
 * @param v Image view to be used
 * @param imageHolder Image holder
 * @param imageOptions Image options
 */
fun load(v: ImageView?, imageHolder: DrawableWrapper?, imageOptions: ImageLoadOptions<*>) {

    // A null view, or one isViewAlive rejects, returns without touching the view or calling
    // onFailure.
    if (v == null) return
    if (!v.isViewAlive()) return

    // Clear target
    if (imageHolder == null) {
        // A null holder empties the view and returns without any callback.
        return v.setDrawableSafely(null)
    }

    // Built once and shared by prepareHolder, the blank-url error drawable and each loader below.
    val requestOptions = imageOptions
        .buildOptions()

    imageHolder.requestOptionsOrDefault(
        v.context,
        requestOptions,
    )

    // Prepare image holder drawables
    ImageHolderHelper.prepareHolder(imageHolder, requestOptions)

    // If image url is blank
    // Show the error drawable and stop loading
    if (imageHolder.url != null && imageHolder.url!!.isBlank()) {
        // A url that is present but blank counts as a failure: the built options' error drawable
        // is shown, onFailure runs, and no request starts.
        v.setDrawableSafely(requestOptions.errorDrawable)
        imageOptions.onFailure?.invoke()
        return
    }

    // If bitmap transformations needed
    when (imageOptions) {
        is GlideImageConfig -> {
            v.launchImageLoader {
                viewBitmapLoad(imageHolder, v, imageOptions, requestOptions)
            }
        }
        // If drawable operations needed
        is DrawableTarget -> {
            v.loadDrawable(imageHolder, imageOptions, requestOptions)
        } // If image start directly
        is ImageTarget -> {
            v.launchImageLoader {
                viewImageTargetLoad(imageHolder, v, requestOptions, imageOptions)
            }
        }
        else -> {
            // Options of any other type throw only in debug builds; otherwise the call does
            // nothing.
            if (DebugConfig.isDebug) {
                throw UiException(
                    "Unable to load image, unknown image " +
                        "options instance.",
                )
            }
        }
    }
}

/**
 * Load image using Glide with given drawable transform options
 * */
fun ImageView.loadDrawable(
    imageHolder: DrawableWrapper,
    imageOptions: DrawableTarget,
    requestOptions: RequestOptions,
) {

    // Each early exit below uses return@launchImageLoader, which leaves only this block.
    launchImageLoader {
        // If loaded drawable will be used directly
        if (ImageHolderHelper.hasDrawable(imageHolder, imageOptions)) {

            // resId is loaded if present, else the placeholder is used; any tint is applied before
            // the view gets it.
            var imageDrawable = imageHolder.resId?.let {
                UiUtils.loadDrawableWithOptions(
                    context, it,
                )
            } ?: imageHolder.placeholder

            imageHolder.tint?.let {
                UiUtils.tintDrawable(imageDrawable, it)
            }

            // Use drawable directly
            this@loadDrawable.setDrawableSafely(imageDrawable)
            return@launchImageLoader
        }

        // Use given drawable provider if necessary
        imageHolder.drawableProvider?.let {
            // A drawable provider skips Glide; its drawable is made from the view's context.
            this@loadDrawable.setDrawableSafely(it.createDrawable(context))
            return@launchImageLoader
        }

        // Mark as drawable load
        val glideRequest = glide(this@loadDrawable)
            .asDrawable()

        // Downsample strategy
        glideRequest.downsample(DownsampleStrategy.DEFAULT)

        // Transform option
        when (scaleType) {
            // CENTER_CROP crops; CENTER, CENTER_INSIDE and FIT_XY all use CenterInside; FIT_CENTER
            // uses fitCenter; other scale types add no transform.
            ImageView.ScaleType.CENTER_CROP -> {
                glideRequest.transform(CenterCrop(), true)
            }

            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_INSIDE,
            ImageView.ScaleType.FIT_XY,
            -> {
                glideRequest.transform(CenterInside(), true)
            }

            ImageView.ScaleType.FIT_CENTER -> {
                glideRequest.fitCenter()
            }

            else -> {}
        }

        // Applied after downsample and transform, so values set in requestOptions take precedence
        // over those.
        glideRequest.apply(requestOptions)

        // Load image, load image with id has the highest priority
        if (imageHolder.resId != null || imageHolder.placeholder != null) {

            var holderDrawable = imageHolder.resId?.let {
                UiUtils.loadDrawableWithOptions(
                    context, it,
                )
            } ?: imageHolder.placeholder

            // The holder's tint is set to null after tinting, so later readers of this holder see
            // no tint.
            imageHolder.tint?.let {
                UiUtils.tintDrawable(holderDrawable, it)
                // Reset drawable tint
                imageHolder.tint = null
            }

            // On this branch the tinted holder drawable serves as both placeholder and error
            // drawable, and no load source is set.
            glideRequest.placeholder(holderDrawable)
            glideRequest.error(holderDrawable)
        } else if (imageHolder.url != null) {

            // After the holder drawable the order is url, then file, then icon; a blank url sets
            // no source.
            if (imageHolder.url!!.isNotBlank()) {
                glideRequest.load(ImageHolderHelper.toUri(imageHolder.url))
            }
        } else if (imageHolder.file != null) {
            glideRequest.load(imageHolder.file)
        } else if (imageHolder.icon != null) {
            glideRequest.load(imageHolder.icon)
        } else {
            // With no source at all, onFailure runs and nothing is sent to the view.
            imageOptions.onFailure?.invoke()
            return@launchImageLoader
        }

        if (imageOptions.crossFade) {
            glideRequest.transition(DrawableTransitionOptions.withCrossFade(200))
        }

        // Load image
        glideRequest.into(ImageViewTarget(imageHolder, imageOptions, this@loadDrawable))
    }
}

/**
 * Request options helper
 * */
fun DrawableWrapper?.requestOptionsOrDefault(context: Context, requestOptions: RequestOptions?): RequestOptions {
    // Returns the given options, or a new default RequestOptions when null; the receiver and
    // context do not affect the result.
    return requestOptions ?: RequestOptions()
}

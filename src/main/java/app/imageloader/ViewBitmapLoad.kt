/*
 * Loads a holder's bitmap source into an ImageView as a Glide bitmap request, and falls back to
 * the drawable path when the holder has no bitmap source. The request gets default downsampling, a
 * transform chosen from the view's scale type, the caller's request options, one source and an
 * optional cross-fade. It then targets an ImageViewBitmapTarget.
 */
package app.imageloader

import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import app.drawable.DrawableWrapper
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop

@JvmSynthetic
internal suspend fun viewBitmapLoad(
    imageHolder: DrawableWrapper,
    imageView: ImageView,
    imageOptions: GlideImageConfig,
    requestOptions: RequestOptions,
) {

    // The fallback uses imageOptions.newBuilder() with fresh RequestOptions, so the requestOptions
    // passed in play no part there.
    if (!ImageHolderHelper.hasBitmap(imageHolder)) {
        imageView.loadDrawable(imageHolder, imageOptions.newBuilder(), RequestOptions())
        return
    }

    val builder = glide(imageView)
        .asBitmap()

    builder.downsample(DownsampleStrategy.DEFAULT)

    // Transform option
    when (imageView.scaleType) {
        ImageView.ScaleType.CENTER_CROP -> {
            builder.transform(CenterCrop(), true)
        }
        ImageView.ScaleType.CENTER,
        ImageView.ScaleType.CENTER_INSIDE,
        ImageView.ScaleType.FIT_XY,
        -> {
            builder.transform(CenterInside(), true)
        }
        ImageView.ScaleType.FIT_CENTER -> {
            builder.fitCenter()
        }
        else -> {}
    }

    // Applied after the transform, so settings in requestOptions take precedence over it.
    builder.apply(requestOptions)

    // url beats file, and file beats icon; with none of them, onFailure runs and nothing is
    // loaded.
    if (imageHolder.url != null) {
        if (imageHolder.url!!.isNotBlank()) {
            builder.load(ImageHolderHelper.toUri(imageHolder.url))
        }
    } else if (imageHolder.file != null) {
        builder.load(imageHolder.file)
    } else if (imageHolder.icon != null) {
        builder.load(imageHolder.icon)
    } else {
        imageOptions.onFailure?.invoke()
        return
    }

    if (imageOptions.crossFade) {
        builder.transition(BitmapTransitionOptions.withCrossFade(200))
    }

    builder.into(ImageViewBitmapTarget(imageHolder, imageOptions, imageView))
}

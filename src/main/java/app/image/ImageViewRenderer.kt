/*
 * Renders an image into an AspectRatioImageView. Each render sizes the view from the state, picks
 * a Glide transformation from the corner radii and scale type, and then loads the image source.
 * Sizing follows one of three paths: a ConstraintSet when the parent is a ConstraintLayout, plain
 * layout params for any other parent, and new margin layout params when there is no parent. A flag
 * filled through update decides where the transformation goes: onto a ConfiguredDrawableTarget for
 * a direct or coroutine load, or onto the placeholder options used by load. clearImage stops
 * animated drawables, cancels the remote loader and drops the state.
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView.ScaleType
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
import app.imageloader.ConfiguredDrawableTarget
import app.imageloader.ConstraintPoint
import app.imageloader.Corners
import app.imageloader.GlideImageConfig
import app.imageloader.NoOpBlockA
import app.imageloader.ImageSize
import app.imageloader.LoadBitmapCoroutine
import app.imageloader.NoOpBlockB
import app.imageloader.launchImageLoader
import app.imageloader.load
import app.imageloader.loadDrawable
import app.registration.clearSide
import app.registration.connectPoints
import app.ui.StatefulComponent
import com.quadenex.android.R
import com.rensavan.android.lib.ui.util.ImageLoadOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.gif.GifDrawable as AnimatedDrawable
import kotlin.jvm.internal.Ref.BooleanRef
import app.component.ErrorReporter
import app.imageloader.roundedCorners as RoundedCorners
import app.drawable.DrawableWrapper
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop as DrawableEncoder
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.MultiTransformation
import app.util.DpUtils
import widget.AspectRatioImageView

open class ImageViewRenderer(context: Context) : StatefulComponent<ImageViewRenderer.State>(),
    ErrorReporter {
    /**
     * The view id stays fixed as imageBaseAV, which the ConstraintSet calls in applyImageSize
     * address. Window visibility changes are forwarded to update.
     */
    @JvmField val imageView = AspectRatioImageView(context).apply {
        id = R.id.imageBaseAV
        windowVisibilityChangedListener = {
            update(NoopStateAction(it, this@ImageViewRenderer) as (State) -> Unit)
        }
    }

    override fun getView() = imageView

    open fun initialState(): State = State()

    override fun createState(): State = newState()

    open fun newState(): State = initialState()

    /**
     * Sizing runs first, so a missing imageSize is reported before any load starts. Which branch
     * follows depends on the flag set through update.
     */
    override fun render(state: State) {
        imageView.scaleType = state.scaleType
        applyImageSize(state)

        val loaded = BooleanRef()
        // The flag starts false and is read right after update, so only what ErrorFlagAction
        // writes to it selects the branch.
        update(ErrorFlagAction(loaded) as (State) -> Unit)

        if (loaded.element) {
            val drawableTarget = state.getOrCreateTransformer()
            // Case 1 rounds each corner after the scale transform, and case 2 crops to a circle.
            // Case 0 leaves whatever transformer the target already holds.
            when (imageSizeConstraint(state.imageCorners)) {
                1 -> {
                    drawableTarget.transformer = when (state.scaleType) {
                        ScaleType.CENTER_CROP -> {
                            MultiTransformation(CenterCrop(), RoundedCorners(state.imageCorners))
                        }
                        ScaleType.CENTER_INSIDE -> {
                            MultiTransformation(
                                CenterInside(),
                                RoundedCorners(state.imageCorners)
                            )
                        }
                        else -> {
                            MultiTransformation(FitCenter(), RoundedCorners(state.imageCorners))
                        }
                    }
                }
                2 -> {
                    drawableTarget.transformer = when (state.scaleType) {
                        ScaleType.CENTER_CROP -> {
                            MultiTransformation(CenterCrop(), DrawableEncoder())
                        }
                        ScaleType.CENTER_INSIDE -> {
                            MultiTransformation(CenterInside(), DrawableEncoder())
                        }
                        else -> {
                            MultiTransformation(FitCenter(), DrawableEncoder())
                        }
                    }
                }
                else -> {
                }
            }
            // getOrCreateTransformer returns the same target as above, because the first call
            // stored it in placeholder.
            val drawableWrapper = state.imageSource
            val drawableTransformer = state.getOrCreateTransformer()
            // Unless fallback mode 1 is set, a source without any content is loaded asynchronously
            if (state.fallbackMode != 1) {
                if (drawableWrapper?.drawable == null && drawableWrapper?.uri == null &&
                    drawableWrapper?.remoteImageLoader == null
                ) {
                    // The loader coroutine takes over the load, and the early return keeps
                    // loadDrawable from starting a second one.
                    imageView.launchImageLoader(
                        LoadBitmapCoroutine(
                            imageView,
                            drawableWrapper,
                            drawableTransformer,
                            NoOpBlockB.INSTANCE as ConfiguredDrawableTarget.() -> Unit,
                            null
                        )
                    )
                    return
                }
            }
            // This line is reached with fallbackMode 1, or when the source has a drawable, a uri
            // or a remote loader.
            imageView.loadDrawable(drawableWrapper, drawableTransformer, NoOpBlockA.INSTANCE as ConfiguredDrawableTarget.() -> Unit)
        } else {
            // The choice is the same as above, but the transformation is written onto the current
            // placeholder options, which can be any ImageLoadOptions type.
            when (imageSizeConstraint(state.imageCorners)) {
                1 -> {
                    state.placeholder.transformer = when (state.scaleType) {
                        ScaleType.CENTER_CROP -> {
                            MultiTransformation(CenterCrop(), RoundedCorners(state.imageCorners))
                        }
                        ScaleType.CENTER_INSIDE -> {
                            MultiTransformation(
                                CenterInside(),
                                RoundedCorners(state.imageCorners)
                            )
                        }
                        else -> {
                            MultiTransformation(FitCenter(), RoundedCorners(state.imageCorners))
                        }
                    }
                }
                2 -> {
                    state.placeholder.transformer = when (state.scaleType) {
                        ScaleType.CENTER_CROP -> {
                            MultiTransformation(CenterCrop(), DrawableEncoder())
                        }
                        ScaleType.CENTER_INSIDE -> {
                            MultiTransformation(CenterInside(), DrawableEncoder())
                        }
                        else -> {
                            MultiTransformation(FitCenter(), DrawableEncoder())
                        }
                    }
                }
                else -> {
                }
            }
            val glideOptions = state.placeholder
            val placeholderLoaded = BooleanRef()
            update(LoadingFlagAction(placeholderLoaded) as (State) -> Unit)
            // Only a GlideImageConfig can be replaced by newBuilder(); any other option type is
            // passed on unchanged.
            imageView.load(state.imageSource, if (placeholderLoaded.element && glideOptions is GlideImageConfig) {
                glideOptions.newBuilder()
            } else {
                state.placeholder
            })
        }
    }

    /**
     * Returns 2 when every corner is at least 100dp, 0 when no corner is rounded and 1 otherwise.
     */
    fun imageSizeConstraint(imageCorners: Corners): Int {
        // Example: if 100dp is 300px, four corners of 300 give 2, four zero corners give 0, and
        // one 300 corner with the other three at 0 gives 1. The full-size test runs first.
        val hundredDpInPx = DpUtils.toPx(100)
        return when {
            imageCorners.topLeft >= hundredDpInPx && imageCorners.topRight >= hundredDpInPx && imageCorners.bottomLeft >= hundredDpInPx && imageCorners.bottomRight >= hundredDpInPx -> 2
            imageCorners.topLeft == 0 && imageCorners.topRight == 0 && imageCorners.bottomLeft == 0 && imageCorners.bottomRight == 0 -> 0
            else -> 1
        }
    }

    open fun applyImageSize(state: State) {
        // Without an imageSize the error goes to onError and the view keeps its current size.
        if (!state.hasImageSize()) {
            onError(
                IllegalStateException("ImageAV: lateinit propery imageSize not initialized")
            )
            return
        }

        val imageSize = state.imageSize
        // adjustViewBounds lets the drawable's own proportions set the height, but only when the
        // view's ratio mode is off and the height is wrap-content.
        imageView.adjustViewBounds = !imageView.aspectRatioEnabled && imageSize.height == ViewGroup.LayoutParams.WRAP_CONTENT

        val isConstraintLayout = imageView.parent is ConstraintLayout
        // The if-chain yields the ConstraintSet, Unit or null. Null marks the no-parent case,
        // which is handled below.
        val isSizeSet = if (isConstraintLayout) {
            val lp = imageView.layoutParams as ConstraintLayout.LayoutParams
            val cs = ConstraintSet().apply {
                clone(imageView.parent as ConstraintLayout)
            }
            // A match-parent width is expressed by pinning both sides to the parent while keeping
            // the existing margins.
            if (imageSize.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                cs.clearSide(ConstraintPoint(imageView.id, ConstraintSet.LEFT))
                cs.clearSide(ConstraintPoint(imageView.id, ConstraintSet.RIGHT))
                cs.connectPoints(
                    ConstraintPoint(imageView.id, ConstraintSet.LEFT),
                    ConstraintPoint((imageView.parent as View).id, ConstraintSet.LEFT),
                    lp.leftMargin)
                cs.connectPoints(
                    ConstraintPoint(imageView.id, ConstraintSet.RIGHT),
                    ConstraintPoint((imageView.parent as View).id, ConstraintSet.RIGHT),
                    lp.rightMargin)
            } else {
                // WRAP_CONTENT and MATCH_PARENT are negative, so the > 0 checks select fixed pixel
                // sizes. Wrap-content sides fall back to the default wrap behaviour.
                if (imageSize.width == ViewGroup.LayoutParams.WRAP_CONTENT && imageSize.height > 0) {
                    cs.constrainHeight(imageView.id, imageSize.height)
                } else if (imageSize.height == ViewGroup.LayoutParams.WRAP_CONTENT && imageSize.width > 0) {
                    cs.constrainWidth(imageView.id, imageSize.width)
                } else if (imageSize.width > 0 && imageSize.height > 0) {
                    cs.constrainWidth(imageView.id, imageSize.width)
                    cs.constrainHeight(imageView.id, imageSize.height)
                }
                cs.constrainDefaultWidth(imageView.id, ConstraintSet.MATCH_CONSTRAINT_WRAP)
                cs.constrainDefaultHeight(imageView.id, ConstraintSet.MATCH_CONSTRAINT_WRAP)
            }
            // The ratio is width over height: width 300 with ratio 1.5 gives height 200, and
            // height 200 with ratio 1.5 gives width 300. With a match-parent width, the ratio
            // string is handed to ConstraintLayout instead.
            if (imageSize.hasAspectRatio()) {
                if (imageSize.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    cs.getConstraint(imageView.id).layout.dimensionRatio =
                        imageSize.aspectRatio.toString()
                } else if (imageSize.width > 0) {
                    cs.constrainWidth(imageView.id, imageSize.width)
                    cs.constrainHeight(imageView.id, (imageSize.width / imageSize.aspectRatio).toInt())
                    cs.constrainDefaultWidth(imageView.id, ConstraintSet.MATCH_CONSTRAINT_WRAP)
                    cs.constrainDefaultHeight(imageView.id, ConstraintSet.MATCH_CONSTRAINT_WRAP)
                } else if (imageSize.height > 0) {
                    // With a wrap-content width the width comes from height times ratio.
                    cs.constrainHeight(imageView.id, imageSize.height)
                    cs.constrainWidth(imageView.id, (imageSize.height * imageSize.aspectRatio).toInt())
                    cs.constrainDefaultWidth(imageView.id, ConstraintSet.MATCH_CONSTRAINT_WRAP)
                    cs.constrainDefaultHeight(imageView.id, ConstraintSet.MATCH_CONSTRAINT_WRAP)
                }
            }
            // The set is applied, then the parent's constraint set is set to null and a layout is
            // requested, so the new constraints take effect on the next layout pass.
            cs.applyTo(imageView.parent as ConstraintLayout)
            (imageView.parent as ConstraintLayout).setConstraintSet(null)
            (imageView.parent as ConstraintLayout).requestLayout()
            cs
        } else if (imageView.parent != null) {
            // For any other parent the size goes straight into the existing layout params, and the
            // view's ratio mode is set to the ratio or to 0.
            imageView.layoutParams?.let {
                it.width = imageSize.width
            }
            imageView.layoutParams?.let {
                it.height = imageSize.height
            }
            imageView.aspectRatioEnabled = imageSize.hasAspectRatio()
            imageView.aspectRatio = if (imageView.aspectRatioEnabled) {
                imageSize.aspectRatio
            } else 0f
            Unit
        } else null

        // Without a parent the view gets its own layout params
        if (isSizeSet == null) {
            imageView.layoutParams = ViewGroup.MarginLayoutParams(
                imageSize.width,
                imageSize.height
            )
            imageView.aspectRatioEnabled = imageSize.hasAspectRatio()
            imageView.aspectRatio = if (imageView.aspectRatioEnabled) {
                imageSize.aspectRatio
            } else 0F
        }
    }

    open fun clearImage() {
        // An animated GIF is stopped and its animation callbacks are cleared before the drawable
        // is removed.
        if (imageView.drawable is AnimatedDrawable) {
            (imageView.drawable as AnimatedDrawable).stop()
        }
        if (imageView.drawable is AnimatedDrawable) {
            val d = imageView.drawable as AnimatedDrawable
            d.clearAnimationCallbacks()
        }
        imageView.setImageDrawable(null)
        update { with(it) {
            // A remote loader attached to the view's context drops its pending work and cancels
            // its job.
            imageSource?.remoteImageLoader?.let {
                it.attach(imageView.context).apply {
                    pending.clear()
                    job.cancel()
                }
            }
        } }
        state = null
    }

    open class State {
        /**
         * The size must be set before render; hasImageSize checks it without throwing.
         */
        open lateinit var imageSize: ImageSize
        var imageCorners: Corners =
            Corners(0)
        var scaleType = ScaleType.CENTER_CROP
        var imageSource: DrawableWrapper? = null
        var placeholder: ImageLoadOptions<*> = GlideImageConfig()
        /**
         * Any value other than 1 sends a source that has no drawable, uri or remote loader to the
         * coroutine loader in render.
         */
        var fallbackMode: Int = 2
        var loaded: Boolean = false

        fun hasImageSize() = ::imageSize.isInitialized

        fun getOrCreateTransformer(): ConfiguredDrawableTarget {
            // The placeholder is replaced by a new ConfiguredDrawableTarget when it is not one
            // already, so the default GlideImageConfig is discarded the first time this is called.
            return placeholder as? ConfiguredDrawableTarget ?: ConfiguredDrawableTarget().also {
                placeholder = it
            }
        }
    }

    /**
     * When an animation ends, the state's loaded flag is set to true through update.
     */
    private val drawableCallback = object : AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            update {
                it.loaded = true
            }
        }
    }
}

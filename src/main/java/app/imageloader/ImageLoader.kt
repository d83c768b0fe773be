/*
 * Extension functions that load a DrawableWrapper's image into an ImageView, mostly through Glide,
 * each inside a coroutine started by runImageLoader. A load first checks that the view exists and
 * its activity is live. It then builds request options by running the caller's builder on the
 * ConfiguredDrawableTarget, gets the RequestManager from the suspending glide(), and picks one
 * source by a fixed priority. Tint is applied just before the result is shown. loadBitmap hands
 * resource and Lottie holders to loadDrawable, and the two set-safely helpers absorb errors from
 * writing to the view.
 */
package app.imageloader

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.rensavan.android.lib.ui.util.ImageLoadOptions
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.quadenex.android.BuildConfig
import app.drawable.DrawableWrapper

/**
 * True when the holder has a drawable or resource and the options carry no transformation; such
 * images can be set directly, skipping Glide.
 */
fun DrawableWrapper.isLoadable(imageLoadOptions: ImageLoadOptions<*>) = (this.drawable != null || this.imageResource != null) && imageLoadOptions.transformation == null

fun <T> runImageLoader(context: T, block: suspend (T) -> Unit) {
    // UNDISPATCHED runs the block on the calling thread before launch returns, up to its first
    // suspension (the glide() call). The Job is kept so the detach listener can cancel it.
    val job: Job = GlobalScope.launch(MainThread.mainHandler, CoroutineStart.UNDISPATCHED) { block(context) }
    // the loading job is cancelled once the view leaves the window
    if (context is View) context.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit

        override fun onViewDetachedFromWindow(v: View) {
            (context as View).removeOnAttachStateChangeListener(this)
            job.cancel()
        }
    })
}

/**
 * Returns the Glide request manager for the given view.
 */
suspend fun glide(imageView: ImageView): RequestManager {
    // getGlideForView either returns the manager at once or returns the suspension marker and
    // later resumes the continuation it was given; the result is cast either way.
    return suspendCoroutineUninterceptedOrReturn { LazyGlide.getGlideForView(imageView, it) } as RequestManager
}

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
fun Context.isLive(): Boolean {
    // a single ContextWrapper layer is unwrapped to reach the activity
    val context = if (this !is Activity && this is ContextWrapper) baseContext else this
    if (context is Activity) {
        // Activity.isDestroyed needs API 17, which is why the function carries TargetApi for
        // JELLY_BEAN_MR1.
        val destroyed = context.isDestroyed
        if (context.isFinishing || destroyed) return false
    }
    // Any context that is not an Activity after one unwrap counts as live.
    return true
}

fun ImageView?.isLive(): Boolean = when {
    // A null view is never live.
    this != null -> context.isLive()
    else -> false
}

fun ImageView?.loadDrawable(imageHolder: DrawableWrapper?, base: ConfiguredDrawableTarget, builder: ConfiguredDrawableTarget.() -> Unit) {
    runImageLoader(this) {
        if (this == null) return@runImageLoader
        // skip when the hosting activity is finishing or destroyed
        if (!isLive()) return@runImageLoader
        // A null holder clears the view's image and ends the load.
        val holder = imageHolder ?: run {
            setDrawableSafely(null)
            return@runImageLoader
        }

        // resolve if lottie file
        holder.imageLottie?.run {
            // A Lottie source takes precedence over every other source and bypasses Glide.
            val drawable = getLottieDrawable(context)
            setImageDrawable(drawable)
            return@runImageLoader
        }

        // resolve after configured
        val requestOptions = base.apply {
            builder()
        }.build()
        // This runs before the options are applied to the request, so whatever it adds to them is
        // included.
        holder.serveCustomHeader(requestOptions)
        val request = glide(this)
            .asDrawable()
            .listener(base.listener)
            .apply(requestOptions)

        // LOAD
        when {
            // Priority: drawable or resource, then placeholder, then URL, then model, else an
            // empty string.
            holder.drawable != null || holder.imageResource != null -> {
                // If loading the drawable yields null, the resource is used instead.
                var d = holder.drawable?.let { UiUtils.loadDrawableWithOptions(context, it) }
                if (d == null) d = holder.imageResource
                // Inside this branch the first half of isLoadable always holds, so only a
                // transformation sends the image through Glide. Example: a resource with a
                // transformation goes to request.load(d).
                if (holder.isLoadable(base)) {
                    val tint = holder.tint
                    when (tint) {
                        null -> setDrawableSafely(d)
                        else -> {
                            // On the direct path the tint is applied here, because onResourceReady
                            // below is not reached.
                            UiUtils.tintDrawable(d, tint)
                            setDrawableSafely(d)
                        }
                    }
                    return@runImageLoader
                } else {
                    request.load(d)
                }
            }
            holder.placeHolder != null -> {
                // A blank placeholder is never used as a source; a separate request with a null
                // model goes into the view and the outer request is dropped.
                if (holder.placeHolder!!.isBlank()) {
                    glide(this).asDrawable().load(null as Drawable?).listener(base.listener).apply(requestOptions).into(this)
                    return@runImageLoader
                }
                request.load(holder.placeHolder!!)
            }
            holder.imageUrl != null -> request.load(holder.imageUrl!!)
            holder.imageModel != null -> request.load(holder.imageModel!!)
            else -> request.load("")
        }
        // A 200 ms cross-fade is added only when animate is set.
        if (base.animate) request.transition(DrawableTransitionOptions.withCrossFade(200))
        request.into(object : DrawableImageViewTarget(this) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The tint is applied to the loaded drawable before super displays it.
                imageHolder?.tint?.let { tint ->
                    UiUtils.tintDrawable(resource, tint)
                }
                super.onResourceReady(resource, transition)
            }
        })
    }
}

/**
 * Setting null bitmap on image view when there is a case null of bitmap
 */
fun ImageView?.setBitmapSafely(bitmap: Bitmap?) {
    try {
        // A null receiver makes this a no-op through the safe call.
        this?.setImageBitmap(null)
    } catch (e: OutOfMemoryError) {
        // ignored
    } catch (e: Exception) {
        // Out-of-memory errors are swallowed in all builds; other exceptions are rethrown as
        // UiException only in debug builds and are swallowed otherwise.
        if (BuildConfig.DEBUG) throw UiException(e.message ?: "")
    }
}

fun ImageView?.setDrawableSafely(drawable: Drawable?) {
    try {
        // Same error handling as setBitmapSafely: OOM ignored, other failures surface only in
        // debug builds.
        this?.setImageDrawable(drawable)
    } catch (e: OutOfMemoryError) {
        // ignored
    } catch (e: Exception) {
        if (BuildConfig.DEBUG) throw UiException(e.message ?: "")
    }
}

fun ImageView?.loadBitmap(imageHolder: DrawableWrapper?, base: ConfiguredDrawableTarget, builder: ConfiguredDrawableTarget.() -> Unit) {
    runImageLoader(this) {
        if (this == null) return@runImageLoader
        // skip when the hosting activity is finishing or destroyed
        if (!isLive()) return@runImageLoader
        // Resources and Lottie files are not decoded as bitmaps here; loadDrawable starts its own
        // loader job with its own detach listener.
        if (imageHolder?.imageResource != null || imageHolder?.imageLottie != null) {
            // call drawable loader
            loadDrawable(imageHolder, base, builder)
            return@runImageLoader
        }
        val holder = imageHolder ?: run {
            setBitmapSafely(null)
            return@runImageLoader
        }

        val requestOptions = base.apply {
            builder()
        }.build()
        holder.serveCustomHeader(requestOptions)
        val request = glide(this)
            .asBitmap()
            .apply(requestOptions)

        // LOAD
        when {
            // There is no direct-set shortcut here: even a drawable source goes through Glide as a
            // bitmap.
            holder.drawable != null -> request.load(holder.drawable!!)
            holder.placeHolder != null -> {
                if (holder.placeHolder!!.isBlank()) {
                    glide(this).asDrawable().load(null as Drawable?).listener(base.listener).apply(requestOptions).into(this)
                    return@runImageLoader
                }
                request.load(holder.placeHolder!!)
            }
            holder.imageUrl != null -> request.load(holder.imageUrl!!)
            holder.imageModel != null -> request.load(holder.imageModel!!)
            else -> request.load("")
        }
        if (base.animate) request.transition(BitmapTransitionOptions.withCrossFade(200))
        request.into(object : BitmapImageViewTarget(this) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val tint = imageHolder?.tint
                // With a tint, the bitmap returned by tintBitmap is what gets displayed; without
                // one, the loaded bitmap is shown unchanged.
                super.onResourceReady(
                    when (tint) {
                        null -> resource
                        else -> UiUtils.tintBitmap(resource, tint)
                    }, transition
                )
            }
        })
    }
}

/**
 * Runs the load block for this receiver (a view, or the image being loaded) as runImageLoader
 * does: at once on the calling thread until it first suspends, cancelled when a view receiver
 * leaves the window.
 */
fun <T> T.launchImageLoader(block: suspend (T) -> Unit) = runImageLoader(this, block)

/**
 * Whether a load for this context should still start: false once its activity is finishing or
 * destroyed.
 */
fun isContextAlive(context: Context) = context.isLive()

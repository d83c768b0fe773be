/*
 * Helpers for Android views, drawables and saved state: reading an API error code, setting
 * CoordinatorLayout and AppBarLayout params, building state lists, tinting and copying drawables,
 * encoding streams as base64 data URIs, guessing MIME types, and saving and restoring a
 * ViewGroup's child state under one Bundle. The functions share no state apart from the two
 * private Bundle keys, which saveChildrenState and restoreChildrenState must both use.
 */
@file:JvmName("ViewStateHelper")

package app.cache.ui

import android.graphics.Color
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.util.Base64OutputStream
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import api.result.ApiError
import app.component.RelativeLayoutHelper
import app.debug.DebugConfig
import app.drawable.DrawableColors
import app.drawable.DrawableConfig
import app.drawable.DrawableException
import app.imageloader.UiException
import app.card.BindingHolder
import app.ui.Component
import app.ui.StatefulContainerComponent
import com.rensavan.android.lib.api4.response.ApiException
import com.rensavan.android.lib.api4.response.ErrorApiException
import com.google.android.material.appbar.AppBarLayout
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream

/*
* converts ApiError into apiError code
* */
@JvmName("getErrorCode")
fun ApiError.toApiCode(): Int? {
    // Copying the property into a local value lets the type checks below smart-cast it; a code is
    // returned only when the exception is both an ApiException and an ErrorApiException, and null
    // otherwise.
    val exception = exception
    return if (exception is ApiException && exception is ErrorApiException) {
        exception.getErrorApi().code
    } else {
        null
    }
}

/**
 * Binds the listener to the container's component
 */
fun addListener(
    container: StatefulContainerComponent<*, out BindingHolder>,
    listener: (state: RelativeLayoutHelper) -> Unit
) {
    container.component.bindWith(listener)
}

/**
 * Set the CoordinatorLayout behavior of this view
 * @param behavior new behavior, must not be null
 */
infix fun View.setBehavior(behavior: CoordinatorLayout.Behavior<*>?) {
    // With no CoordinatorLayout params the behavior is dropped, and in debug builds an exception
    // is thrown; a null behavior is accepted and clears the current one.
    val lp = this.layoutParams as? CoordinatorLayout.LayoutParams
    if (lp != null) {
        lp.behavior = behavior
        requestLayout()
    } else if (DebugConfig.isDebug) {
        throw UiException("setBehavior(): parent must be Coordinator Layout")
    }
}

/**
 * Utility to set scroll flags of a component placed in an AppBarLayout.
 */
fun Component.setScrollFlags(
    flags: Int, lockedFade: Interpolator,
    @Px expandedMarginHorizontal: Int
) {
    // Only the flags are applied; on any other parent an error is logged and nothing changes.
    val lp = layoutParams as? AppBarLayout.LayoutParams
    if (lp != null) {
        lp.scrollFlags = flags
        view.requestLayout()
    } else {
        Log.e("lib_component", "Component.setScrollFlags: parent must be AppBarLayout")
    }
}

fun createColorStateList(vararg pairs: Pair<IntArray, Int>): ColorStateList {
    // Both lists are built from the same pairs in the same order, so each state set stays matched
    // to its colour; ColorStateList uses the first set that matches, so an empty IntArray (matches
    // anything) belongs last.
    return ColorStateList(pairs.map { it.first }.toTypedArray(), pairs.map { it.second }.toIntArray())
}

fun createStateListDrawable(vararg pairs: Pair<IntArray, Drawable>): StateListDrawable {
    // States are added in argument order, and the first matching state wins, so catch-all entries
    // go last.
    return StateListDrawable().apply {
        pairs.forEach {
            addState(it.first, it.second)
        }
    }
}

// edit drawable
fun Drawable?.tint(@ColorInt color: Int) {
    // mutate() gives the drawable its own state, so tinting does not spread to other drawables
    // loaded from the same resource; a GradientDrawable gets its fill colour replaced rather than
    // a tint.
    this?.also {
        if (it is GradientDrawable) {
            (it.mutate() as GradientDrawable).setColor(color)
        } else {
            DrawableCompat.wrap(it.mutate()).setTint(color)
        }
    } ?: run {
        // A null receiver is ignored unless DrawableConfig.strict is set.
        if (DrawableConfig.strict) throw DrawableException("Drawable.tint(): The drawable is null", null)
    }
}

@JvmName("getDrawable")
fun Int.toDrawable(): Drawable {
    // The receiver is a drawable resource id; with no context held, an empty ColorDrawable is
    // returned.
    val context = DrawableConfig.contextHolder.value.context
    context?.apply {
        try {
            // A DrawableException from tint() in strict mode lands in the Exception catch below,
            // so this call still falls back to an empty ColorDrawable instead of throwing.
            return AppCompatResources.getDrawable(this, this@toDrawable).also { it.tint(DrawableColors.defaultTint) }
                ?: ColorDrawable()
        } catch (e: OutOfMemoryError) {
            // memory usage is high
        } catch (e: Exception) {
        }
    }

    return ColorDrawable()
}

// convert File to data URI
fun File.toBase64DataUri(mime: String): String = this.inputStream().use { it.toBase64DataUri(mime) }

//convert InputStream to data URI represented as String
fun InputStream.toBase64DataUri(mime: String): String {
    // The 10 KB size is only the starting capacity; the stream grows as needed.
    val byteArray = ByteArrayOutputStream(10 * 1024)
    byteArray.write("data:$mime;base64,".toByteArray())

    // The data URI header is written raw, and only the stream's bytes go through the encoder;
    // closing the encoder at the end of use writes the final padded group (3 bytes "abc" become
    // "YWJj").
    Base64OutputStream(byteArray, Base64.NO_WRAP).use { base64Stream ->
        var bytesRead: Int
        val buffer = ByteArray(8192)
        // read returns -1 at end of stream; a read of 0 bytes just loops again.
        while (read(buffer).also { bytesRead = it } >= 0) {
            base64Stream.write(buffer, 0, bytesRead)
        }
    }

    // The result is read only after the encoder is closed, so the last base64 characters are
    // included.
    return byteArray.toString()
}

/**
 * Returns null when the drawable has no constant state; otherwise the copy is mutated so later
 * changes stay off the original.
 */
@JvmName("mutableCopy")
fun Drawable?.copy(): Drawable? = this?.constantState?.newDrawable()?.mutate()


// flag
infix fun Int.hasFlag(pattern: Int) = this and pattern == pattern

// mime type from the file extension
fun getMimeType(filename: String, @Suppress("SameParameterValue") fallback: String): String {
    // With no dot the whole name is used as the extension, so "png" matches too; "Photo.JPG" gives
    // "jpg" and so "image/jpeg".
    val ext = filename.substringAfterLast('.').lowercase()
    return when (ext) {
        "bmp" -> "image/bmp"
        "gif" -> "image/gif"
        "jpg", "jpe", "jpeg" -> "image/jpeg"
        "png" -> "image/png"
        "tif", "tiff" -> "image/tiff"
        else -> fallback
    }
}

/**
 * Every child writes into one SparseArray keyed by view id, so children need distinct ids; views
 * without an id save nothing.
 */
fun ViewGroup.saveChildrenState(superState: Parcelable?): Bundle {
    val bundle = Bundle().apply { putParcelable(SUPER_STATE_KEY, superState) }
    val childrenState = SparseArray<Parcelable>()
    children.forEach { it.saveHierarchyState(childrenState) }
    bundle.putSparseParcelableArray(CHILDREN_STATE_KEY, childrenState)
    return bundle
}

/**
 * The argument must be the Bundle made by saveChildrenState; null or another type makes the cast
 * throw. The returned parcelable is the super state to hand back to the parent class.
 */
fun ViewGroup.restoreChildrenState(parcelable: Parcelable?): Parcelable? {
    (parcelable as Bundle).also {
        val childrenState: SparseArray<Parcelable>? =
            it.getSparseParcelableArray(CHILDREN_STATE_KEY)
        children.forEach { child -> child.restoreHierarchyState(childrenState) }
        return it.getParcelable(SUPER_STATE_KEY)
    }
}

private const val CHILDREN_STATE_KEY = "CHILDREN_STATE_KEY"
private const val SUPER_STATE_KEY = "INSTANCE_STATE_KEY"


/**
 * The view's width in its parent: mode 1 fills the parent's width, any other mode wraps its
 * content.
 */
fun setWidthMode(view: View, mode: Int) {
    val params = view.layoutParams
        ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Missing params are replaced by wrap-content ones; assigning them back makes the view lay out
    // again.
    params.width = if (mode == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    view.layoutParams = params
}

fun FrameLayout.setChildrenGravity(gravity: Int) {
    // Only children with FrameLayout params are changed, in place.
    for (i in 0 until childCount) {
        (getChildAt(i)?.layoutParams as? FrameLayout.LayoutParams)?.apply { this.gravity = gravity }
    }
}

/**
 * The state-list drawable of the given states, under the name some callers use.
 */
fun createStateList(vararg pairs: Pair<IntArray, Drawable>): StateListDrawable = createStateListDrawable(*pairs)

/**
 * The hint colour of a text input that sets none: grey, as its hintColor.
 */
fun defaultHintColors(): ColorStateList = ColorStateList.valueOf(Color.GRAY)

/** The KYC photo uploads' names for getMimeType (the data URI's type) and File.toBase64DataUri. */
fun getDataUriPrefix(path: String, fallback: String): String = getMimeType(path, fallback)

/**
 * Returns the MIME type from getMimeType, not a data URI prefix.
 */
fun getDataPrefix(path: String, fallback: String): String = getMimeType(path, fallback)

fun encodeToDataUri(file: File, mime: String): String = file.toBase64DataUri(mime)

/**
 * Returns the full data URI, header included.
 */
fun toBase64(file: File, mime: String): String = file.toBase64DataUri(mime)

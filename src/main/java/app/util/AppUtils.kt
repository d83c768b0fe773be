/*
 * Gathers small helpers: view tagging, a SHA256 digest over file contents, a lazily built
 * ApiComponent, little-endian integer reads, checks over integer state codes, a state-list button
 * background, property delegate shims and FlexAdapter setup. The top-level functions hold the
 * logic, and AppUtils re-exposes several as @JvmStatic members for Java. The only mutable shared
 * state is cache, which getCache fills under a lock.
 */
package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache.ui.createStateListDrawable
import app.sticky.ActionKeys
import app.sticky.Dimens
import app.ui.Component
import carousel.base.CarouselView
import com.quadenex.android.R
import com.rensavan.android.lib.flex.adapter.FlexAdapter
import app.util.DpUtils
import injection.ApiServices
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0
import app.ui.Component as StyledButton

fun View.setViewTag(tag: String) {
    setTag(tag)
}

fun Component.setBindingTag(tag: String) {
    view.setTag(tag)
}

// Hashes the contents of all files in order and returns the digest as URL-safe Base64 without padding.
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun digestFiles(files: List<File>): String {
    val digest: MessageDigest = MessageDigest.getInstance("SHA256")
    val buffer = ByteArray(8192)
    // Files feed one digest with no separators, so hashing [a, b] equals hashing one file holding
    // a's bytes then b's; an empty list gives the digest of no input.
    files.forEach { fileItem ->
        val stream: InputStream = FileInputStream(fileItem)
        stream.use {
            while (true) {
                // A read of 0 bytes adds nothing and loops again; only -1 ends the file, and use
                // closes the stream even if a read throws.
                val r = it.read(buffer)
                if (r > 0) digest.update(buffer, 0, r)
                if (r == -1) {
                    break
                }
            }
        }
    }
    // A 32-byte digest becomes 43 characters, unwrapped and unpadded, with - and _ in place of +
    // and /.
    return Base64.encodeToString(digest.digest(), Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING)
}

/**
 * Java sees a plain static field; setting it to null makes the next getCache build a fresh
 * component.
 */
@JvmField
var cache: ApiComponent? = null

/**
 * Synchronized on the file's class, so concurrent first calls build one component and later calls
 * return that same one.
 */
@Synchronized
fun getCache(context: Context): ApiComponent {
    if (cache == null) {
        val services = ApiServices(20)
        val parent = context.applicationContext ?: context
        val appModule = AppModule(parent)
        services.appModule = appModule
        cache = ApiComponent(appModule)
    }
    return cache!!
}

// Reads an unsigned little-endian 16-bit value.
fun readUint16(bytes: ByteArray, index: Int): Int {
    // Masking with 0xFF stops sign extension: bytes 0x34, 0xFF give 0xFF34, i.e. 65332, not a
    // negative value; index + 1 must be in range.
    return (bytes[index].toInt() and 0xFF) or ((bytes[index + 1].toInt() and 0xFF) shl 8)
}

/**
 * Not symmetric: 5 conflicts with anything but 5 and 6 with anything but 5 or 6, so (5, 6) is true
 * but (6, 5) false; (3, 2) is true but (2, 3) false; states outside 2 to 6 conflict with nothing.
 */
fun isConflictingState(state: Int, otherState: Int): Boolean {
    return when (state) {
        5 -> otherState != 5
        6 -> otherState != 6 && otherState != 5
        4 -> otherState != 4
        3 -> otherState == 2 || otherState == 7 || otherState == 1 || otherState == 8
        2 -> otherState == 1 || otherState == 8
        else -> false
    }
}

fun isGroupTwo(group: Int): Boolean {
    return group == 5 || group == 6 || group == 4
}

fun createRoundedDrawable(): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.cornerRadius = Dimens.cornerRadius
    return drawable
}

fun StyledButton.applyButtonStyle() {
    fun GradientDrawable.configureDrawable(color: Int, stroke: Int, strokeColor: Int) {
        this.setColor(color)
        this.setStroke(stroke, strokeColor)
    }

    // Normal and disabled use a 1 dp stroke, error, selected and active 2 dp; only disabled uses
    // the default fill colour.
    val normal = createRoundedDrawable().apply {
        configureDrawable(
            ActionKeys.fillColor,
            DpUtils.dpToPx(1),
            ActionKeys.strokeColor
        )
    }

    val disabled = createRoundedDrawable().apply {
        configureDrawable(
            ActionKeys.defaultFillColor,
            DpUtils.dpToPx(1),
            ActionKeys.strokeColor
        )
    }

    val errorDrawable = createRoundedDrawable().apply {
        configureDrawable(
            ActionKeys.fillColor,
            DpUtils.dpToPx(2),
            ActionKeys.errorStrokeColor
        )
    }

    val selectedDrawable = createRoundedDrawable().apply {
        configureDrawable(
            ActionKeys.fillColor,
            DpUtils.dpToPx(2),
            ActionKeys.selectedStrokeColor
        )
    }

    val activeDrawable = createRoundedDrawable().apply {
        configureDrawable(
            ActionKeys.fillColor,
            DpUtils.dpToPx(2),
            ActionKeys.activeStrokeColor
        )
    }

    // Read in array order, with a negative id meaning the state must be absent: enabled with error
    // gives errorDrawable, enabled and selected gives activeDrawable, enabled and active without
    // error gives selectedDrawable, enabled alone normal, not enabled disabled.
    val stateDrawables = arrayOf<Pair<IntArray, Drawable>>(
        intArrayOf(android.R.attr.state_enabled, R.attr.state_error) to errorDrawable,
        intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected) to activeDrawable,
        intArrayOf(android.R.attr.state_enabled, -R.attr.state_error, R.attr.state_active) to selectedDrawable,
        intArrayOf(android.R.attr.state_enabled) to normal,
        intArrayOf(-android.R.attr.state_enabled) to disabled
    )

    setBackgroundKeepPadding(createStateListDrawable(*stateDrawables))
}

// Reads an unsigned little-endian 32-bit value.
fun readUint32(array: ByteArray, start: Int): Long {
    // For bytes FF FF FF FF, high or low is the Int -1, so toLong gives -1 and the mask restores
    // 4294967295.
    val low = readUint16(array, start)
    val high = readUint16(array, start + 2) shl 16
    return (high or low).toLong().and(0xFFFFFFFFL)
}

fun Int.isGroupOne(): Boolean {
    return this == 1 || this == 7 || this == 2 || this == 3
}

fun Int.isGroupThree(): Boolean {
    return this == 2 || this == 7 || this == 3
}

object AppUtils {
    // The tag helpers above in the static form under which the Java files call them: the binding
    // tag and the test tag of a component are its view's tag.
    @JvmStatic
    fun setBindingTag(component: Component, tag: String) = component.setBindingTag(tag)

    @JvmStatic
    fun applyTestTag(component: Component, tag: String) = component.setBindingTag(tag)

    @JvmStatic
    fun setViewTag(view: View, tag: String) = view.setViewTag(tag)

    @JvmStatic
    fun applyButtonStyle(component: Component) = component.applyButtonStyle()

    /** The outlined input frame: the button style's state list, error and active included. */
    @JvmStatic
    fun applyFrameStyle(component: Component) = component.applyButtonStyle()


    @JvmStatic
    fun androidx.recyclerview.widget.SnapHelper.addEntry(carousel: CarouselView) {
        this.attachToRecyclerView(carousel.recyclerView)
    }

    /**
     * Serves as a delegate getter: prop is ignored and the referenced property's current value is
     * returned.
     */
    @JvmStatic
    fun KProperty0<*>.getDelegateValue(prop: KProperty<*>): Any? {
        return get()
    }

    /** getDelegateValue, in the static form the Java callers use. */
    @JvmStatic
    fun getValue(delegate: KProperty0<*>, prop: KProperty<*>): Any? = delegate.get()

    /**
     * The write counterpart: prop is ignored and value is stored in the referenced property.
     */
    @JvmStatic fun KMutableProperty0<Any?>.setDelegateValue(prop: KProperty<*>, value: Any?) {
        set(value)
    }

    // setDelegateValue, under the name the transaction detail rows use
    @JvmStatic fun KMutableProperty0<Any?>.setPropertyValue(prop: KProperty<*>, value: Any?) {
        set(value)
    }

    fun setupFlexList(
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager,
        hasStableIds: Boolean,
        itemAnimator: RecyclerView.ItemAnimator? = null
    ): FlexAdapter {
        recyclerView.itemAnimator = null
        // Replaced only when the class differs; otherwise the existing manager stays and the
        // passed one is unused.
        if (recyclerView.layoutManager?.javaClass != layoutManager.javaClass) {
            recyclerView.layoutManager = layoutManager
        }
        val currentAdapter = recyclerView.adapter as? FlexAdapter
        // A new adapter is made when none is set, the current one is not a FlexAdapter, or its
        // stable-ids flag differs, e.g. true before and false now.
        val needNewAdapter = currentAdapter == null || currentAdapter.hasStableIds() != hasStableIds
        if (needNewAdapter) {
            val newAdapter = FlexAdapter(hasStableIds)
            recyclerView.adapter = newAdapter
            return recyclerView.adapter as FlexAdapter
        }
        return currentAdapter!!
    }
}

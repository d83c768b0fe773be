/*
 * A FrameLayout that keeps a string-keyed map of extra values and writes them into the Bundle it
 * saves, reading them back on restore. Saving builds that Bundle from the superclass state through
 * saveChildrenState. Restoring passes the Bundle through restoreChildrenState. Window-visibility
 * changes reach an optional listener as a boolean, and configuration changes reach another, each
 * before the superclass handles them.
 */
package widget2

import android.content.Context
import android.content.res.Configuration
import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import app.cache.ui.restoreChildrenState
import app.cache.ui.saveChildrenState
import java.io.Serializable

open class SavedStateFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0): FrameLayout(context, attrs, defStyle), SavedStateHolder {

    var windowVisibilityChangedListener: ((Boolean) -> Unit)? = null
    var configurationChangedListener: ((Configuration) -> Unit)? = null
    /**
     * getSavedState returns this same map, so callers' edits change what the next save writes.
     */
    private val savedState: MutableMap<String, Any?> = LinkedHashMap()

    override fun getSavedState(): MutableMap<String, Any?> = savedState

    // The constructor with a defaults mask that the Java holders call: bit 4 resets the style.
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, mask: Int) : this(context, attrs, if (mask and 4 != 0) 0 else defStyle)

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        // Throws if the incoming state is null or not a Bundle.
        val bundle = parcelable as Bundle
        // Every key in the bundle, including those written by saveChildrenState, is copied in,
        // overwriting entries with the same key.
        bundle.keySet().forEach { key ->
            savedState[key] = bundle[key]
        }
        super.onRestoreInstanceState(restoreChildrenState(parcelable))
    }

    override fun onSaveInstanceState(): Parcelable {
        // A savedState entry is skipped when the bundle already has its key, so keys written by
        // saveChildrenState win.
        val bundle = saveChildrenState(super.onSaveInstanceState())
        // Values of types the bundle cannot hold are dropped.
        savedState.forEach { (key, value) ->
            if (bundle.containsKey(key)) return@forEach
            // String? also matches a null value, so null entries are stored as null strings;
            // String is checked before CharSequence, so strings go through putString.
            when (value) {
                is String? -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Short -> bundle.putShort(key, value)
                is Long -> bundle.putLong(key, value)
                is Byte -> bundle.putByte(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is Char -> bundle.putChar(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Float -> bundle.putFloat(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Binder -> bundle.putBinder(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
            }
        }
        return bundle
    }

    // Only this view's own state is saved and restored, not its children's.
    override fun dispatchRestoreInstanceState(array: SparseArray<Parcelable>) {
        // This calls this view's onRestoreInstanceState with the entry stored under its id.
        this.dispatchThawSelfOnly(array)
    }

    override fun dispatchSaveInstanceState(array: SparseArray<Parcelable>) {
        this.dispatchFreezeSelfOnly(array)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        configurationChangedListener?.invoke(newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        // VISIBLE maps to true; INVISIBLE and GONE both map to false.
        windowVisibilityChangedListener?.invoke(visibility == View.VISIBLE)
        super.onWindowVisibilityChanged(visibility)
    }
}

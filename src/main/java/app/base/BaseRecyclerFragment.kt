package app.base

import android.os.Bundle
import app.core.base.BaseFragment
import app.mvi.MviActions
import app.sheet2.Sheet
import app.sheet2.SheetHeader
import com.quadenex.android.R

/**
 * A list screen shown as a sheet (the switch-product picker): its layout holds one RecyclerView,
 * and it gives the sheet its height, tag, result code, header and responses under the names its
 * subclasses override.
 */
abstract class BaseRecyclerFragment<A : MviActions<BaseRecyclerFragment<A, S>, A, S>, S : Any> :
    BaseFragment<BaseRecyclerFragment<A, S>, A, S>(), Sheet {

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    /** The sheet's height in pixels, or a layout constant (-2 wraps its content). */
    open val sheetHeight: Int = -1

    /** The key under which the sheet's responses come back (Sheet.getIdentifier). */
    open val sheetTag: String get() = javaClass.name

    /** The request code the sheet closes with (Sheet.getRequestCode). */
    open var sheetResultCode: Int = 0

    /** Whether back or a tap outside closes the sheet (Sheet.isDismissable). */
    open val isCancelable: Boolean get() = true

    override fun getIdentifier(): String = sheetTag

    override fun getRequestCode(): Int = sheetResultCode

    override fun getPeekHeight(): Int = sheetHeight

    override fun isDismissable(): Boolean = isCancelable

    override fun putResponses(responses: Bundle) = onResult(responses)

    /** Fills the responses the sheet hands back when it closes. */
    open fun onResult(responses: Bundle) = Sheet.SheetHelpers.onResponse(this, responses)

    fun setSheetHeader(patch: Function1<SheetHeader, Unit>) = Sheet.SheetHelpers.patchHeader(this, patch)
}

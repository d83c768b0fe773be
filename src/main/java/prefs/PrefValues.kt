package prefs

import com.rensavan.android.lib.api4.response.BaseResult

/** The value a preference would keep for a result: its error, or null once the call succeeded. */
fun BaseResult<*>.toPrefValue(): Exception? = if (isSuccess) null else error ?: IllegalStateException(toString())

/** Whether a value is held, as a stored preference value is non-null. */
fun Any?.isStored(): Boolean = this != null

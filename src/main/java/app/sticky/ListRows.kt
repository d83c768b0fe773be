/*
 * Extension shortcuts on FastItemAdapter that drop one row by its identifier through the item
 * adapter; the Int form widens the value to Long and delegates.
 */
package app.sticky

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

/**
 * Removes the list row with this identifier, as the paged lists drop their loading footer once
 * nothing is left to load; without such a row the list stays as it is.
 */
fun FastItemAdapter<*>.removeRange(identifier: Long) {
    itemAdapter.removeByIdentifier(identifier)
}

fun FastItemAdapter<*>.removeRange(identifier: Int) = removeRange(identifier.toLong())

/*
 * Pairs a variable name with a value supplier and a matcher. matches asks the supplier afresh on
 * every call, so a toggle is judged against the value at that moment.
 */
package com.rensavan.android.lib.neo.lib.model

import app.util.phrase.ConvertingMatcher

/**
 * A named value that a toggle's segmentation can ask for ("user-id", "device-date", ...): the
 * value is read when a toggle is evaluated, and the matcher compares it with the toggle's phrase.
 */
class NeoVariable(
  val name: String,
  val value: () -> Any?,
  val matcher: ConvertingMatcher<*>,
) {
  fun matches(phrase: String): Boolean = matcher.matchesPhrase(value(), phrase)
}

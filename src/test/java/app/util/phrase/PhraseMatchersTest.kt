/*
 * Tests two phrase matchers: a list phrase matches a value equal to any of its comma-separated,
 * trimmed entries, and a date phrase matches only a value on the same day as the phrase's date.
 */
package app.util.phrase

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhraseMatchersTest {
    @Test
    fun aListPhraseMatchesAnyOfItsTrimmedEntries() {
        val matcher = PhraseListMatcher()
        assertTrue(matcher.matchesPhrase("add", "delete, add"))
        // The number 42 matches "7,42", which has no space after the comma, so a value that isn't
        // text is compared in its text form.
        assertTrue(matcher.matchesPhrase(42, "7,42"))
        assertFalse(matcher.matchesPhrase("remove", "delete, add"))
    }

    @Test
    fun aDatePhraseMatchesTheSameDayOnlyAndABadDateFallsBackToNow() {
        val converter = DateConverter()
        val day = converter.parse("01/02/2020")
        assertTrue(converter.matchesPhrase(day, "01/02/2020"))
        assertFalse(converter.matchesPhrase(day, "02/02/2020"))
        // A value that isn't a date never matches, even against a valid phrase.
        assertFalse(converter.matchesPhrase("not a number", "01/02/2020"))
        // "soon" can't be parsed, so parse falls back to the current time, which can't lie before
        // the 2020 day.
        assertTrue(converter.parse("soon").toLong() >= day.toLong())
    }
}

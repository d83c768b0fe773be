/*
 * Lazily splits text into the index ranges that lie between delimiter matches. For each search
 * index, nextSearch returns the match's start and length, or null when no match remains. The
 * iterator computes one range ahead, which hasNext caches and next consumes.
 */
package app.text.ranges

internal class DelimitedRangeSequence(
    private val text: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextSearch: CharSequence.(curIndex: Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        // State -1: nextItem not computed yet, State 0: finished, State 1: nextItem is computed
        private var state = -1
        private var currentStartIndex = startIndex.coerceIn(0, text.length)
        private var nextSearchIndex = currentStartIndex
        private var matchCount = 0

        private var nextItem: IntRange? = null

        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                state = 0
                nextItem = null
            } else {
                // A positive limit caps the number of ranges, and zero or a negative value means
                // no cap. With limit 2, the second range is the whole rest of the text.
                if ((limit > 0 && ++matchCount >= limit) || nextSearchIndex > text.length) {
                    nextItem = currentStartIndex..text.lastIndex
                    // -1 makes the next call finish the sequence
                    nextSearchIndex = -1
                } else {
                    val match = text.nextSearch(nextSearchIndex)
                    if (match == null) {
                        nextItem = currentStartIndex..text.lastIndex
                        // -1 makes the next call finish the sequence
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        // For text "a,b" with a ',' match at (1, 1), this yields 0..0. The null
                        // search from 2 then yields 2..2.
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // After an empty match skip a char so the search moves on
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                state = 1
            }
        }

        override fun next(): IntRange {
            if (state == -1)
                calculateNext()

            if (state == 0)
                // Once the last range has been returned, any further call to next throws.
                throw NoSuchElementException()

            val result = nextItem as IntRange
            nextItem = null
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state == -1)
                calculateNext()

            return state == 1
        }
    }
}

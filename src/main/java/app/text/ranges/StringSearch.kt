/*
 * Static entry points over Kotlin's CharSequence search, split and substring functions. Each one
 * reads its mask bits, puts in the library default wherever a bit is set, and calls the library
 * function once.
 */
package app.text.ranges

/**
 * String search of the compiled Kotlin code in the form that the Java callers use. Where a call
 * ends in a mask, each set bit (2, 4, ... for the arguments after the text) leaves that argument
 * at its Kotlin default.
 */
object StringSearch {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int): Boolean =
        text.contains(other, ignoreCase && (mask and 2) == 0)

    @JvmStatic
    @JvmName("containsDefault\$default")
    fun containsDefault(text: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int): Boolean =
        contains(text, other, ignoreCase, mask)

    @JvmStatic
    fun containsIgnoreCase(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    @JvmStatic
    @JvmName("indexOfDefault\$default")
    fun indexOfDefault(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(other, if ((mask and 2) != 0) 0 else startIndex, ignoreCase && (mask and 4) == 0)

    @JvmStatic
    fun lastIndexOf(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.lastIndexOf(other, if ((mask and 2) != 0) text.lastIndex else startIndex, ignoreCase && (mask and 4) == 0)

    @JvmStatic
    fun getLastIndex(text: CharSequence): Int = text.lastIndex

    @JvmStatic
    fun split(text: CharSequence, delimiters: CharArray, ignoreCase: Boolean, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, ignoreCase = ignoreCase && (mask and 2) == 0, limit = if ((mask and 4) != 0) 0 else limit)

    /** The ranges of text between the delimiters; a delimiter listed first wins at the same index. */
    @JvmStatic
    fun splitToSequence(
        text: CharSequence, delimiters: Array<String>, startIndex: Int, ignoreCase: Boolean, limit: Int, mask: Int
    ): Sequence<IntRange> {
        val caseless = ignoreCase && (mask and 4) == 0
        return DelimitedRangeSequence(text, if ((mask and 2) != 0) 0 else startIndex, if ((mask and 8) != 0) 0 else limit) { from ->
            delimiters.mapNotNull { d -> indexOf(d, from, caseless).takeIf { it >= 0 }?.let { it to d.length } }
                .minByOrNull { it.first }
        }
    }

    @JvmStatic
    fun substringBefore(text: String, delimiter: String, missing: String?, mask: Int): String =
        text.substringBefore(delimiter, if ((mask and 2) != 0 || missing == null) text else missing)
}

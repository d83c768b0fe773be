package app.text.ranges

/**
 * Kotlin's string checks in the form that the Java callers use. Where a call ends in a mask, each
 * set bit (2, 4, ... for the arguments after the text) leaves that argument at its Kotlin default.
 */
object BlankStrings {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    @JvmStatic
    fun equalsIgnoreCase(text: String?, other: String?, ignoreCase: Boolean): Boolean =
        text.equals(other, ignoreCase)

    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean, mask: Int): Boolean =
        text.endsWith(suffix, ignoreCase && (mask and 2) == 0)

    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean, mask: Int): String =
        text.replace(oldValue, newValue, ignoreCase && (mask and 4) == 0)
}

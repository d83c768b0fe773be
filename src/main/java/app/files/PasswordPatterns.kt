/*
 * Each pattern compiles on its first .value and is then reused; the leading and trailing .* let a
 * whole-text match find the character anywhere, so "abC1" matches all five.
 */
package app.files

/**
 * The password rules' patterns: each matches a text that contains at least one character of its
 * kind.
 */
object PasswordPatterns {
    @JvmField
    val lowerCaseRegex: Lazy<Regex> = lazy { Regex(".*[a-z].*") }

    @JvmField
    val upperCaseRegex: Lazy<Regex> = lazy { Regex(".*[A-Z].*") }

    @JvmField
    val digitRegex: Lazy<Regex> = lazy { Regex(".*[0-9].*") }

    @JvmField
    val digit: Lazy<Regex> = lazy { Regex(".*[0-9].*") }

    @JvmField
    val letter: Lazy<Regex> = lazy { Regex(".*[a-zA-Z].*") }
}

/*
 * Returns the value of the first pair whose key matches. Each pair is split only at its first '=',
 * so "a=b=c" gives "b=c" for "a".
 */
package screentracking

/**
 * The value of the parameter [name] in this query string ("a=1&source=home" gives "home" for
 * "source"), or "" when it has none.
 */
fun String.getParameter(name: String): String {
    for (pair in split('&')) {
        val separator = pair.indexOf('=')
        val key = if (separator < 0) pair else pair.substring(0, separator)
        if (key == name) {
            // A bare key such as "flag" yields "", the same as a missing key.
            return if (separator < 0) "" else pair.substring(separator + 1)
        }
    }
    return ""
}

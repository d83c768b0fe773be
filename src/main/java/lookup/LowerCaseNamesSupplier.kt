/*
 * Supplies names lower-cased in the root locale, each paired with a regex built from its sort key
 * and ordered by NameKeyComparator.
 */
package lookup

import java.util.Locale

class LowerCaseNamesSupplier(private val source: StringSource) : () -> List<Pair<Regex, String>> {
    override fun invoke(): List<Pair<Regex, String>> {
        return source.names
            .map { it.toLowerCase(Locale.ROOT) }
            .map { TextKeys.sortKey(it) to it }
            .sortedWith(NameKeyComparator())
            .map { Regex(it.first) to it.second }
    }
}

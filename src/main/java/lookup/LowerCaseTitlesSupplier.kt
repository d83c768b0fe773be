/*
 * Supplies titles lower-cased in the root locale, each paired with a regex built from its sort key
 * and ordered by TitleKeyComparator.
 */
package lookup

import java.util.Locale

class LowerCaseTitlesSupplier(private val source: StringSource) : () -> List<Pair<Regex, String>> {
    override fun invoke(): List<Pair<Regex, String>> {
        return source.titles
            .map { it.toLowerCase(Locale.ROOT) }
            .map { TextKeys.sortKey(it) to it }
            .sortedWith(TitleKeyComparator())
            .map { Regex(it.first) to it.second }
    }
}

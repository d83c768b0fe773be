package app.util.phrase

/**
 * Matcher for phrase list
 * For example: "phrase" = "delete,add"
 * It matches an input whose string form equals one of the trimmed phrases, like: "delete" or "add"
 */
class PhraseListMatcher : PhraseMatcherBase() {
    /**
     * The whole phrase is split on commas; a phrase with no comma is one entry, and an empty
     * phrase only matches an input whose string form is empty.
     */
    override fun <U> matchesPhrase(input: U, phrase: String): Boolean {
        val phrases = phrase.split(
            ','
        ).map { it.trim().toString() }

        return phrases.isNotEmpty() && phrases.any { it == input.toString() }
    }
}

/*
 * Base for matchers that turn raw strings into T and test a value against a phrase; subclasses
 * supply matchesPhrase.
 */
package app.util.phrase;

import org.jetbrains.annotations.NotNull;

public abstract class ConvertingMatcher<T> {

    /*
     * Helper
     */

    public T parse(@NotNull String roughValue) {
        // No conversion happens here: the string is returned unchanged through an unchecked cast
        // to T.
        return (T) roughValue;
    }

    /*
     * Matcher
     */

    public abstract <U> boolean matchesPhrase(U value, @NotNull String phrase);
}

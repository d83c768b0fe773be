/*
 * Trims the phrase and parses it as a long: " 1042 " gives 1042, while "10.5" or an empty phrase
 * throws NumberFormatException.
 */
package app.util.phrase;

import org.jetbrains.annotations.NotNull;

/**
 * Matcher for a number written in the phrase, for example "1042": it matches a numeric input of
 * that value.
 */
public class PhraseStringMatcher extends ValueParser {

    @Override
    public Number parse(@NotNull String roughValue) {
        return Long.parseLong(roughValue.trim());
    }
}

/*
 * Subclasses supply parse. matchesPhrase compares an input's long value with the parsed phrase's
 * long value.
 */
package app.util.phrase;

import org.jetbrains.annotations.NotNull;

/**
 * A matcher whose phrase is a value of its own kind (a date, a time): the phrase is parsed into a
 * number and matches a value equal to it, as PhraseMatcherBase matches equal text.
 */
public abstract class ValueParser extends ConvertingMatcher<Number> {

    @Override
    public abstract Number parse(@NotNull String roughValue);

    @Override
    public <U> boolean matchesPhrase(U value, @NotNull String phrase) {
        // A value that is not a Number never matches. longValue truncates, so 3.9 matches a phrase
        // that parses to 3, and a phrase that parse cannot read throws out of this call.
        return value instanceof Number && ((Number) value).longValue() == parse(phrase).longValue();
    }
}

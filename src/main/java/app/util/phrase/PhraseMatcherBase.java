package app.util.phrase;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class PhraseMatcherBase extends ConvertingMatcher<Object> {

    /*
     * ConvertingMatcher implementation
     */

    @Override
    public <U> boolean matchesPhrase(U value, @NotNull String phrase) {
        // Matches on text only; a null value compares as the string "null".
        return Objects.equals(phrase, String.valueOf(value));
    }
}

/*
 * Function wrapper that cuts an IntRange out of the held text, both ends included, so 2..4 of
 * "abcdef" gives "cde"; a range past the text throws.
 */
package app.text.ranges;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Maps a range of the text to that part of it, as Kotlin's split functions do for each range they
 * find.
 */
public final class SubstringMapper implements Function1<IntRange, String> {
    private final CharSequence text;

    public SubstringMapper(CharSequence text) {
        this.text = text;
    }

    @Override
    public String invoke(IntRange range) {
        return StringsKt.substring(text, range);
    }
}

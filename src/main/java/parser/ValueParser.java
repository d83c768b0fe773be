/*
 * One reading strategy per value type, so KeyframeParser can handle keyframes of any type.
 */
package parser;

import android.util.JsonReader;

import java.io.IOException;

/** Reads one value of type T from an animation file, scaled by the given factor. */
public interface ValueParser<T> {
    T parse(JsonReader reader, float scale) throws IOException;
}

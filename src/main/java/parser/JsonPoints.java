/*
 * Reads coordinates from a JsonReader positioned at a value and always consumes that value whole.
 * readFloat takes a number, or the first number of an array. readPoint builds on readFloat for
 * arrays, objects and bare numbers, then applies the scale to both axes.
 */
package parser;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/** Points and numbers as animation files write them. */
public final class JsonPoints {
    private JsonPoints() {
    }

    /** A point written as [x, y, ...], {"x": .., "y": ..} or one number for both; scaled. */
    public static PointF readPoint(JsonReader reader, float scale) throws IOException {
        float x = 0f;
        float y = 0f;
        JsonToken token = reader.peek();
        if (token == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            x = readFloat(reader);
            y = readFloat(reader);
            // Extra entries such as a z value are skipped, so endArray finds the end of the array.
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        } else if (token == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("x")) {
                    x = readFloat(reader);
                } else if (name.equals("y")) {
                    y = readFloat(reader);
                } else {
                    // Unknown keys are skipped, and a missing x or y stays 0.
                    reader.skipValue();
                }
            }
            reader.endObject();
        } else {
            // A bare number sets both axes, e.g. 3 with scale 2 gives the point (6, 6).
            x = y = (float) reader.nextDouble();
        }
        return new PointF(x * scale, y * scale);
    }

    /** A number, or the first number of an array. */
    public static float readFloat(JsonReader reader) throws IOException {
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        // Only the first element counts: [1.5, 2] gives 1.5, and the rest are skipped to leave the
        // reader after the array.
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}

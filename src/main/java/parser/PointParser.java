/*
 * Lets the keyframe parser read point values: a stateless singleton that forwards to
 * JsonPoints.readPoint with the caller's scale, so positions come out scaled.
 */
package parser;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

/** Reads a point, as JsonPoints does. */
public final class PointParser implements ValueParser<PointF> {
    public static final PointParser INSTANCE = new PointParser();

    private PointParser() {
    }

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        return JsonPoints.readPoint(reader, scale);
    }
}

/*
 * Parses one keyframed float from an animation JSON into an AxisAnimation, scaling each value by
 * the screen density.
 */
package math;

import android.util.JsonReader;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;

import animatable.AxisAnimation;
import app.utils.PrefDelegates;
import display.DisplayUtils;
import parser.JsonPoints;
import parser.ValueParser;

/** Reads one animated coordinate of an animation file (a number in dp over keyframes). */
public final class MathUtils {
    /**
     * Reads a number, or the first entry of an array, and multiplies it by the scale; e.g. 10 at
     * density 2.5 gives 25 pixels.
     */
    private static final ValueParser<Float> FLOAT = (reader, scale) -> JsonPoints.readFloat(reader) * scale;

    private MathUtils() {
    }

    public static AxisAnimation parseAnimation(JsonReader reader, LottieComposition composition) throws IOException {
        return new AxisAnimation(PrefDelegates.parseKeyframeList(reader, composition, DisplayUtils.density(), FLOAT));
    }
}

/*
 * Turns one keyframe entry of a Lottie animation's JSON into a Keyframe: a static value when the
 * property isn't animated, else a start and end value with an easing interpolator. The caller's
 * ValueParser (such as PointParser) reads the values themselves, so one loop serves every value
 * type, while the easing points go through JsonPoints unscaled.
 */
package parser;

import android.graphics.PointF;
import android.util.JsonReader;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;

import app.animation.keyframe.Keyframe;

/**
 * Reads one keyframe of an animation file: an object with its start frame "t", start value "s",
 * end value "e", easing control points "o" and "i" and hold flag "h" when animated, else a bare
 * value that holds over the whole range.
 */
public final class KeyframeParser {
    /**
     * One shared linear interpolator serves every keyframe that holds or lacks either easing
     * point; it keeps no per-keyframe state.
     */
    private static final Interpolator LINEAR = new LinearInterpolator();

    private KeyframeParser() {
    }

    public static <T> Keyframe<T> parse(JsonReader reader, LottieComposition composition, float scale,
                                        ValueParser<T> valueParser, boolean animated) throws IOException {
        // A non-animated property has no object around it: the reader sits at the bare value,
        // which is read whole with the same scale.
        if (!animated) {
            return new Keyframe<>(valueParser.parse(reader, scale));
        }
        // These defaults stand when a key is absent: without "t" the keyframe starts at frame 0,
        // and without "s" or "e" that value stays null.
        float startFrame = 0f;
        T startValue = null;
        T endValue = null;
        PointF out = null;
        PointF in = null;
        boolean hold = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "t":
                    startFrame = (float) reader.nextDouble();
                    break;
                case "s":
                    startValue = valueParser.parse(reader, scale);
                    break;
                case "e":
                    endValue = valueParser.parse(reader, scale);
                    break;
                case "o":
                    out = JsonPoints.readPoint(reader, 1f);
                    break;
                case "i":
                    in = JsonPoints.readPoint(reader, 1f);
                    break;
                case "h":
                    // Only 1 counts as hold; "h":0 or any other integer leaves the keyframe
                    // easing.
                    hold = reader.nextInt() == 1;
                    break;
                default:
                    // Unknown keys must be skipped, or the next nextName call would meet a value
                    // instead of a name and fail.
                    reader.skipValue();
            }
        }
        reader.endObject();
        Interpolator interpolator;
        if (hold) {
            // A held keyframe keeps its start value until the next keyframe, so any "e" read above
            // is dropped.
            endValue = startValue;
            interpolator = LINEAR;
        } else if (out != null && in != null) {
            // Each x is clamped to 0..1 so the timing curve stays within its time span, while y is
            // left as is so easing may overshoot; for example, o=(1.3, -0.2) becomes (1, -0.2).
            interpolator = PathInterpolatorCompat.create(clamp(out.x), out.y, clamp(in.x), in.y);
        } else {
            interpolator = LINEAR;
        }
        return new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}

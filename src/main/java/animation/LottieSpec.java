/*
 * Describes a Lottie animation by raw resource and loop flag. It creates the LottieHandle lazily
 * and caches it, so every later call gets that same handle and drawable.
 */
package animation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import lottie.LottieHandle;

/**
 * A Lottie animation from a raw resource. The animation is built on the first create and the same
 * handle is returned after that, so whoever plays it and whoever stops it share one drawable.
 */
public final class LottieSpec {
    public final int rawRes;
    public final boolean loop;
    private LottieHandle handle;

    public LottieSpec(int rawRes, boolean loop) {
        this.rawRes = rawRes;
        this.loop = loop;
    }

    // Bit 2 of the mask marks an omitted loop argument, which then defaults to false.
    public LottieSpec(int rawRes, boolean loop, int defaultsMask) {
        // For example, mask 2 with loop true gives false, while mask 0 with loop true keeps true.
        this(rawRes, (defaultsMask & 2) == 0 && loop);
    }

    public LottieHandle create(Context context) {
        // The context of the first call builds the handle; contexts passed to later calls are not
        // used.
        if (handle == null) {
            handle = new LottieHandle(context, rawRes, loop);
        }
        return handle;
    }

    public Drawable getLottieDrawable(Context context) {
        return create(context).drawable;
    }
}

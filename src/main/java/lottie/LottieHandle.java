/*
 * Loads a Lottie composition synchronously from a raw resource in the constructor and keeps one
 * drawable that every control acts on. The inner Animator reaches that same drawable through the
 * enclosing instance.
 */
package lottie;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;

/**
 * A Lottie drawable built from a raw resource, with the controls its users call; animator sets the
 * repeat count and gives the last frame.
 */
public final class LottieHandle {
    public final LottieDrawable drawable = new LottieDrawable();
    public final Animator animator = new Animator();

    public LottieHandle(Context context, int rawRes, boolean loop) {
        // Runs on the calling thread. If loading fails, getValue gives null and the drawable is
        // left without a composition.
        LottieComposition composition = LottieCompositionFactory.fromRawResSync(context, rawRes).getValue();
        if (composition != null) {
            drawable.setComposition(composition);
        }
        if (loop) {
            drawable.setRepeatCount(LottieDrawable.INFINITE);
        }
    }

    public void play() {
        drawable.playAnimation();
    }

    public void stop() {
        drawable.stop();
    }

    public void seekTo(int frame) {
        drawable.setFrame(frame);
    }

    public final class Animator {
        public void setRepeatCount(int count) {
            drawable.setRepeatCount(count);
        }

        public float getLastFrame() {
            return drawable.getMaxFrame();
        }
    }
}

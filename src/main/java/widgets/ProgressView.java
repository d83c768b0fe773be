/*
 * Wraps a determinate horizontal ProgressBar whose progress layer is replaced by a clipped
 * GradientDrawable tinted by the state's colour provider. render applies the state's offset,
 * colour and max, then either animates the bar to the new progress or sets it directly.
 * ProgressVisibilityUpdater makes that choice, animating only while visible is true and
 * animationDone is false. ProgressAnimatorListener sets animationDone through AnimationEndAction
 * when an animation ends, and renders after that set progress directly.
 */
package widgets;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.quadenex.android.R;

import app.ui.Component;
import app.ui.StatefulComponent;

import app.imageloader.UiUtils;

import kotlin.jvm.internal.Ref.BooleanRef;

import app.util.DpUtils;

/**
 * Horizontal progress bar between 0 and the max value. Render logic checks progress, max value
 * and decides colors, which are set on a clipped GradientDrawable. Progress changes can be
 * animated.
 */
public class ProgressView extends StatefulComponent<ProgressView.ProgressState> {

    public static class ProgressState {
        public int progress;
        public int max;

        @NonNull public ProgressOffsetProvider offset;

        @NonNull public ProgressColorProvider colors;

        /**
         * False by default, so a fresh state never animates and progress is set without an
         * animator.
         */
        public boolean visible;

        public boolean animationDone;

        @NonNull public ProgressBarSize size = ProgressBarSize.SMALL;

        public ProgressState() {
            max = 100;
            offset = new ProgressOffset();
            colors = new DefaultProgressColor();
        }
    }

    /** The bar's size class; the product screens use the small bar. */
    public enum ProgressBarSize {
        SMALL
    }

    public interface ProgressOffsetProvider {
        /** @return Offset value */
        int getOffset();
    }

    public static final class ProgressOffset implements ProgressOffsetProvider {
        @Override
        public int getOffset() {
            return 0;
        }
    }

    public interface ProgressColorProvider {
        /** @return Integer color value */
        int getColor(int progress, int max);
    }

    public static final class DefaultProgressColor implements ProgressColorProvider {
        @Override
        public int getColor(int progress, int max) {
            return Color.BLACK;
        }
    }

    public final ProgressBar progressBar;

    /**
     * Wraps background and clips it horizontally from the start edge. ProgressBar sets this
     * layer's level from progress, so only the filled fraction is drawn.
     */
    public final ClipDrawable clipDrawable;
    public final GradientDrawable background;

    /**
     * Passed to every progress animator; when it is null, ValueAnimator uses linear interpolation.
     */
    public TimeInterpolator interpolator;
    /**
     * The most recent progress animator, cancelled before a new one starts so that two animators
     * never drive the bar at once.
     */
    public ObjectAnimator animator;
    public Animator.AnimatorListener animatorListener;

    @Override
    public View getView() {
        return progressBar;
    }

    public ProgressView(@NonNull final Context context) {

        final ProgressBar progressBar =
                new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setIndeterminate(false);

        progressBar.setLayoutParams(
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DpUtils.dpToPx(8)));

        Drawable progressBarDrawable =
                UiUtils.loadDrawableWithOptions(
                        context, R.drawable.component_progressbar_progress, null, null, null, 14);
        progressBar.setProgressDrawable(progressBarDrawable);

        this.progressBar = progressBar;

        background = new GradientDrawable();

        clipDrawable = new ClipDrawable(background, Gravity.START, ClipDrawable.HORIZONTAL);
    }

    @Override
    public void render(@NonNull ProgressState state) {

        // mask 1: the first argument takes its default value
        Component.setOffset$default(this, null, state.offset.getOffset(), 1, null);

        final ProgressBar progressBar = this.progressBar;
        final GradientDrawable background = this.background;

        final Drawable baseDrawable = progressBar.getProgressDrawable();
        LayerDrawable progressDrawable = null;
        if (baseDrawable instanceof LayerDrawable) {
            progressDrawable = (LayerDrawable) baseDrawable;
        }

        if (progressDrawable != null) {
            final int color = state.colors.getColor(state.progress, state.max);
            background.setColor(color);
            // Puts the tinted, clipped drawable into the layer that ProgressBar levels by
            // progress, so the colour from getColor fills the bar.
            progressDrawable.setDrawableByLayerId(android.R.id.progress, clipDrawable);
        }

        progressBar.setEnabled(true);
        // Max is set before progress because ProgressBar clamps progress to the current max. For
        // example, moving from max 100 to max 200 with progress 150 would otherwise stop at 100.
        progressBar.setMax(state.max);

        // ProgressVisibilityUpdater sets this to true only when the state is visible and no
        // animation has finished yet.
        final BooleanRef animate = new BooleanRef();
        update(new ProgressVisibilityUpdater(animate));
        if (animate.element) {

            final ObjectAnimator preAnimator = this.animator;
            if (preAnimator != null) {
                preAnimator.cancel();
            }

            final ProgressBar bar = this.progressBar;
            final ObjectAnimator objectAnimator =
                    ObjectAnimator.ofInt(bar, "progress", bar.getProgress(), state.progress);
            objectAnimator.setDuration(300);
            objectAnimator.setInterpolator(interpolator);

            if (animatorListener == null) {
                animatorListener = new ProgressAnimatorListener(this);
            }
            objectAnimator.addListener(animatorListener);
            objectAnimator.start();
            animator = objectAnimator;
        } else {
            progressBar.setProgress(state.progress);
        }
    }

    @Override
    public ProgressState createState() {
        return new ProgressState();
    }
}

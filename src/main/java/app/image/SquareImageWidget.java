/*
 * A stateful component that shows a square image whose side is a base pixel size plus the state's
 * spacing on both sides. setSize stores the base size and resizes the view's layout params.
 * bindState applies the total through a ConstraintSet when the view sits in a ConstraintLayout, or
 * otherwise writes it straight into the layout params. It then loads the state's content through
 * the widget's DrawableTarget. ClearImageAction stops loads for the same state.
 */
package app.image;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ui.Spacing;
import app.ui.StatefulComponent;

import app.drawable.DrawableWrapper;

import kotlin.jvm.internal.Intrinsics;

import app.imageloader.DrawableTarget;
import app.imageloader.ImageViewLoaderKt;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageWidget extends StatefulComponent {

    public final AppCompatImageView imageView;
    /**
     * One target per widget, reused by every bind's load call.
     */
    public final DrawableTarget loader;

    /**
     * The base side length in pixels, written by setSize and read by bindState; it stays 0 until
     * setSize is called.
     */
    public int size;

    public static class ImageState {

        /**
         * Padding around the image, x0 by default, in which case the total side equals the base
         * size.
         */
        public Spacing size = Spacing.x0;

        public DrawableWrapper content;

        public final void setSize(Spacing spacing) {
            Intrinsics.checkNotNullParameter(spacing, "<set-?>");
            this.size = spacing;
        }

    }

    public interface WidgetState {
    }

    public static final class DefaultWidgetState implements WidgetState {
    }

    public SquareImageWidget(final Context context) {
        AppCompatImageView imageView = new AppCompatImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.imageView = imageView;
        this.loader = new DrawableTarget();
    }

    @Override
    public Object createState() {
        return new ImageState();
    }

    @Override
    public View getView() {
        return this.imageView;
    }

    public final void setSize(int size) {
        this.size = size;
        // Existing params are resized in place and keep their type; only a view with no params
        // gets new MarginLayoutParams of size by size.
        ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
        ViewGroup.LayoutParams appliedParams = null;
        if (layoutParams != null) {
            layoutParams.height = size;
            layoutParams.width = size;
            appliedParams = layoutParams;
        }
        if (appliedParams == null) {
            this.imageView.setLayoutParams(new ViewGroup.MarginLayoutParams(size, size));
        }
    }

    @Override
    public void bindState(Object obj) {
        ConstraintLayout layout;
        ImageState state = (ImageState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // For example, a base of 48 with spacing of 8 pixels gives a 64 by 64 total.
        int baseSize = this.size;
        int pixels = state.size.pixels;
        // the spacing is added on both sides of the image
        int final_total_dimen = baseSize + pixels + pixels;
        AppCompatImageView imageView = this.imageView;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // With no layout params, nothing is resized and no spacing is set; only the load below
        // runs.
        if (layoutParams != null) {
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ViewParent parent = this.imageView.getParent();
                if (parent instanceof ConstraintLayout) {
                    layout = (ConstraintLayout) parent;
                } else {
                    layout = null;
                }
                // ConstraintLayout params with a parent of another type resize nothing, but the
                // spacing below is still set.
                if (layout != null) {
                    // The set is cloned from the parent so other constraints are kept, and min and
                    // max are both set to the total on each axis to pin an exact square.
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(layout);
                    constraintSet.constrainMinHeight(this.imageView.getId(), final_total_dimen);
                    constraintSet.constrainMaxHeight(this.imageView.getId(), final_total_dimen);
                    constraintSet.constrainMinWidth(this.imageView.getId(), final_total_dimen);
                    constraintSet.constrainMaxWidth(this.imageView.getId(), final_total_dimen);
                    constraintSet.applyTo(layout);
                    layout.setConstraintSet((ConstraintSet) null);
                    // Asks for a new layout pass so the applied bounds take effect.
                    layout.requestLayout();
                }
            } else {
                layoutParams.height = final_total_dimen;
                layoutParams.width = final_total_dimen;
            }
            Spacing spacing = state.size;
            // The same spacing is used for both arguments.
            setSpacing(spacing, spacing);
        }
        ImageViewLoaderKt.load(imageView, state.content, this.loader);
    }

}

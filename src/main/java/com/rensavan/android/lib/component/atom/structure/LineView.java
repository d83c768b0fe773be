/*
 * Wraps a DashedLineView as a stateful component that draws a straight rule. setThickness sizes
 * the view, and render copies a LineState onto the view's paint and dash fields, then adjusts the
 * existing layout params for orientation and margin. Thickness is held on the component, not in
 * the state, so set it before render for the stroke and the cross-axis size to agree.
 */
package com.rensavan.android.lib.component.atom.structure;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import app.ui.StatefulComponent;
import app.view.DashedLineView;

public class LineView extends StatefulComponent<LineView.LineState> {
    public final DashedLineView view;
    /**
     * Pixel thickness, used both as the paint's stroke width and as the height (horizontal) or
     * width (vertical); it is 0 until setThickness runs.
     */
    public int thickness;

    public LineView(Context context) {
        view = new DashedLineView(context, null, 0, 6);
    }

    /**
     * Existing layout params only get their height changed; a view with none gets new
     * MarginLayoutParams of MATCH_PARENT width and this height, which is also what lets render's
     * margin step apply.
     */
    public final void setThickness(int thickness) {
        this.thickness = thickness;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = null;
        } else {
            layoutParams.height = thickness;
        }
        if (layoutParams == null) {
            view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, thickness));
        }
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public LineState createState() {
        return newState();
    }

    public LineState newState() {
        return new LineState();
    }

    @Override
    public void render(LineState state) {
        // The spacing's end goes to the view's dashOff and its start to dashOn; the default
        // ZeroSpacing gives 0 for both.
        float end = state.spacing.getEnd();
        float start = state.spacing.getStart();
        float strokeWidth = thickness;
        int color = state.color;
        // Only redraw when the dash settings actually changed
        if (end != view.dashOff || start != view.dashOn
                || strokeWidth != view.paint.getStrokeWidth() || color != view.paint.getColor()) {
            view.dashOff = end;
            view.dashOn = start;
            Paint paint = view.paint;
            paint.setColor(color);
            paint.setStrokeWidth(strokeWidth);
            view.invalidate();
        }

        // Without layout params the margin and size steps are skipped, so call setThickness before
        // the first render.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        if (state.margin != 0 && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = state.margin;
            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = state.margin;
        }

        // A width at or below the thickness, including MATCH_PARENT (-1), WRAP_CONTENT (-2) or the
        // thickness left by a vertical render, becomes MATCH_PARENT: with thickness 2, width 2
        // turns into -1 while width 300 stays.
        if (state.orientation == Orientation.horizontal) {
            layoutParams.height = thickness;
            if (layoutParams.width <= thickness) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        } else {
            if (layoutParams.height <= thickness) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            layoutParams.width = thickness;
        }
    }

    public enum Orientation {
        horizontal,
        vertical
    }

    public interface Spacing {
        float getStart();
        float getEnd();
    }

    public static final class ZeroSpacing implements Spacing {
        @Override
        public float getStart() { return 0; }
        @Override
        public float getEnd() { return 0; }
    }

    public static class LineState {
        public Orientation orientation = Orientation.horizontal;
        public Spacing spacing = new ZeroSpacing();
        /**
         * Opaque black in ARGB.
         */
        public int color = 0xff000000;
        /** The gap in pixels above and below the line; 0 leaves the line's own margins as they are. */
        public int margin;

        public final void setOrientation(Orientation value) {
            this.orientation = value;
        }

        public final void setSpacing(Spacing value) {
            this.spacing = value;
        }
    }
}

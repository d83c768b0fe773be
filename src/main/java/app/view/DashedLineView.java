/*
 * Draws one dashed straight line along whichever measured side of the view is longer, with a 1dp
 * stroke and dash lengths taken from the public dashOn and dashOff fields. The paint starts
 * transparent, so nothing shows until a caller sets the public paint's colour. Each draw rebuilds
 * the path from the current measured size.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.util.DpUtils;

public final class DashedLineView extends View {
    public final Paint paint;

    public float dashOff;
    public float dashOn;
    public final Path path = new Path();

    // attrs is ignored; bit 4 of defaultsMask selects the default style attribute
    public DashedLineView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Paint linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(DpUtils.dpToPx(1));
        linePaint.setColor(Color.TRANSPARENT);
        linePaint.setStyle(Paint.Style.STROKE);
        paint = linePaint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        path.moveTo(getMoveToX(), getMoveToY());
        path.lineTo(getLineToCoordinateX(), getLineToCoordinateY());

        // A new effect is built on every draw, so changes to dashOn or dashOff apply at the next
        // redraw.
        paint.setPathEffect(new DashPathEffect(new float[]{dashOn, dashOff}, 0));
        canvas.drawPath(path, paint);
    }

    private float getMoveToX() {
        return isHorizontal()
                ? 0
                : getStrokeWidthPosition();
    }

    private float getMoveToY() {
        return isHorizontal()
                ? getStrokeWidthPosition()
                : 0;
    }

    private float getLineToCoordinateX() {
        return isHorizontal()
                ? getMeasuredWidth()
                : getStrokeWidthPosition();
    }

    private float getLineToCoordinateY() {
        return isHorizontal()
                ? getStrokeWidthPosition()
                : getMeasuredHeight();
    }

    private float getStrokeWidthPosition() {
        // Half the stroke width keeps the whole stroke inside the view. With a 2px stroke on a
        // 200x2 view, the line runs from (0,1) to (200,1).
        return paint.getStrokeWidth() / 2;
    }

    public final boolean isHorizontal() {
        // A square view counts as horizontal.
        return getMeasuredWidth() >= getMeasuredHeight();
    }
}

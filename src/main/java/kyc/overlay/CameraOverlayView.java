/*
 * Draws a dimming mask over the camera preview with clear cut-outs: either one rounded card, or an
 * oval above a narrower rounded box. Each draw fills the view with the scrim color, punches the
 * shape out with SRC_OUT painting, and stores the cut-outs' bounding box, clamped to the canvas,
 * in previewAreaRect. The setters do not invalidate the view, so a new shape or transparency shows
 * at the next draw.
 */
package kyc.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.sticky.Colors;
import app.sticky.Dimens;
import app.math.MathUtils;
import app.util.DpUtils;
import hooks.PatchHooks;
import kotlin.jvm.internal.Intrinsics;

public final class CameraOverlayView extends View {
    public final Paint overlayPaint = new Paint();
    public final RectF overlayRect = new RectF();
    /**
     * SRC_OUT writes the source scaled by one minus the existing alpha. A shape drawn over the
     * scrim therefore replaces the scrim's pixels instead of blending over them.
     */
    public final PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);

    public RectF previewAreaRect = new RectF();

    public ShapeType shapeType = ShapeType.CARD_BORDERED;

    public boolean transparent = true;

    public enum ShapeType {
        CARD_BORDERED, PROFILE_BORDERED, NONE
    }

    public CameraOverlayView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, null, (defStyleRes & 4) != 0 ? 0 : defStyle);
        // The software layer gives this view its own bitmap, so the cut-outs clear the scrim there
        // and let the preview below show through.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing is skipped entirely when the hook handles this call.
        if (PatchHooks.isIntercepted(new Object[]{canvas}, null)) {
            return;
        }
        Intrinsics.checkNotNull(canvas);
        if (getShapeType() != ShapeType.NONE) {
            Paint paint = this.overlayPaint;
            paint.setColor(Colors.scrim);
            // 102 of 255 is 40% opacity; 255 makes the mask fully opaque.
            paint.setAlpha(this.transparent ? 102 : 255);
            this.overlayRect.set(0.0f, 0.0f, getWidth(), getHeight());
            canvas.drawRect(this.overlayRect, this.overlayPaint);
        }
        // Ordinal 0 is CARD_BORDERED and 1 is PROFILE_BORDERED; NONE draws nothing at all.
        int ordinal = getShapeType().ordinal();
        if (ordinal == 0) {
            // Card geometry: 4% side margins, top at 26% of the height, and height 0.654 of the
            // width. On a 1000 by 2000 canvas that gives left 40, right 960, top 520 and bottom
            // 920 × 0.654 + 520 = 1121.68.
            double canvasWidth = canvas.getWidth() * 0.04d;
            double canvasWidth2 = canvas.getWidth() - canvasWidth;
            double canvasHeight = canvas.getHeight() * 0.26d;
            double canvasHeight2 = ((canvasWidth2 - canvasWidth) * 0.654d) + canvasHeight;
            int borderWidth = DpUtils.dp(2);
            this.overlayPaint.setColor(Colors.foreground);
            this.overlayPaint.setXfermode(this.clearXfermode);
            RectF rectF = this.overlayRect;
            float left = (float) canvasWidth;
            float border = borderWidth;
            float top = (float) canvasHeight;
            float right = (float) canvasWidth2;
            float bottom = (float) canvasHeight2;
            // Each shape is drawn twice. The first pass is grown by the 2dp border and uses the
            // foreground color. The second is at exact size with color 0, whose zero alpha clears
            // the inside, so the first pass remains only in a border-wide ring.
            rectF.set(left - border, top - border, right + border, bottom + border);
            float radius = Dimens.cornerRadius;
            canvas.drawRoundRect(this.overlayRect, radius, radius, this.overlayPaint);
            this.overlayPaint.setColor(0);
            this.overlayPaint.setXfermode(this.clearXfermode);
            this.overlayRect.set(left, top, right, bottom);
            canvas.drawRoundRect(this.overlayRect, radius, radius, this.overlayPaint);
            updatePreviewArea(canvas, canvasWidth, canvasHeight, canvasWidth2, canvasHeight2);
            return;
        }
        if (ordinal != 1) {
            return;
        }
        // Oval geometry: 18% side margins, top at 20.7% of the height, and height 1.04 of the
        // width. On 1000 by 2000 that gives 180, 414, 820 and a bottom of 640 × 1.04 + 414 =
        // 1079.6.
        double canvasWidth3 = canvas.getWidth() * 0.18d;
        double canvasWidth4 = canvas.getWidth() - canvasWidth3;
        double canvasHeight3 = canvas.getHeight() * 0.207d;
        double canvasWidth5 = ((canvasWidth4 - canvasWidth3) * 1.04d) + canvasHeight3;
        int borderWidth = DpUtils.dp(2);
        this.overlayPaint.setColor(Colors.foreground);
        this.overlayPaint.setXfermode(this.clearXfermode);
        RectF rectF2 = this.overlayRect;
        float ovalLeft = (float) canvasWidth3;
        float border = borderWidth;
        float ovalTop = (float) canvasHeight3;
        float ovalRight = (float) canvasWidth4;
        float ovalBottom = (float) canvasWidth5;
        rectF2.set(ovalLeft - border, ovalTop - border, ovalRight + border, ovalBottom + border);
        canvas.drawOval(this.overlayRect, this.overlayPaint);
        this.overlayPaint.setColor(0);
        this.overlayPaint.setXfermode(this.clearXfermode);
        this.overlayRect.set(ovalLeft, ovalTop, ovalRight, ovalBottom);
        canvas.drawOval(this.overlayRect, this.overlayPaint);
        // Box geometry: 26% side margins, a gap of 3.8% of the height under the oval, and height
        // 0.6 of the width. On 1000 by 2000 the top is 1079.6 + 76 = 1155.6 and the bottom is
        // 1155.6 + 288 = 1443.6.
        double canvasWidth6 = canvas.getWidth() * 0.26d;
        double canvasWidth7 = canvas.getWidth() - canvasWidth6;
        double canvasHeight4 = canvas.getHeight() * 0.038d;
        double boxTopEdge = canvasWidth5 + canvasHeight4;
        double boxBottomEdge = boxTopEdge + ((canvasWidth7 - canvasWidth6) * 0.6d);
        this.overlayPaint.setColor(Colors.foreground);
        this.overlayPaint.setXfermode(this.clearXfermode);
        RectF rectF3 = this.overlayRect;
        float boxLeft = (float) canvasWidth6;
        float boxTop = (float) boxTopEdge;
        float boxRight = (float) canvasWidth7;
        float boxBottom = (float) boxBottomEdge;
        rectF3.set(boxLeft - border, boxTop - border, boxRight + border, boxBottom + border);
        float radius = Dimens.cornerRadius;
        canvas.drawRoundRect(this.overlayRect, radius, radius, this.overlayPaint);
        this.overlayPaint.setColor(0);
        this.overlayPaint.setXfermode(this.clearXfermode);
        this.overlayRect.set(boxLeft, boxTop, boxRight, boxBottom);
        canvas.drawRoundRect(this.overlayRect, radius, radius, this.overlayPaint);
        // The area spans both shapes, giving 180, 414, 820, 1443.6 in that example; the 2dp border
        // is left out.
        updatePreviewArea(canvas, Math.min(canvasWidth3, canvasWidth6), canvasHeight3, Math.max(canvasWidth4, canvasWidth7), boxBottomEdge);
    }

    /**
     * Each edge is clamped into the canvas. On a 2000 by 1000 canvas the card bottom of 1840 ×
     * 0.654 + 260 = 1463.36 is stored as 1000.
     */
    public final void updatePreviewArea(Canvas canvas, double left, double top, double right, double bottom) {
        double canvasWidth = canvas.getWidth();
        double canvasHeight = canvas.getHeight();
        this.previewAreaRect.set((float) MathUtils.coerceIn(left, 0.0d, canvasWidth), (float) MathUtils.coerceIn(top, 0.0d, canvasHeight), (float) MathUtils.coerceIn(right, 0.0d, canvasWidth), (float) MathUtils.coerceIn(bottom, 0.0d, canvasHeight));
    }

    public final RectF getPreviewAreaRect() {
        return this.previewAreaRect;
    }

    public final ShapeType getShapeType() {
        return this.shapeType;
    }

    public final void setShapeType(ShapeType shapeType) {
        Intrinsics.checkNotNullParameter(shapeType, "<set-?>");
        this.shapeType = shapeType;
    }

    public final void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }
}

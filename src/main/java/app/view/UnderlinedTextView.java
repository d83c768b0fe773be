/*
 * Text view that draws an underline beneath each laid-out line after the text itself, in the text
 * colour unless the AbstractTextView attributes give another colour. An underlineStyle of 0 draws
 * nothing, 2 draws dashes on a software layer, and any other value draws a solid line.
 * updateUnderline changes style and colour together and re-applies the effect. The view also
 * reports window visibility to an optional listener, takes focus on touch-down when it is
 * clickable and selectable, and holds a typography token.
 */
package app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util.DpUtils;

import component.Styleables;

import typography.TypographyToken;

@SuppressWarnings("NullableProblems")
public class UnderlinedTextView extends AppCompatTextView {
    public final Paint underlinePaint;
    /**
     * Pixel sizes converted once from dp: a 1dp stroke, and dashes of 3dp on and 2dp off.
     */
    public final float underlineStrokeWidth = DpUtils.dpToPx(1);
    public final float dashOn = DpUtils.dpToPx(3);
    public final float dashOff = DpUtils.dpToPx(2);

    /**
     * 0 means no underline and 2 means dashed; onDraw and updateUnderlineEffect treat any other
     * value as a solid line.
     */
    public int underlineStyle;

    public TypographyToken typographyToken;

    public Function1<? super Boolean, Unit> windowVisibilityListener;

    public UnderlinedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        underlinePaint = new Paint();
        underlinePaint.setColor(getCurrentTextColor());
        underlinePaint.setStyle(Paint.Style.STROKE);
        underlinePaint.setStrokeWidth(underlineStrokeWidth);
        underlinePaint.setAntiAlias(true);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.AbstractTextView);
            try {
                // Attribute 0 is the colour, which defaults to the current text colour. Attribute
                // 1 is the style, which defaults to 0, meaning no underline.
                setUnderlineColor(typedArray.getColor(0, getCurrentTextColor()));
                underlineStyle = typedArray.getInt(1, 0);
            } finally {
                typedArray.recycle();
            }
        }

        // This runs whether or not attributes were given, so the paint's effect matches the style
        // from the start.
        updateUnderlineEffect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (underlineStyle == 0) {
            return;
        }

        int paddingLeft = getPaddingLeft();

        float lineSpacing = 0;
        if (getLineCount() > 1) {
            // The extra gap the spacing multiplier adds to each line: a 40px line height with a
            // multiplier of 1.5 gives 20px. A multiplier of 0 or below counts as 1 and gives 0.
            // Single-line text skips this and keeps 0.
            lineSpacing = getLineHeight() * ((getLineSpacingMultiplier() > 0 ? getLineSpacingMultiplier() : 1) - 1);
        }

        // Half the stroke is lifted so the whole stroke sits above the computed bottom.
        float strokeWidthOffset = 0.5f * underlineStrokeWidth;

        int lineCount = getLineCount();
        for (int lineNumber = 0; lineNumber < lineCount; ++lineNumber) {
            Layout layout = getLayout();
            if (layout != null) {
                Drawable leftCompoundDrawable = getCompoundDrawables()[0];
                Drawable rightCompoundDrawable = getCompoundDrawables()[2];
                boolean leftDrawableExists = leftCompoundDrawable != null;
                boolean rightDrawableExists = rightCompoundDrawable != null;

                float lineLeft = layout.getLineLeft(lineNumber) + (float) paddingLeft;
                float lineRight = layout.getLineRight(lineNumber) + (float) (getCompoundPaddingLeft() + getCompoundPaddingRight()) - (float) getPaddingRight();
                // The last line has no spacing below it, so only the earlier lines subtract the
                // gap.
                float lineSpacingMultiplier = lineNumber < getLineCount() - 1 ? lineSpacing : 0f;
                float bottomWithoutPadding;
                // With a left or right compound drawable, every line's underline uses the
                // drawable's bottom, so on multi-line text all the underlines land at the same
                // height.
                if (leftDrawableExists) {
                    bottomWithoutPadding = compoundDrawableBottom(leftCompoundDrawable);
                } else if (rightDrawableExists) {
                    bottomWithoutPadding = compoundDrawableBottom(rightCompoundDrawable);
                } else {
                    bottomWithoutPadding = (float) (layout.getLineBottom(lineNumber)) + (float) getPaddingTop() - lineSpacingMultiplier;
                }

                if (canvas != null) {
                    float drawingLineY = bottomWithoutPadding - strokeWidthOffset;
                    canvas.drawLine(lineLeft, drawingLineY, lineRight, drawingLineY, underlinePaint);
                }
            }
        }
    }

    private void setUnderlineColor(int underlineColor) {
        underlinePaint.setColor(underlineColor);
    }

    private float compoundDrawableBottom(Drawable drawable) {
        // The drawable is taken as centred in the space between the compound paddings. With height
        // 100, paddings of 10 and 10 and a 40px drawable, vspace is 80 and the bottom is 10 + 20 +
        // 40 = 70, plus the scroll offset. The half-gap uses integer division.
        int vspace = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        int height = drawable.getBounds().height();
        return (float) (getScrollY() + getCompoundPaddingTop() + (vspace - height) / 2 + height);
    }

    public final void updateUnderline(int underlineStyle, int underlineColor) {
        // An unchanged style and colour skip the effect update and the layout request.
        if (underlineStyle == this.underlineStyle && underlineColor == getUnderlineColor()) {
            return;
        }

        this.underlineStyle = underlineStyle;
        setUnderlineColor(underlineColor);
        updateUnderlineEffect();
        requestLayout();
    }

    public final void updateUnderlineEffect() {
        // The dashed style switches to a software layer along with the dash effect. Any other
        // style restores the default layer and a plain stroke.
        if (this.underlineStyle == 2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            underlinePaint.setPathEffect(new DashPathEffect(new float[]{dashOn, dashOff}, 0));
            return;
        }

        setLayerType(View.LAYER_TYPE_NONE, null);
        underlinePaint.setPathEffect(null);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        boolean touchStart = event != null && event.getAction() == MotionEvent.ACTION_DOWN;
        // Focus is requested only on ACTION_DOWN and only for clickable, selectable text. The
        // event still goes to the superclass in every case.
        if (touchStart && hasOnClickListeners() && isTextSelectable()) {
            requestFocus();
        }
        return super.onTouchEvent(event);
    }

    @SuppressWarnings("unchecked")
    public final Function1<Boolean, Unit> getWindowVisibilityChangedListener() {
        return (Function1<Boolean, Unit>) this.windowVisibilityListener;
    }

    public final void setWindowVisibilityChangedListener(Function1<? super Boolean, Unit> windowVisibilityChangedListener) {
        this.windowVisibilityListener = windowVisibilityChangedListener;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        Function1<? super Boolean, Unit> listener = this.windowVisibilityListener;
        if (listener != null) {
            // The listener gets true only for VISIBLE, and it runs before the superclass handles
            // the change.
            listener.invoke(visibility == View.VISIBLE);
        }
        super.onWindowVisibilityChanged(visibility);
    }

    public final int getUnderlineColor() {
        return underlinePaint.getColor();
    }

    public final int getUnderlineStyle() {
        return this.underlineStyle;
    }

    public final void setTypographyToken$lib_component_release(TypographyToken typographyToken) {
        this.typographyToken = typographyToken;
    }

    public final TypographyToken getTypographyToken$lib_component_release() {
        return this.typographyToken;
    }
}

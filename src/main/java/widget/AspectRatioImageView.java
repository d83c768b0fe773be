/*
 * Image view that can derive its height from its measured width: after the normal measure, an
 * enabled view sets its height to width divided by aspectRatio. Both values start from styled
 * attributes, and the setters request a new layout only when a change can affect measuring. An
 * optional listener learns whether the window became visible.
 */
package widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.rensavan.android.lib.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AspectRatioImageView extends AppCompatImageView {

    public float aspectRatio;
    public boolean aspectRatioEnabled;
    public Function1<? super Boolean, Unit> windowVisibilityChangedListener;

    public AspectRatioImageView(Context context) {
        this(context, null, 2);
    }

    public AspectRatioImageView(Context context, AttributeSet attributeSet, int mask) {
        super(context, null);
        // Index 0 is read as the ratio with default 1.0 and index 1 as the enabled flag with
        // default false; recycle returns the array for reuse.
        TypedArray attributes = context.obtainStyledAttributes(null, R.styleable.AspectRatioImageView);
        // The ratio is set while the flag is still false, so it requests no layout; the flag
        // setter that follows requests one if it turns the flag on.
        setAspectRatio(attributes.getFloat(0, 1.0f));
        setAspectRatioEnabled(attributes.getBoolean(1, false));
        attributes.recycle();
    }

    public final float getAspectRatio() {
        return this.aspectRatio;
    }

    public final boolean getAspectRatioEnabled() {
        return this.aspectRatioEnabled;
    }

    public final Function1<Boolean, Unit> getWindowVisibilityChangedListener() {
        return (Function1<Boolean, Unit>) this.windowVisibilityChangedListener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!this.aspectRatioEnabled) {
            return;
        }
        // Example: width 300 with ratio 1.5 gives height 200; the float result is truncated, and a
        // ratio of 0 gives infinity, which the int cast turns into Integer.MAX_VALUE.
        setMeasuredDimension(getMeasuredWidth(), (int) (((float) getMeasuredWidth()) / this.aspectRatio));
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        Function1<? super Boolean, Unit> listener = this.windowVisibilityChangedListener;
        if (listener != null) {
            // Visibility 0 is View.VISIBLE, so the listener gets true only then and false for
            // INVISIBLE or GONE, before the superclass handles the change.
            listener.invoke(Boolean.valueOf(visibility == 0));
        }
        super.onWindowVisibilityChanged(visibility);
    }

    public final void setAspectRatio(float ratio) {
        boolean unchanged = true;
        if (this.aspectRatio != ratio) {
            unchanged = false;
        }
        if (!unchanged) {
            this.aspectRatio = ratio;
            // While the flag is off the ratio plays no part in measuring, so no layout is
            // requested; turning the flag on later triggers one.
            if (this.aspectRatioEnabled) {
                requestLayout();
            }
        }
    }

    public final void setAspectRatioEnabled(boolean enabled) {
        if (this.aspectRatioEnabled != enabled) {
            this.aspectRatioEnabled = enabled;
            requestLayout();
        }
    }

    public final void setWindowVisibilityChangedListener(Function1<? super Boolean, Unit> listener) {
        this.windowVisibilityChangedListener = listener;
    }
}

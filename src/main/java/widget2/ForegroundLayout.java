/*
 * ConstraintLayout that paints an optional foreground drawable over its children and keeps it
 * matched to the view's size, drawable state, touch hotspot and callbacks. setForegroundDrawable
 * attaches or detaches it, and the draw, size, state, hotspot and jump overrides keep it in step.
 * Instance state skips the usual per-child dispatch: the view saves only itself, and
 * ViewStateHelper carries the children's state inside that parcelable.
 */
package widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cache.ui.ViewStateHelper;

import kotlin.jvm.internal.Intrinsics;

public class ForegroundLayout
extends ConstraintLayout {
    public Drawable foreground;

    // Default-argument constructor: bit 2 of the mask resets the style attribute; attributes are passed as null
    public ForegroundLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // For example, mask 4 with defStyleAttr 5 passes 0 as the style, while mask 0 passes 5.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // The outline follows the view's rectangular bounds, which the platform uses for elevation
        // shadows and outline clipping.
        this.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> sparseArray) {
        // Only this view's own state is thawed; the children's state comes back through
        // onRestoreInstanceState, matching the freeze below.
        this.dispatchThawSelfOnly(sparseArray);
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> sparseArray) {
        this.dispatchFreezeSelfOnly(sparseArray);
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // super.draw paints the background and children first, so the foreground ends up on top.
        super.draw(canvas);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            drawable.setHotspot(x, y);
        }
    }

    @Override
    public void drawableStateChanged() {
        // The net effect is that setState runs only when a foreground exists and is stateful; a
        // null or stateless foreground is left alone.
        update: {
            Drawable drawable;
            boolean isStateful;
            check: {
                super.drawableStateChanged();
                isStateful = false;
                drawable = this.foreground;
                if (drawable == null) break update;
                if (!drawable.isStateful()) break check;
                isStateful = true;
            }
            if (!isStateful) break update;
            drawable = this.foreground;
            if (drawable != null) {
                drawable.setState(this.getDrawableState());
            }
        }
    }

    public final Drawable getForegroundDrawable() {
        return this.foreground;
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Returning false lets the framework skip an offscreen buffer when alpha is applied.
        return false;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.foreground;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(ViewStateHelper.restoreChildrenState(this, parcelable));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        return ViewStateHelper.saveChildrenState(this, parcelable);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            // The bounds always span the whole view, so a resize stretches the foreground again.
            drawable.setBounds(0, 0, width, height);
        }
    }

    public final void setForegroundDrawable(Drawable drawable) {
        Drawable previous = this.foreground;
        if (!Intrinsics.areEqual((Object)previous, (Object)drawable)) {
            if (previous != null) {
                // The old drawable is detached so it can no longer invalidate or schedule
                // animations on this view.
                previous.setCallback(null);
                this.unscheduleDrawable(previous);
            }
            this.foreground = drawable;
            if (drawable != null) {
                // Before the first layout the width and height are 0, which gives empty bounds
                // until onSizeChanged corrects them.
                drawable.setBounds(0, 0, this.getWidth(), this.getHeight());
                // Without this, a layout flagged willNotDraw skips draw and the foreground never
                // shows.
                this.setWillNotDraw(false);
                // The callback sends the drawable's invalidate and scheduling requests here, where
                // verifyDrawable accepts them.
                drawable.setCallback((Drawable.Callback)this);
                if (drawable.isStateful()) {
                    drawable.setState(this.getDrawableState());
                }
            } else {
                this.setWillNotDraw(true);
            }
            this.invalidate();
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        Intrinsics.checkNotNullParameter((Object)who, "who");
        boolean verified = super.verifyDrawable(who);
        // A drawable is accepted when super knows it or when it is the current foreground;
        // anything else returns false.
        if (!(verified || Intrinsics.areEqual((Object)who, (Object)this.foreground))) {
            verified = false;
        } else {
            verified = true;
        }
        return verified;
    }
}

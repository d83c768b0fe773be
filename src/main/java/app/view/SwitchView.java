/*
 * Switch whose track width can be set in code or through the SwitchViewBase attribute, with a
 * default of 48dp converted to pixels. A change of width requests a new layout. Every measure pass
 * then pushes the width into SwitchCompat by reflection.
 */
package app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;

import java.lang.reflect.Field;

import androidx.appcompat.widget.SwitchCompat;

import app.util.DpUtils;

import component.Styleables;

public class SwitchView extends SwitchCompat {
    public int trackWidth = DpUtils.dpToPx(48);

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.SwitchViewBase);
            try {
                // The value is read as a plain integer rather than a dimension, so it is stored in
                // the same pixel units as the field with no density conversion. The current width
                // is the default.
                setTrackWidth(typedArray.getInt(0, getTrackWidth()));
            } finally {
                typedArray.recycle();
            }
        }
    }

    public final void setTrackWidth(int width) {
        // An equal width returns early, which avoids a needless layout pass.
        if (trackWidth == width) return;
        trackWidth = width;
        requestLayout();
    }

    public final int getTrackWidth() {
        return trackWidth;
    }

    @Override
    @SuppressWarnings("JavaReflectionMemberAccess")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Null on and off texts are replaced by empty strings before the superclass measures.
        if (getTextOn() == null) setTextOn("");
        if (getTextOff() == null) setTextOff("");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // after measuring, the track width is written into a private field of SwitchCompat
        try {
            final Field trackWidthField = SwitchCompat.class.getDeclaredField("y");
            trackWidthField.setAccessible(true);
            trackWidthField.setInt(this, trackWidth);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A reflection failure is only logged, and the switch then keeps the track width the
            // superclass measured.
            Log.e("AbstractSwitchView", Log.getStackTraceString(e));
        }
    }
}

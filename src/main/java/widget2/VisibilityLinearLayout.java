/*
 * LinearLayout that reports window visibility changes to an optional listener as a Boolean and
 * offers a string-keyed map through SavedStateHolder. It saves itself and its children as one
 * parcelable via ViewStateHelper instead of the usual per-child dispatch.
 */
package widget2;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import app.cache.ui.ViewStateHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class VisibilityLinearLayout
extends LinearLayout
implements SavedStateHolder {
    /**
     * LinkedHashMap keeps insertion order, and getSavedState hands out this same instance, so
     * callers change it in place.
     */
    public final Map<String, Object> savedState = new LinkedHashMap<>();
    public Function1<? super Boolean, Unit> windowVisibilityListener;

    // Default-argument constructor: bit 2 of the mask resets the style attribute; attributes are passed as null
    public VisibilityLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Unlike the masked constructor, this one passes the attribute set through to LinearLayout.
     */
    public VisibilityLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> sparseArray) {
        this.dispatchThawSelfOnly(sparseArray);
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> sparseArray) {
        this.dispatchFreezeSelfOnly(sparseArray);
    }

    @Override
    public Map<String, Object> getSavedState() {
        return this.savedState;
    }

    /**
     * The stored listener accepts any supertype of Boolean, so this cast is unchecked.
     */
    public final Function1<Boolean, Unit> getWindowVisibilityChangedListener() {
        return (Function1<Boolean, Unit>)this.windowVisibilityListener;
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
    public void onWindowVisibilityChanged(int visibility) {
        Function1 function1 = this.windowVisibilityListener;
        if (function1 != null) {
            // Only 0, which is View.VISIBLE, gives true; INVISIBLE and GONE give false. The
            // listener runs before super handles the change.
            function1.invoke(visibility == 0);
        }
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Passing null removes the listener, after which visibility changes are not reported.
     */
    public final void setWindowVisibilityChangedListener(Function1<? super Boolean, Unit> function1) {
        this.windowVisibilityListener = function1;
    }
}

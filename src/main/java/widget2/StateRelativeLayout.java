/*
 * RelativeLayout that saves and restores state as one unit: the usual per-child dispatch is
 * replaced by saving only this view, and ViewStateHelper folds the children's state into that
 * single parcelable.
 */
package widget2;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.RelativeLayout;

import app.cache.ui.ViewStateHelper;

public class StateRelativeLayout
extends RelativeLayout {
    // Default-argument constructor: bit 2 of the mask resets the style attribute; attributes are passed as null
    public StateRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Mask 4 with defStyleAttr 5 passes 0 as the style; mask 0 passes 5.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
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
    public void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(ViewStateHelper.restoreChildrenState(this, parcelable));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        // The helper receives super's parcelable and its result is what gets saved, so restore
        // hands super the helper's result rather than the raw parcelable.
        return ViewStateHelper.saveChildrenState(this, parcelable);
    }
}

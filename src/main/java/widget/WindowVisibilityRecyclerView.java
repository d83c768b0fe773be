/*
 * RecyclerView that reports window visibility changes to an optional listener as a boolean, true
 * only for View.VISIBLE, before passing the change to the superclass.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WindowVisibilityRecyclerView extends RecyclerView {

    public Function1<? super Boolean, Unit> windowVisibilityChangedListener;

    public WindowVisibilityRecyclerView(Context context) {
        // Mask 6 sets bits 2 and 4, so the full constructor falls back to its defaults, including
        // a defStyleAttr of 0.
        this(context, null, 0, 6);
    }

    public WindowVisibilityRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        // Bit 4 of the mask replaces defStyleAttr with 0, and the superclass always receives null
        // as its attribute set.
        super(context, null, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final Function1<Boolean, Unit> getWindowVisibilityChangedListener() {
        return (Function1<Boolean, Unit>) this.windowVisibilityChangedListener;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        Function1<? super Boolean, Unit> listener = this.windowVisibilityChangedListener;
        if (listener != null) {
            listener.invoke(Boolean.valueOf(visibility == 0));
        }
        super.onWindowVisibilityChanged(visibility);
    }

    public final void setWindowVisibilityChangedListener(Function1<? super Boolean, Unit> listener) {
        this.windowVisibilityChangedListener = listener;
    }
}

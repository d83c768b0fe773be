/*
 * Hosts one full-width, wrap-content relative layout as a component's view and lets a caller fill
 * it through a short-lived RelativeLayoutHelper.
 */
package app.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import app.component.RelativeLayoutHelper;
import app.ui.ContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import widget2.StateRelativeLayout;

public class BindingHolder extends ContainerComponent {
    public final StateRelativeLayout container;

    public BindingHolder(Context context) {
        StateRelativeLayout widget = new StateRelativeLayout(context, null, 0, 6);
        widget.setClipToPadding(false);
        widget.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        this.container = widget;
    }

    @Override
    public View getView() {
        return this.container;
    }

    /**
     * Runs content once with a helper wrapped around the container; after it returns, the helper's
     * view cache is emptied and set to null, and a cache that was never created is skipped.
     */
    public final void bindWith(Function1<? super RelativeLayoutHelper, Unit> content) {
        RelativeLayoutHelper holder = new RelativeLayoutHelper(this.container);
        content.invoke(holder);
        // drop the views looked up while binding
        HashMap<Integer, View> viewCache = holder.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
        holder.viewCache = null;
    }
}

/*
 * Zero-argument factory given to LoadingButton's Lazy. It creates the button's
 * SavedStateFrameLayout and adds the label first and the loading indicator second, so the
 * indicator draws above the label. It then centers both children and returns the frame.
 */
package fab;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import functions.Action;

import kotlin.jvm.internal.Lambda;

import widget2.SavedStateFrameLayout;

import app.cache.ui.ViewStateHelper;

public final class LoadingLayoutFactory extends Lambda implements Action {

    public final Context context;
    public final LoadingButton button;

    public LoadingLayoutFactory(Context context, LoadingButton button) {
        super(0);
        this.context = context;
        this.button = button;
    }

    @Override
    public Object invoke() {
        FrameLayout container = new SavedStateFrameLayout(this.context, null, 0, 6);
        LoadingButton loadingButton = this.button;
        container.addView(loadingButton.label);
        container.addView(loadingButton.loadingIndicator);
        ViewStateHelper.setChildrenGravity(container, Gravity.CENTER);
        return container;
    }
}

/*
 * A surface that adds nothing to its base class except a binding tag of "background" set in the
 * constructor; both state factories return a new, empty BackgroundState.
 */
package app.ui.layout;

import android.content.Context;

import app.util.AppUtils;

import carousel.base.BaseSurface;

public final class BackgroundContainer extends BaseSurface {
    public static final class BackgroundState extends BaseSurface.BaseState {
    }

    @Override
    public Object createState() {
        return new BackgroundState();
    }

    @Override 
    public BaseSurface.BaseState createStateCopy() {
        return new BackgroundState();
    }

    public BackgroundContainer(Context context) {
        super(context);
        AppUtils.setBindingTag(this, "background");
    }
}

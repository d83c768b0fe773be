/*
 * Declares three calls. createView gets the layout id, the inflater and the parent container and
 * returns the root view; onViewReady and releaseViews take and return nothing.
 */
package app.customview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen that builds and releases its own views instead of inflating its layout as is
 * (app.core.base.BaseFragment asks it at each step of the view's life).
 */
public interface CustomViewProvider {
    View createView(int layoutResId, LayoutInflater inflater, ViewGroup container);

    void onViewReady();

    void releaseViews();
}

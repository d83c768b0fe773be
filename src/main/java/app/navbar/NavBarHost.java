/*
 * Contract for a nav bar host: it inflates its view from a layout id, shows or hides it with
 * animation, resets, and exposes its item's holder.
 */
package app.navbar;

import android.view.LayoutInflater;

import android.view.View;

import android.view.ViewGroup;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface NavBarHost<M extends NavBarItem> {
    void setVisibleAnimated(boolean visible, Function1<? super View, Unit> listener);

    View createView(View view, LayoutInflater layoutInflater, ViewGroup parent, boolean attach);

    int getLayoutId();

    void reset();

    NavBarHolder<M> getHolder();
}

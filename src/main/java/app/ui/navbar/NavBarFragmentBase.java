/*
 * Mixin interface that wraps a fragment's content view in a shared nav-bar layout and controls a
 * debug label showing the screen's name. createView inflates the content and hands it to
 * attachNavBar, which hides the host activity's status bar, builds the nav-bar model once from the
 * holder's factory, gives the content the layout id, and adds content and nav-bar component to
 * contentContainerParent. The built model is kept in the holder and reused on later attaches until
 * reset clears it. The default methods mainly delegate to static methods in NavBarHelper.
 */
package app.ui.navbar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.sticky.StickyHeaderKt;
import app.host.StatusBarHost;
import app.navbar.NavBarHolder;
import app.navbar.NavBarHost;
import app.registration.UtilsKt;
import app.ui.ContainerComponent;

import com.quadenex.android.R;
import com.rensavan.android.lib.browser.ClickDispatchListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface NavBarFragmentBase<M extends NavBarModel> extends NavBarHost<M> {
    /**
     * Returns the nav-bar base view that wraps the inflated content, not the content itself.
     */
    @SuppressLint("ResourceType")
    default View createView(int layout, LayoutInflater inflater, ViewGroup container) { return NavBarHelper.createNavBar(this, layout, inflater, container); }

    @Override
    default View createView(View view, LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Goes through attachNavBar, so an implementer that overrides attachNavBar changes both
        // createView paths.
        return attachNavBar(view, inflater, container, attachToRoot);
    }

    /** The id of the view that holds the screen's content under the nav bar. */
    default int getContentContainerId() {
        // Always R.id.contentContainer, whatever fragment implements this.
        return NavBarHelper.getContentContainerId(this);
    }

    /** The content view takes this id when the nav bar is attached. */
    @Override
    default int getLayoutId() {
        // attachNavBar reads this value to set the content view's id, so overriding
        // getContentContainerId changes the id the content receives.
        return getContentContainerId();
    }

    /** Shows or hides the debug label with the screen's name (base.BaseFragment hides it). */
    @Override
    default void setVisibleAnimated(boolean visible, Function1<? super View, Unit> listener) {
        NavBarHelper.showDebugScreenName(this, visible, listener);
    }

    /** Drops the built nav bar, so that the next attach builds it again from the holder's factory. */
    @Override
    default void reset() {
        getHolder().instance = null;
    }

    /**
     * Wrapping step shared by both createView overloads; attachToRoot is passed on to the helper
     * unchanged.
     */
    default View attachNavBar(View view, LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return NavBarHelper.attachNavBar(this, view, inflater, container, attachToRoot);
    }

    /**
     * Static implementations behind the interface defaults; each takes the implementing fragment
     * as its first argument.
     */
    final class NavBarHelper {
        public static <M extends NavBarModel> void showDebugScreenName(NavBarFragmentBase<M> navBarFragmentBase, boolean show, Function1<? super View, Unit> onClick) {
            Activity activity = StickyHeaderKt.asFragment(navBarFragmentBase).getActivity();
            TextView debugScreenName;
            // Without an activity there is no label to find, so both show and hide do nothing.
            if (activity == null) {
                debugScreenName = null;
            } else {
                debugScreenName = (TextView) activity.findViewById(R.id.debugScreenName);
            }

            // Showing sets View.VISIBLE (0) and rewrites the text and listener on each call; a
            // null onClick clears any listener set before.
            if (show) {
                if (debugScreenName != null) {
                    debugScreenName.setVisibility(0);
                    debugScreenName.setText(UtilsKt.debugTitle(StickyHeaderKt.asFragment(navBarFragmentBase)));
                    debugScreenName.setOnClickListener(onClick != null ? new ClickDispatchListener(onClick, 2) : null);
                }
            } else if (debugScreenName != null && debugScreenName.getVisibility() != 8) {
                // Hides with View.GONE (8) only when the label is not already gone, so repeated
                // hide calls skip setVisibility.
                debugScreenName.setVisibility(8);
            }
        }

        /**
         * A null content view or inflater throws at the start, and requireActivity throws when the
         * fragment has no activity, so attaching needs an attached fragment.
         */
        public static <M extends NavBarModel> View attachNavBar(NavBarFragmentBase<M> navBarFragmentBase, View view, LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
            Intrinsics.checkNotNullParameter(view, "content");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            FragmentActivity activityCore = StickyHeaderKt.asFragment(navBarFragmentBase).requireActivity();
            Intrinsics.checkNotNullExpressionValue(activityCore, "fragment.requireActivity()");

            // Activities implementing StatusBarHost get their status bar set to View.GONE on each
            // attach; other activities are left as they are.
            if (activityCore instanceof StatusBarHost) {
                ((StatusBarHost) activityCore).getStatusBar().setVisibility(8);
            }

            // Create the nav bar model lazily from the holder's factory
            NavBarHolder<M> holder = navBarFragmentBase.getHolder();
            // The model is built only on the first attach after creation or reset; later attaches
            // reuse the same instance. With neither an instance nor a factory, instance stays null
            // here.
            if (holder.instance == null) {
                Function1<? super Context, ? extends M> factory = holder.factory;
                if (factory != null) {
                    // The factory receives the activity as its Context.
                    holder.instance = factory.invoke(activityCore);
                }
            }

            // Reads the component of the cached model; asStateHolder by default casts the model
            // itself to StatefulContainerComponent.
            ContainerComponent parentContainer = navBarFragmentBase.getHolder().getInstanceOrThrow().asStateHolder().component;
            // Inflated without attaching to container, so the caller decides where the returned
            // base view goes.
            View base = inflater.inflate(R.layout.component_fragment_navbar_base, container, false);
            // A positive id that differs from getLayoutId only leads to a log entry; the next step
            // replaces it in every case.
            if (view.getId() > 0 && view.getId() != navBarFragmentBase.getLayoutId()) {
                Log.e("lib_component", "NavBarFragment: Parent view has a custom id, make sure to check again because the id will be re-set");
            }

            // The content always takes getLayoutId, so a lookup by that id finds the content
            // inside the base layout.
            view.setId(navBarFragmentBase.getLayoutId());
            ViewGroup contentParent;
            if (base == null) {
                contentParent = null;
            } else {
                contentParent = (ViewGroup) base.findViewById(R.id.contentContainerParent);
            }

            // If the base layout has no contentContainerParent, neither the content nor the
            // nav-bar component is added, and the base is returned without them.
            if (contentParent != null) {
                contentParent.addView(view, 0);
                StickyHeaderKt.addComponent(contentParent, navBarFragmentBase.getHolder().getInstanceOrThrow().asStateHolder(), 0, null);
            }

            Intrinsics.checkNotNullExpressionValue(base, "base");
            return base;
        }

        /**
         * Fixed id for every fragment; the argument is not read.
         */
        public static <M extends NavBarModel> int getContentContainerId(NavBarFragmentBase<M> navBarFragmentBase) {
            return R.id.contentContainer;
        }

        @SuppressLint("ResourceType")
        public static <M extends NavBarModel> View createNavBar(NavBarFragmentBase<M> navBarFragmentBase, int layout, LayoutInflater inflater, ViewGroup container) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // A positive layout picks the caller's layout; 0 or a negative value falls back to the
            // default, e.g. createView(0, ...) inflates cuan_fragment_base_navbar_recyclerview.
            View content = inflater.inflate(layout > 0 ? layout : R.layout.cuan_fragment_base_navbar_recyclerview, container, false);
            Intrinsics.checkNotNullExpressionValue(content, "content");
            // Calls the interface's attachNavBar, so an override there applies; attachToRoot is
            // true only for layout 0, and a negative layout gives false.
            return navBarFragmentBase.attachNavBar(content, inflater, container, layout == 0);
        }
    }
}

/*
 * Component whose view is a ViewGroup. removeAllChildren empties that view, and the static bridge
 * adds a child through StickyHeaderKt.addComponent, with the index and params defaulted by mask
 * bits. Both cast the view, so a view that is not a ViewGroup throws ClassCastException.
 */
package app.ui;

import android.view.ViewGroup;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.sticky.StickyHeaderKt;

public abstract class ContainerComponent extends Component {
    public final void removeAllChildren() {
        ((ViewGroup) getView2()).removeAllViews();
    }

    // Default-argument bridge: bit 2 defaults the index to -1, bit 4 the params to null.
    public static void addChildWithDefaults(ContainerComponent receiver, Component c, int index, ViewGroup.LayoutParams params, int mask, Object unused) {
        if ((mask & 0x2) != 0) {
            index = -1;
        }
        if ((mask & 0x4) != 0) {
            params = null;
        }
        Objects.requireNonNull(receiver);
        Intrinsics.checkNotNullParameter(c, "component");
        StickyHeaderKt.addComponent((ViewGroup) receiver.getView2(), c, index, params);
    }
}

/*
 * Wraps one vertical LinearLayout as a container component: the constructor builds and sets up the
 * layout, and both view getters return that same instance, so children added to layout are what
 * the host shows. Factory.instance is a one-argument function from Context to a new holder, which
 * a stateful component takes to build its root.
 */
package kyc.overlay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.ContainerComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A vertical LinearLayout as the root of the kyc overlay components, filling the width.
 */
public final class LinearHolder extends ContainerComponent {
    public final LinearLayout layout;

    public LinearHolder(Context context) {
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the layout takes the full width and the
        // height of its children.
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    }

    public View getView() {
        return layout;
    }

    public View getView2() {
        return layout;
    }

    public static final class Factory extends Lambda<LinearHolder> implements Function1<Context, LinearHolder> {
        public static final Factory instance = new Factory();

        public Factory() {
            super(1);
        }

        @Override
        public LinearHolder invoke(Context context) {
            return new LinearHolder(context);
        }
    }
}

/*
 * Extends the constraint container with a single content slot.
 */
package app.container;

import android.content.Context;

import app.ui.Component;
import app.ui.ContainerComponent;
import kotlin.jvm.functions.Function1;

/**
 * A constraint container; given a factory, it holds the one component the factory builds.
 */
public class ContainerView extends ContainerLayout {
    public Component content;

    public ContainerView(Context context) {
        super(context);
    }

    public ContainerView(Context context, Function1<? super Context, ? extends Component> factory) {
        super(context);
        // The factory gets this view's context, and the component it builds is kept in content and
        // added as a child with the default arguments. The one-argument constructor leaves content
        // null.
        this.content = factory.invoke(context);
        ContainerComponent.addChildWithDefaults(this, content, 0, null, 6, null);
    }
}

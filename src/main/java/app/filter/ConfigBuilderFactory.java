/*
 * Creates a view for a given Context: ComponentFactory builds the component, its background is set
 * to the shared ActionKeys color, and the component is returned as the function result.
 */
package app.filter;

import android.content.Context;

import app.redemption.ComponentFactory;
import app.sticky.ActionKeys;
import app.ui.Component;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigBuilderFactory extends Lambda implements Function1 {

    public ConfigBuilderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Component createView = ComponentFactory.createView(context, "context", context);
        createView.setBackgroundColor(ActionKeys.backgroundColor);
        return createView;
    }
}

/*
 * Creates a TitleBlockView for a Context, passing ContextViewFactoryRef.instance. It sets x16 for
 * both spacing values and returns the view.
 */
package app.form;

import android.content.Context;

import app.ui.block.TitleBlockView;
import app.ui.Component;
import app.ui.Spacing;

public final class DefaultAddressSheetBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Component component = new TitleBlockView(context, ContextViewFactoryRef.instance);
        Spacing x16 = Spacing.x16;
        component.setSpacing(x16, x16);
        return component;
    }

    public DefaultAddressSheetBuilder() {
        super(1);
    }
}

/*
 * Builds a CheckboxLabelView from the Android Context passed in and sets its margins before
 * returning it.
 */
package app.checkout.consent;

import android.content.Context;

import app.ui.Component;
import app.ui.Spacing;

public final class ContextSheetFactory extends kotlin.jvm.internal.Lambda<app.dropdown.CheckboxLabelView> implements kotlin.jvm.functions.Function1<Object, app.dropdown.CheckboxLabelView> {
    public ContextSheetFactory() {
        super(1);
    }

    @Override
    public app.dropdown.CheckboxLabelView invoke(Object o) {
        // The argument must be a Context; anything else throws ClassCastException here.
        Context context = (Context) o;
        app.dropdown.CheckboxLabelView component = new app.dropdown.CheckboxLabelView(context);
        Spacing x16 = Spacing.x16;
        // The x16 spacing goes to both the first and third margin arguments, with x0 second and
        // x12 fourth.
        component.updateMargins(x16, Spacing.x0, x16, Spacing.x12);
        return component;
    }
}

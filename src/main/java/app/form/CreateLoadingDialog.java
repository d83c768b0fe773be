/*
 * View factory that turns a Context into a DoubleTextFieldView with component defaults applied,
 * and returns that view.
 */
package app.form;

import android.content.Context;

import app.ui.Component;
import app.ui.Spacing;
import kyc.overlay.DoubleTextFieldView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateLoadingDialog extends Lambda implements Function1 {
    public CreateLoadingDialog() {
        super(1);
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        DoubleTextFieldView doubleTextFieldView = new DoubleTextFieldView(context);
        // Only the fourth argument, Spacing.x16, is given; the three nulls and flag 7 leave the
        // first three options at their defaults.
        Component.applyDefaults$default(doubleTextFieldView, null, null, null, Spacing.x16, 7, null);
        return doubleTextFieldView;
    }
}

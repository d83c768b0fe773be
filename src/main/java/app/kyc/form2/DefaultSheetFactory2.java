/*
 * Builds a new DoubleTextFieldView for the given context and returns it.
 */
package app.kyc.form2;

import android.content.Context;

import app.ui.Component;
import app.ui.Spacing;
import kyc.overlay.DoubleTextFieldView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultSheetFactory2 extends Lambda implements Function1 {

    public DefaultSheetFactory2() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        // A null context throws here, before the view is created.
        Intrinsics.checkNotNullParameter(context, "context");
        DoubleTextFieldView overlayList = new DoubleTextFieldView(context);
        // Only the fourth padding argument is set, to Spacing.x16; the other three are passed as
        // null.
        Component.setPadding$default(overlayList, null, null, null, Spacing.x16, 7, null);
        return overlayList;
    }
}

/*
 * Builds a list Component for a Context through ListFactoryKt.newList. It sets the spacing to x0
 * and x16 before returning, so every list made here carries that spacing, and each call creates a
 * fresh component.
 */
package app.registration;

import android.content.Context;
import app.information.ListFactoryKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;

public final class CenteredDialogFactory extends Lambda implements Function1 {

    public CenteredDialogFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Component newList = ListFactoryKt.newList(context, "context", context);
        newList.updateSpacing(Spacing.x0, Spacing.x16);
        return newList;
    }
}

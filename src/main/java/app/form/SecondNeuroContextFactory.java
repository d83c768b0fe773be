/*
 * Builds a TextFieldMV for the given Context through ListFactoryKt.buildList, then sets its
 * margins and returns it.
 */
package app.form;

import android.content.Context;
import app.information.ListFactoryKt;
import kotlin.jvm.functions.Function1;
import app.dropdown.TextFieldMV;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;

public final class SecondNeuroContextFactory extends Lambda implements Function1 {

    public SecondNeuroContextFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        TextFieldMV nomination = ListFactoryKt.buildList(context, "context", context);
        // Spacing.x16 is the only margin value given; the three before it in the call are null.
        Component.setMargins(nomination, null, null, null, Spacing.x16, 7, null);
        return nomination;
    }

}

/*
 * Factory that, given a Context, builds a text field list through ListFactoryKt.buildList. It
 * passes Spacing.x16 as the fourth spacing argument and returns the result.
 */
package app.kyc.form2;

import android.content.Context;

import app.dropdown.TextFieldMV;
import app.information.ListFactoryKt;
import app.ui.Component;
import app.ui.Spacing;

public final class KycSheetFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object o) {

        // A non-Context argument fails this cast.
        Context it = (Context) o;

        TextFieldMV textFieldMV = ListFactoryKt.buildList(it, "context",
                it);
        // The mask 7 leaves the first three spacing arguments at their defaults
        Component.setSpacing(textFieldMV, null, null,
                null, Spacing.x16, 7, null);
        return textFieldMV;
    }

    public KycSheetFactory() {
        super(1);
    }
}

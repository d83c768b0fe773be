/*
 * Creates a SeparatorView from a context, null-checking the first context with name as the label.
 */
package app.information;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.dialog.SeparatorView;

public final class CardFactoryKt {
    public static final SeparatorView buildCard(Context context, String name, Context context2) {
        // name is only the label used if context is null. The view is built from context2.
        Intrinsics.checkNotNullParameter(context, name);
        return new SeparatorView(context2);
    }
}

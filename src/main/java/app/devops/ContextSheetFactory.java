/*
 * Returns a fresh InfoBar built from the given Context each time it runs. A non-Context argument
 * fails the cast.
 */
package app.devops;

import android.content.Context;
import app.ui.infobar.InfoBar;

public final class ContextSheetFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ContextSheetFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        return new InfoBar(context);
    }
}

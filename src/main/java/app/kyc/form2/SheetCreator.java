/*
 * Builds a progress bar view for the given Context through
 * ProgressBarFactory.createProgressBarView and returns it unchanged.
 */
package app.kyc.form2;

import android.content.Context;

import app.devops.ProgressBarFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SheetCreator extends Lambda implements Function1 {
    public SheetCreator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ProgressBarFactory.createProgressBarView(context, "context", context);
    }
}

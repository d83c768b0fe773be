/*
 * A function reference to the VaNumberText constructor taking a Context; each invoke builds a new
 * VaNumberText, and callers share the single instance.
 */
package app.kyc.ui;

import android.content.Context;

import app.widget.VaNumberText;

public final class ResultViewFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ResultViewFactory instance = new ResultViewFactory();

    public ResultViewFactory() {
        super(1, VaNumberText.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return new VaNumberText(context);
    }
}

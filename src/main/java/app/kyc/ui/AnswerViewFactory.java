/*
 * A function reference to the TitleView constructor taking a Context; invoke builds a TitleView
 * with 0 as its second argument, and ProfileRiskBuilderFactory uses the shared INSTANCE.
 */
package app.kyc.ui;

import android.content.Context;

import app.ui.content.TitleView;

public final class AnswerViewFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final AnswerViewFactory INSTANCE = new AnswerViewFactory();

    public AnswerViewFactory() {
        super(1, TitleView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return new TitleView(context, 0);
    }
}

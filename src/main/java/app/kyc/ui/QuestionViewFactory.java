/*
 * A function reference to the QuestionView constructor that takes a Context; each invoke builds a
 * new QuestionView for the given context through the shared instance.
 */
package app.kyc.ui;

import android.content.Context;

import app.ui.widget.QuestionView;

public final class QuestionViewFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final QuestionViewFactory instance = new QuestionViewFactory();

    public QuestionViewFactory() {
        super(1, QuestionView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return new QuestionView(context);
    }
}

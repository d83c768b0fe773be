package app.kyc.ui;

import android.content.Context;

import app.widget.VaNumberText;

/**
 * Builds a VaNumberText from a Context.
 */
public final class ResultViewFactory extends mk.h_2 implements lk.l_2 {
    public static final ResultViewFactory INSTANCE = new ResultViewFactory();

    public ResultViewFactory() {
        super(1, VaNumberText.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        return new VaNumberText(context);
    }
}

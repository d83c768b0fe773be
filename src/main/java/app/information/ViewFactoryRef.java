package app.information;

import lk.l_2;
import app.coroutines.h_2;
import app.widget.VaNumberText;
import rg.f_2;

import android.content.Context;

/**
 * Singleton factory that builds a VaNumberText from a Context; ListBuilder passes it to
 * TitleBlockView.
 */
public final class ViewFactoryRef extends h_2 implements l_2 {
    public static final ViewFactoryRef INSTANCE = new ViewFactoryRef();

    public ViewFactoryRef() {
        super(1, VaNumberText.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        // Throws if the Context is null, naming it "p0".
        f_2.k(context, "p0");
        VaNumberText vaNumberText = new VaNumberText(context);
        return vaNumberText;
    }
}

package app.product2;

import android.content.Context;

import app.widget.VaNumberText;

/**
 * Function reference to the VaNumberText constructor; builds a new view per Context.
 */
public final class CreateCardViewFactory extends mk.h_2 implements lk.l_2 {
    public static final CreateCardViewFactory instance = new CreateCardViewFactory();

    public CreateCardViewFactory() {
        super(1, VaNumberText.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        rg.f_2.k(context, "p0");
        return new VaNumberText(context);
    }
}

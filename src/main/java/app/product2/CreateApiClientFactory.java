package app.product2;

import android.content.Context;

import app.widget.CaptionView;

/**
 * Function reference to the CaptionView constructor; one shared instance builds a new view per
 * Context.
 */
public final class CreateApiClientFactory extends mk.h_2 implements lk.l_2 {
    public static final CreateApiClientFactory instance = new CreateApiClientFactory();

    public CreateApiClientFactory() {
        super(1, CaptionView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        rg.f_2.k(context, "p0");
        return new CaptionView(context);
    }
}

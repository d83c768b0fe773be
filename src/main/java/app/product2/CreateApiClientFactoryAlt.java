package app.product2;

import android.content.Context;

import app.widget.CaptionView;

/**
 * Same CaptionView constructor reference as CreateApiClientFactory, kept as its own instance for
 * CreatePeriodView.
 */
public final class CreateApiClientFactoryAlt extends mk.h_2 implements lk.l_2 {
    public static final CreateApiClientFactoryAlt instance = new CreateApiClientFactoryAlt();

    public CreateApiClientFactoryAlt() {
        super(1, CaptionView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        rg.f_2.k(context, "p0");
        return new CaptionView(context);
    }
}

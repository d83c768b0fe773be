package app.details;

import android.content.Context;

import app.dropdown.DropAreaSingleView;

/**
 * Creates a new drop area view for the selfie row.
 */
public final class PhotoItemFactoryAlt extends mk.i_2 implements lk.l_2 {
    public PhotoItemFactoryAlt() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        rg.f_2.k(context, "context");
        return new DropAreaSingleView(context);
    }
}

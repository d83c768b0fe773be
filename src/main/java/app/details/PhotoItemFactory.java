package app.details;

import android.content.Context;

import app.dropdown.DropAreaSingleView;

/**
 * Creates a new drop area view for the identity card row.
 */
public final class PhotoItemFactory extends mk.i_2 implements lk.l_2 {
    public PhotoItemFactory() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        rg.f_2.k(context, "context");
        return new DropAreaSingleView(context);
    }
}

package app.devops;

import android.content.Context;

import widgets.CopyButton;

/**
 * Function reference to the CopyButton(Context) constructor. Each call of k builds a new
 * CopyButton.
 */
public final class StoreConstructorRef extends mk.h_2 implements lk.l_2 {
    public static final StoreConstructorRef instance = new StoreConstructorRef();

    public StoreConstructorRef() {
        super(1, CopyButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object k(Object o) {
        Context context = (Context) o;
        rg.f_2.k(context, "p0");
        return new CopyButton(context);
    }
}

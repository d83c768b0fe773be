package app.product2;

import android.content.Context;

import app.ui.button.SmallButton;

/**
 * Function reference to the SmallButton constructor; builds a new button per Context.
 */
public final class CreateRecyclerFactory extends mk.h_2 implements lk.l_2 {
    public static final CreateRecyclerFactory instance = new CreateRecyclerFactory();

    public CreateRecyclerFactory() {
        super(1, SmallButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        rg.f_2.k(context, "p0");
        return new SmallButton(context);
    }
}

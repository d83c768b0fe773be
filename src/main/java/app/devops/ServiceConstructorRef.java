package app.devops;

import android.content.Context;

import app.ui.button.SmallButton;

/**
 * Function reference to the SmallButton(Context) constructor. ToggleConfigFactory passes it into
 * its ContainerView.
 */
public final class ServiceConstructorRef extends mk.h_2 implements lk.l_2 {
    public static final ServiceConstructorRef instance = new ServiceConstructorRef();

    public ServiceConstructorRef() {
        super(1, SmallButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object k(Object o) {
        Context context = (Context) o;
        rg.f_2.k(context, "p0");
        return new SmallButton(context);
    }
}

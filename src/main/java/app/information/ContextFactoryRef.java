package app.information;

import android.content.Context;

import app.ui.button.PrimaryButton;
import lk.l_2;
import app.coroutines.h_2;

/**
 * Singleton factory that builds a PrimaryButton from a Context; CarouselBuilder hands it to
 * SingleActionView.
 */
public final class ContextFactoryRef extends h_2 implements l_2 {
    public static final ContextFactoryRef INSTANCE = new ContextFactoryRef();

    public ContextFactoryRef() {
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        // The Context is passed twice: once to be checked under the name "p0", once to build the
        // button.
        PrimaryButton buildButton = AssetAllocationModel.buildButton(context, "p0", context);
        return buildButton;
    }
}

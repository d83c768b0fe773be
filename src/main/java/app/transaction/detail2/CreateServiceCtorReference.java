package app.transaction.detail2;

import android.content.Context;
import lk.l_2;
import app.coroutines.h_2;
import rg.f_2;
import app.widget.VaNumberText;

/** Constructor reference to {@code VaNumberText(Context)}. */
public final class CreateServiceCtorReference extends h_2 implements l_2 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final CreateServiceCtorReference INSTANCE = new CreateServiceCtorReference();

    public CreateServiceCtorReference() {
        super(1, VaNumberText.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object k(Object o) {
        Context context = (Context) o;
        // Rejects a null context before constructing the view.
        f_2.k(context, "p0");
        return new VaNumberText(context);
    }
}

package app.kyc.ui;

import android.content.Context;

import app.ui.button.PrimaryButton;

/**
 * Builds a PrimaryButton from a Context for the secondary action slot.
 */
public final class SecondaryActionFactory extends mk.h_2 implements lk.l_2 {
    public static final SecondaryActionFactory INSTANCE = new SecondaryActionFactory();

    public SecondaryActionFactory() {
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        return new PrimaryButton(context);
    }
}

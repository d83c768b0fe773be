/*
 * A function reference to the PrimaryButton constructor that takes a Context; each invoke builds a
 * new PrimaryButton through the shared instance.
 */
package app.kyc.ui;

import android.content.Context;

import app.ui.button.PrimaryButton;

public final class SecondaryActionFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final SecondaryActionFactory instance = new SecondaryActionFactory();

    public SecondaryActionFactory() {
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return new PrimaryButton(context);
    }
}

/*
 * Singleton one-argument function that, given a context, returns what InformationFactory.create
 * builds from it. PaymentTrxViewFactory hands INSTANCE to SingleActionView as its inner-view
 * provider.
 */
package app.dana.payment;

import android.content.Context;

import app.information.InformationFactory;
import app.ui.button.PrimaryButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Constructor reference to PrimaryButton(Context)
public final class SecondaryProviderFactoryReference extends FunctionReferenceImpl implements Function1 {
    public static final SecondaryProviderFactoryReference INSTANCE = new SecondaryProviderFactoryReference();

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return InformationFactory.create(context, "p0", context);
    }

    public SecondaryProviderFactoryReference() {
        // invoke does not use the owner class, name or signature passed to the base; only the
        // arity of 1 matters for calls.
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}

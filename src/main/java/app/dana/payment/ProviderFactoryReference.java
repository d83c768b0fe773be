/*
 * Singleton one-argument function that, given a context, returns what ClientFactory.buildClient
 * builds from it. PaymentBrowserFactory hands INSTANCE to TextBlockView as its inner-view
 * provider.
 */
package app.dana.payment;

import android.content.Context;

import widgets.CounterView;
import app.devops.ClientFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Constructor reference to CounterView(Context)
public final class ProviderFactoryReference extends FunctionReferenceImpl implements Function1 {
    public static final ProviderFactoryReference INSTANCE = new ProviderFactoryReference();

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return ClientFactory.buildClient(context, "p0", context);
    }

    public ProviderFactoryReference() {
        // invoke never reads the owner class, name or signature given to the base here.
        super(1, CounterView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}

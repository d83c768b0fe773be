/*
 * A single shared function object that turns a Context into the card's root container by
 * delegating to ContainerViews.create.
 */
package app.campaign.ui;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import app.container.ContainerLayout;
import containers.ContainerViews;

// Constructor reference used by the card to create its root layout.
public final class SimpleProductCardViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final SimpleProductCardViewFactory INSTANCE = new SimpleProductCardViewFactory();

    public SimpleProductCardViewFactory() {
        super(1, ContainerLayout.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return ContainerViews.create(context, "p0", context);
    }
}

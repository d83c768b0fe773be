/*
 * View factory that, given a context, builds a SingleActionView whose inner view comes from
 * SecondaryProviderFactoryReference. It applies default component settings with Spacing.x8 in the
 * second spacing argument and Spacing.x16 in the fourth.
 */
package app.dana.payment;

import android.content.Context;

import actions.SingleActionView;
import app.ui.Component;
import app.ui.Spacing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentTrxViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        SingleActionView singleActionView = new SingleActionView(context, SecondaryProviderFactoryReference.INSTANCE);
        Component.applyDefaults$default(singleActionView, null, Spacing.x8, null, Spacing.x16, 5, null);
        return singleActionView;
    }

    public PaymentTrxViewFactory() {
        super(1);
    }
}

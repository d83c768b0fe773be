/*
 * View factory that, given a context, builds a TextBlockView whose inner view comes from
 * ProviderFactoryReference. It then applies default component settings, passing Spacing.x16 as the
 * second spacing argument and leaving the others at their defaults.
 */
package app.dana.payment;

import android.content.Context;

import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentBrowserFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        TextBlockView textBlockView = new TextBlockView(context, ProviderFactoryReference.INSTANCE);
        Component.applyDefaults$default(textBlockView, null, Spacing.x16, null, null, 13, null);
        return textBlockView;
    }

    public PaymentBrowserFactory() {
        super(1);
    }
}

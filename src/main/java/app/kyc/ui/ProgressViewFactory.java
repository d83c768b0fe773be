/*
 * Builds a SingleActionView for the given context, with SubmitViewFactory supplying its
 * PrimaryButton; each call makes a new view.
 */
package app.kyc.ui;

import android.content.Context;

import actions.SingleActionView;

public final class ProgressViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ProgressViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return new SingleActionView(context, SubmitViewFactory.INSTANCE);
    }
}

package app.kyc.ui;

import android.content.Context;

import actions.SingleActionView;

/**
 * Builds a single-action view whose button comes from the submit factory.
 */
public final class ProgressViewFactory extends mk.i_2 implements lk.l_2 {
    public ProgressViewFactory() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        return new SingleActionView(context, SubmitViewFactory.INSTANCE);
    }
}

package kyc;

import android.content.Context;

import actions.ButtonLinkView;

/**
 * Creates a ButtonLinkView for the given context.
 */
public final class ButtonLinkFactory extends mk.i_2 implements lk.l_2 {

    public ButtonLinkFactory() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        Context context = (Context) o;
        // Needs nothing beyond the context.
        return new ButtonLinkView(context);
    }
}

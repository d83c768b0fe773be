/*
 * View factory lambda: given a Context, it returns a new ButtonLinkView built with that context,
 * one new view per call.
 */
package kyc;

import android.content.Context;

import actions.ButtonLinkView;

public final class ButtonLinkFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public ButtonLinkFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return new ButtonLinkView(context);
    }
}

package kyc;

import android.content.Context;

import actions.SingleActionView;

public final class SingleActionFactory extends mk.i_2 implements lk.l_2 {

    public SingleActionFactory() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        Context context = (Context) o;
        return new SingleActionView(context, ActionProvider.DEFAULT);
    }
}

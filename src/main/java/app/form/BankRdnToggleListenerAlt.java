/*
 * Mirror of the other toggle listener: when its Boolean argument is true, it calls
 * setSelected(false) on the holder's inner actions, and false is ignored.
 */
package app.form;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankRdnToggleListenerAlt extends Lambda implements Function2 {
    public final ProvinceActionHolder<RdnAccountState> actions;

    public BankRdnToggleListenerAlt(ProvinceActionHolder<RdnAccountState> provinceActionHolder) {
        super(2);
        this.actions = provinceActionHolder;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        // The Boolean is unboxed, so a null second argument throws NullPointerException.
        boolean booleanValue = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        // Only a true flag triggers the call; the View argument is checked for null but never
        // read.
        if (booleanValue) {
            actions.actions.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}

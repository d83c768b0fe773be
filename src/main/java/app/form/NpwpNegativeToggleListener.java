/*
 * Change listener for the negative NPWP option. When the option becomes checked, it calls
 * setSelected(false) on holder.actions; an uncheck does nothing.
 */
package app.form;

import kotlin.Unit;

public final class NpwpNegativeToggleListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ActionsHolder<KycInvestorState> holder;

    @Override
    public Object invoke(Object o, Object o1) {
        boolean checked = (Boolean) o1;
        if (checked) {
            holder.actions.setSelected(false);
        }
        return Unit.INSTANCE;
    }

    public NpwpNegativeToggleListener(ActionsHolder<KycInvestorState> holder) {
        super(2);
        this.holder = holder;
    }
}

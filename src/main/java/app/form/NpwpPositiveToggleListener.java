/*
 * Change listener for the positive NPWP option. A check calls holder.actions.setSelected(true); an
 * uncheck is ignored, since the other option's check handles it.
 */
package app.form;

import kotlin.Unit;

public final class NpwpPositiveToggleListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ActionsHolder<KycInvestorState> holder;

    @Override
    public Object invoke(Object o, Object o1) {
        boolean checked = (Boolean) o1;
        if (checked) {
            holder.actions.setSelected(true);
        }
        return Unit.INSTANCE;
    }

    public NpwpPositiveToggleListener(ActionsHolder<KycInvestorState> holder) {
        super(2);
        this.holder = holder;
    }
}

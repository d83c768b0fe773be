/*
 * Two-argument focus callback for the bank branch field. When the Boolean argument is false, it
 * launches CheckBranchBankLengthCoroutine on the presenter's actions handler. When the argument is
 * true, it does nothing, and in both cases it returns Unit.
 */
package app.kyc.form2;

import java.util.Objects;

import kotlin.Unit;
import app.ui.Component;

public final class BankBranchFocusListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final KycFormPresenter<KycInvestorView> holder;

    @Override
    public Object invoke(Object o, Object o1) {
        Component component = (Component) o;
        // Unboxing bl in the if below throws NullPointerException if the second argument is null.
        Boolean bl = (Boolean) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "$noName_0");
        // Runs the branch check once the field loses focus
        if (!bl) {
            RadioSelectorResultHandler<KycInvestorView> radioSelectorResultHandler
                    = holder.actions;
            // A null actions field fails here before launch; the handler is both the
            // CoroutineScope given to launch and the first argument of the coroutine, and
            // EmptyCoroutineContext with DEFAULT start adds nothing to the scope's context.
            Objects.requireNonNull(radioSelectorResultHandler);
            kotlinx.coroutines.BuildersKt.launch(radioSelectorResultHandler,
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new CheckBranchBankLengthCoroutine(radioSelectorResultHandler,
                            null));
        }
        return Unit.INSTANCE;
    }

    public BankBranchFocusListener(KycFormPresenter<KycInvestorView> kycInvestorState2KycFormPresenter) {
        super(2);
        this.holder = kycInvestorState2KycFormPresenter;
    }


}

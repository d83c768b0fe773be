/*
 * Text-change callback that copies typed input into the account-number field of a
 * KycFormPresenter's action handler and saves it as the bank-account preference. It re-renders
 * only when an error message was showing.
 */
package app.kyc.form2;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import kotlin.Unit;
import validation.FieldValidationResult;

public final class ReasonInputChangeHandler extends Lambda implements Function2 {
    public final KycFormPresenter<KycInvestorView> $holder;
    public final RecyclerView $recyclerView;

    public ReasonInputChangeHandler(RecyclerView recyclerView, KycFormPresenter<KycInvestorView> kycFormPresenter) {
        super(2);
        this.$recyclerView = recyclerView;
        this.$holder = kycFormPresenter;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Component component = (Component) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(str, "value");
        // Changes reported while the RecyclerView is computing a layout are ignored altogether: no
        // state, preference or render change happens for them.
        if (!this.$recyclerView.isComputingLayout()) {
            RadioSelectorResultHandler handler = this.$holder.actions;
            Objects.requireNonNull(handler);
            Intrinsics.checkNotNullParameter(str, "value");
            // The previous errorRes is captured before the field is replaced with the no-error
            // form; after the replacement it could no longer show whether an error was displayed.
            Integer num = (Integer) ((KycInvestorView) handler.getState()).getAccountNumber().errorRes;
            ((KycInvestorView) handler.getState()).setAccountNumber(new FieldValidationResult(str, (Integer) null, 2));
            // The preference is written on every accepted change, whether or not a render follows.
            handler.userPref.setBankAccount(str);
            // Re-render only when an error message was shown before
            if (num != null) {
                handler.render(handler.getState());
            }
        }
        return Unit.INSTANCE;
    }
}

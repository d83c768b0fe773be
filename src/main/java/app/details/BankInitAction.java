/*
 * Fills an InformationViewState for the bank picker: the bank list becomes the items, the stored
 * choice becomes the title, a resource string becomes the footer, and selectedIndex is set to 103.
 * BankSelectorPresenter.onEvent accepts only results carrying code 103 and writes the pick through
 * setCountry, the same field this code reads for the title.
 */
package app.details;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import app.information.InformationViewState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.R;
import java.util.List;
import kotlin.Unit;

public final class BankInitAction extends Lambda implements Function1 {
    public final List<String> banks;
    public final Context context;
    public final RegistrationFormModel presenter;

    @Override
    public Object invoke(Object obj) {
        InformationViewState informationViewState = (InformationViewState) obj;
        Intrinsics.checkNotNullParameter(informationViewState, "$this$initData");
        informationViewState.loading = true;
        informationViewState.setItems(this.banks);
        RegistrationFormModel registrationFormModel = this.presenter;
        Context context2 = this.context;
        // The title is the value last stored by setCountry, so it is whatever bank the form
        // currently holds.
        informationViewState.title = registrationFormModel.getCountry().getValue();
        // ContextTitleHelper stores the resolved text in the footer field, not in title.
        ContextTitleHelper.setTitleResource(context2, R.string.title_draggable_select_bank, "context.getString(R.string.title_draggable_select_bank)", informationViewState);
        informationViewState.selectedIndex = 103;
        return Unit.INSTANCE;
    }

    public BankInitAction(List<String> list, RegistrationFormModel registrationFormModel, Context context2) {
        super(1);
        this.banks = list;
        this.presenter = registrationFormModel;
        this.context = context2;
    }
}

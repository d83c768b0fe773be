/*
 * A one-argument Kotlin lambda applied to the sheet's InformationViewState; it writes the sheet's
 * fields in turn and returns Unit. The bank list and context are fixed at construction, while the
 * title reads the bank field from the KycInvestorView each time invoke runs.
 */
package app.kyc.form2;

import android.content.Context;
import app.details.ContextTitleHelper;
import app.information.InformationViewState;
import com.quadenex.android.R;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the KYC form's bank picker sheet: the banks, the chosen bank as title, the sheet title and
 * request code 112 (BankListInit's), which RadioSelectorResultHandler answers. The same job as
 * app.details.BankInitAction, on the KYC bank section.
 */
public final class BankListSheetContent extends Lambda implements Function1 {
    public final List<String> banks;
    public final KycInvestorView state;
    public final Context context;

    public BankListSheetContent(List<String> banks, KycInvestorView state, Context context) {
        super(1);
        this.banks = banks;
        this.state = state;
        this.context = context;
    }

    @Override
    public Object invoke(Object receiver) {
        InformationViewState sheetState = (InformationViewState) receiver;
        sheetState.loading = true;
        sheetState.setItems(this.banks);
        // Null when no bank has been chosen yet, and then the sheet gets that null as its title.
        sheetState.title = this.state.getBankName().getValue();
        ContextTitleHelper.setTitleResource(this.context, R.string.title_draggable_select_bank, "context.getString(R.string.title_draggable_select_bank)", sheetState);
        // selectedIndex carries the request code, not a row position;
        // RadioSelectorResultHandler.onEvent acts only on results whose request code is 112.
        sheetState.selectedIndex = 112;
        return Unit.INSTANCE;
    }
}

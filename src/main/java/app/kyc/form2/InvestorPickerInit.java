/*
 * A template for the picker sheets. Subclasses supply only the title string, the request code and
 * field(), and invoke does the rest on the InformationViewState it receives. field() is called on
 * each invoke, so the title shows the model's value at that moment and may be null when nothing
 * has been picked.
 */
package app.kyc.form2;

import android.content.Context;

import java.util.List;

import com.quadenex.android.R;
import validation.FieldValidationResult;
import app.details.ActionTitleHelper;
import app.details.ContextTitleHelper;
import app.information.InformationViewState;
import kotlin.Unit;

/**
 * Fills a picker sheet of the investor form. The current value becomes the title; the pick comes
 * back to RadioSelectorResultHandler2 under the picker's request code.
 */
public abstract class InvestorPickerInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List<String> options;
    public final KycInvestorState model;
    public final Context context;
    private final int titleRes;
    /**
     * Set per subclass (103, 105 and 106 in the ones shown); the sheet hands it back with the
     * pick.
     */
    private final int requestCode;

    InvestorPickerInit(List<String> list, KycInvestorState kycInvestorState, Context context, int titleRes, int requestCode) {
        super(1);
        this.options = list;
        this.model = kycInvestorState;
        this.context = context;
        this.titleRes = titleRes;
        this.requestCode = requestCode;
    }

    /** The picker's field of the form. */
    abstract FieldValidationResult field();

    @Override
    public Object invoke(Object o) {
        InformationViewState informationViewState = (InformationViewState) o;
        informationViewState.setItems(options);
        informationViewState.title = field().getValue();
        ContextTitleHelper.setTitleResource(context, titleRes, "context.getString(titleRes)", informationViewState);
        // selectedIndex holds the request code, not a row position.
        informationViewState.selectedIndex = requestCode;
        // The sheet's action button gets the choose label, the same for every picker.
        ActionTitleHelper.setTitleResource(context, R.string.action_choose,
                "context.getString(R.string.action_choose)", informationViewState);
        return Unit.INSTANCE;
    }
}

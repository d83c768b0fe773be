/*
 * Configures the amount text field row from a RedemptionState snapshot. It shows the stored
 * amount, attaches an AmountInputListener so that edits flow back into the view model, and shows
 * the current error message. It also sets the field's length limit, auto-formatting, input type,
 * text style, label and rupiah prefix.
 */
package redemption;

import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import app.state.DataState;
import app.util.AppUtils;
import app.input2.FormatType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.theme.TextStyle;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;

public final class AmountRowBinder extends Lambda implements Function1 {

  public AmountRowBinder(RedemptionState state, RedemptionCheckoutFragment fragment) {
    super(1);
    this.state = state;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj1) {
    TextFieldBase.State newItem2 = (TextFieldMV.MvState) obj1;
    Intrinsics.checkNotNullParameter(newItem2, "$this$newItem");
    long amount = state.amount;
    String value;
    // A zero or negative amount gives empty text rather than "0", so a cleared field stays blank
    // after a rebind. A positive amount such as 1500000 is shown with the formatter's integer
    // grouping.
    if (amount > 0) {
      value = CurrencyFormatter.integerFormat.format(amount);
      Intrinsics.checkNotNullExpressionValue(value, "indonesiaFormat.format(amount)");
    } else {
      value = "";
    }
    AppUtils.setDelegateValue(newItem2.textDelegate, TextFieldBase.State.$$delegatedProperties[3], value);
    // A new listener is installed on every bind. It reads the view model through the fragment, not
    // through this binder's captured state.
    newItem2.onTextChanged = new AmountInputListener(fragment);
    newItem2.setError(state.errorMessage);
    // The field is disabled while transactionDetail is in the Idle data state. This is read from
    // the view model's live state, not from the state passed to this binder.
    newItem2.setEnabled(!(((RedemptionState) ((RedemptionActions) fragment.getViewModel()).state).transactionDetail instanceof DataState.Idle));
    newItem2.setMaxLength(15);
    newItem2.setAutoFormat(FormatType.NUMBER);
    newItem2.setInputType(2);
    newItem2.setTextStyle(TextStyle.body24Bold);
    String str = fragment.getString(R.string.redemptionScreen_label_redeem_amount);
    newItem2.setLabel(str);
    String rupiah = fragment.getString(R.string.label_rupiah);
    newItem2.setPrefixText(rupiah);
    return Unit.INSTANCE;
  }

  public final RedemptionState state;

  public final RedemptionCheckoutFragment fragment;
}

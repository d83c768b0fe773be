/*
 * Validates the whole redemption form when the sell button is pressed. It re-runs the amount
 * checks of AmountValidator, then checks consent, and records in viewModel.source the row id of
 * the last failing check. If any check failed, the list scrolls to that row and the state is fully
 * re-rendered so the errors appear. Only when every check passes does ShowConfirmationAction run
 * and open the dialog.
 */
package redemption;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.ArraysKt;
import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.mvi.MviActions;
import kotlin.jvm.internal.Intrinsics;

public final class RedemptionFormValidator extends Lambda implements Function1 {

  public RedemptionFormValidator(RedemptionActions viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object obj1) {
    RedemptionCheckoutFragment f = (RedemptionCheckoutFragment) obj1;
    Intrinsics.checkNotNullParameter(f, "f");
    long j;
    View view = null;
    // source is cleared first so that a failure from an earlier press cannot block confirmation.
    // Each failing check overwrites it.
    viewModel.source = null;
    RedemptionState state = viewModel.state;
    String string2;

    j = state.amount;
    if (j <= 0) {
      RedemptionActions.setSource(viewModel, "header_amount");
      final int res21 = R.string.error_empty_text_field;
      string2 = f.getString(res21);
    } else if (j < RedemptionActions.getNavValue(viewModel) && !viewModel.state.minWaived) {
      RedemptionActions.setSource(viewModel, "header_amount");
      final String formatRupiah = CurrencyFormatter.instance.formatRupiahDecimal(RedemptionActions.getNavValue(viewModel), 0);
      string2 = f.getString(R.string.error_field_min_redemption, formatRupiah);
    } else if (viewModel.state.amount <= RedemptionActions.getCurrentValue(viewModel)) {
      string2 = null;
    } else {
      RedemptionActions.setSource(viewModel, "header_amount");
      int res155 = R.string.error_field_exceed_unit;
      string2 = f.getString(res155);
    }
    state.errorMessage = string2;

    RedemptionState consentState = viewModel.state;
    // Consent is checked after the amount. When both fail, source ends as "checkbox_concent" and
    // the list scrolls to the checkbox row.
    if (!consentState.checkboxConcent) {
      RedemptionActions.setSource(viewModel, "checkbox_concent");
      viewModel.state.concentError = true;
    } else {
      consentState.concentError = false;
    }

    String source = viewModel.source;
    // isNotNull is true only when some check set a source; the one-element array search is just a
    // null test on it.
    boolean isNotNull = !ArraysKt.contains(new Object[] {source}, null);
    if (isNotNull) {
      Intrinsics.checkNotNull(source);
      Intrinsics.checkNotNullParameter(source, "id");
      // The row is found by the id string's hashCode, which has to match the id the adapter gave
      // that row. A negative position skips scrolling.
      int scrollToPosition = f.adapter().getPosition((long) source.hashCode());
      if (scrollToPosition >= 0) {
        // Any exception while scrolling is swallowed, including a missing fragment view, so the
        // re-render below still happens.
        try {
          View fragmentView = f.getView();
          ((RecyclerView) (fragmentView != null ? fragmentView.findViewById(R.id.recyclerView) : view))
              .scrollToPosition(scrollToPosition);
        } catch (Exception e) {
        }
      }
      RedemptionState r5 = viewModel.state;
      viewModel.state = r5;
      // A full render with the same state object publishes the new error message and consent flag.
      final Function1<Object, Unit> updater = MviActions.StateUpdater(r5, viewModel);
      viewModel.render(MviActions.RenderType.fullRender, updater);
    }
    final ShowConfirmationAction action = new ShowConfirmationAction(viewModel);
    Intrinsics.checkNotNullParameter(action, "f");
    // The confirmation dialog runs only when no check recorded a failing row.
    if (!isNotNull) {
      action.invoke();
    }
    return Unit.INSTANCE;
  }

  public final RedemptionActions viewModel;
}

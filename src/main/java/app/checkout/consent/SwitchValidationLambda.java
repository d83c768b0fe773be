/*
 * Validates the switching form on the fragment: a product is chosen, the amount is within the
 * minimum and the available amount, and the consent box is ticked. Each failed check sets its flag
 * in the presenter state and calls markInvalidField. If a field id ends up recorded, the list
 * scrolls to that row and the screen re-renders; otherwise SwitchConfirmLambda continues.
 */
package app.checkout.consent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mvi.MviActions;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import kotlin.Unit;

public final class SwitchValidationLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final SwitchingActions $viewModel;

  public SwitchValidationLambda(SwitchingActions viewModel) {
    super(1);
    this.$viewModel = viewModel;
  }

  @Override
  public Object invoke(Object o) {
    SwitchingFragment switchingFragment = (SwitchingFragment) o;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(switchingFragment, "f");
    // Cleared first so that an id left from an earlier attempt cannot block this one.
    this.$viewModel.invalidFieldId = null;

    if (((SwitchViewState) this.$viewModel.state).productId == 0) {
      SwitchingActions.markInvalidField(this.$viewModel, "identifier_empty_select_product");
      ((SwitchViewState) this.$viewModel.state).amountInvalid = true;
    } else {
      ((SwitchViewState) this.$viewModel.state).amountInvalid = false;
    }
    SwitchViewState switchViewState = (SwitchViewState) this.$viewModel.state;
    String string = null;

    // The minimum check takes priority over the over-limit check, so at most one amount message is
    // shown. Redeem-all skips only the minimum check.
    if (this.$viewModel.getSwitchAmount() < SwitchingActions.getMinimumAmount(this.$viewModel) && !((SwitchViewState) this.$viewModel.state).redeemAll) {
      SwitchingActions.markInvalidField(this.$viewModel, "identifier_nominal");
      string = switchingFragment.getString(com.quadenex.android.R.string.error_field_min_redemption, CurrencyFormatter.instance.formatRupiahDecimal(SwitchingActions.getMinimumAmount(this.$viewModel), 0));
    } else if (this.$viewModel.getSwitchAmount() > this.$viewModel.getAvailableAmount()) {
      SwitchingActions.markInvalidField(this.$viewModel, "identifier_nominal");
      string = switchingFragment.getString(com.quadenex.android.R.string.switchingScreen_error_field_exceed_unit);
    }

    // Stays null when the amount passes, which clears any earlier message.
    switchViewState.amountErrorText = string;
    if (!((SwitchViewState) this.$viewModel.state).checkboxChecked) {
      SwitchingActions.markInvalidField(this.$viewModel, "identifier_checkbox");
      ((SwitchViewState) this.$viewModel.state).checkboxInvalid = true;
    } else {
      ((SwitchViewState) this.$viewModel.state).checkboxInvalid = false;
    }
    SwitchingActions viewModel = this.$viewModel;
    String fieldId = viewModel.invalidFieldId;
    // True exactly when fieldId is not null, because the one-element array contains null only in
    // that case.
    boolean hasInvalidField = !kotlin.collections.ArraysKt.contains(new Object[]{fieldId}, null);
    if (hasInvalidField) {
      kotlin.jvm.internal.Intrinsics.checkNotNull(fieldId);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldId, "id");
      // Rows are looked up by the hash code of the field id; a negative position means there is no
      // such row, and scrolling is skipped.
      int position = switchingFragment.getAdapter().getPosition((long) fieldId.hashCode());
      if (position >= 0) {
        try {
          // A missing view or RecyclerView throws inside the try and is ignored, so the re-render
          // still happens.
          View view = switchingFragment.getView();
          ((RecyclerView) (view == null ? null : view.findViewById(com.quadenex.android.R.id.recyclerView))).scrollToPosition(position);
        } catch (Exception unused) {
        }
      }
      SwitchViewState state = viewModel.state;
      viewModel.render(MviActions.RenderType.fullRender, MviActions.StateUpdater(state, viewModel));
    }
    SwitchConfirmLambda switchConfirmLambda = new SwitchConfirmLambda(this.$viewModel, switchingFragment);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(switchConfirmLambda, "f");
    if (!hasInvalidField) {
      switchConfirmLambda.invoke();
    }
    return Unit.INSTANCE;
  }
}

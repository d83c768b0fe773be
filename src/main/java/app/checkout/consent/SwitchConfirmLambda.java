/*
 * Last step after validation passes: it either shows a confirmation dialog built by
 * ResidualDialogBuilder or submits the switch right away, depending on how the switch amount
 * compares with the whole holding.
 */
package app.checkout.consent;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioCommon;

import app.layout.CoachDialog;
import kotlin.Unit;
import app.dialog.ConfirmationDialog;

public final class SwitchConfirmLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
  public final SwitchingFragment $f;
  public final SwitchingActions $viewModel;

  public SwitchConfirmLambda(SwitchingActions viewModel, SwitchingFragment switchingFragment) {
    super(0);
    this.$viewModel = viewModel;
    this.$f = switchingFragment;
  }

  @Override
  public final Object invoke() {
    long amount = this.$viewModel.getSwitchAmount();
    BmoneyMutualFundPortfolioCommon common = this.$viewModel.getPortfolioCommon();
    Object result;
    // The threshold is the maximum nominal of all units, rounded down. For example, 1500000.75
    // gives 1500000, so an amount of 1500000 reaches the dialog. With no portfolio data the
    // threshold is 0, and redeem-all always skips the dialog and submits directly.
    if (amount >= (common == null ? 0L : (long) Math.floor(common.getMaxNominalAllUnit())) && !((SwitchViewState) this.$viewModel.state).redeemAll) {
      final FragmentActivity requireActivity = this.$f.requireActivity();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
      ResidualDialogBuilder patchLambda = new ResidualDialogBuilder(this.$f);

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requireActivity, "context");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(patchLambda, "patchBuilder");
      // The builder fills a ConfirmConfig first. The type is set to CONFIRMATION afterwards, which
      // overrides any type the builder chose.
      CoachDialog.DialogConfig builder = new CoachDialog.ConfirmConfig();
      patchLambda.invoke(builder);
      ConfirmationDialog.ConfirmationType confirmation = ConfirmationDialog.ConfirmationType.CONFIRMATION;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmation, "<set-?>");
      builder.type = confirmation;
      CoachDialog dialogPresenter = new CoachDialog(requireActivity, builder, null);
      dialogPresenter.dialog.show();
      result = Unit.INSTANCE;
    } else {
      result = this.$viewModel.submit();
    }
    return result;
  }
}

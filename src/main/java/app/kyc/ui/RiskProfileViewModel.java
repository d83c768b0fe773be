/*
 * Scoped view model for ProfileRiskFragment whose state is the InvestorProfileArgs given at
 * construction; it adds no behavior.
 */
package app.kyc.ui;

import app.actions.ScopedViewModel;

public final class RiskProfileViewModel extends ScopedViewModel<ProfileRiskFragment, RiskProfileViewModel, InvestorProfileArgs> {
    public RiskProfileViewModel(InvestorProfileArgs investorProfileArgs) {
        super(investorProfileArgs);
    }
}

/*
 * MVI action holder for the redemption sheet, seeded with the given RedemptionValues as its
 * initial state.
 */
package app.redemption;

import app.mvi.MviActions;

public final class RedemptionController extends MviActions<CheckoutDetailRedemptionSheetFragment, RedemptionController, RedemptionValues> {
    public RedemptionController(RedemptionValues redemptionValues) {
        super(redemptionValues);
    }
}

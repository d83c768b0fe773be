/*
 * Decides, when run on an activity, whether a document of the given type already has a value and
 * then either offers a retake or starts a fresh capture. For the card type the value comes from
 * the validation state of the presenter's state, and for every other type it comes from the input
 * state. ShowFundingSelectorHandler builds this and hands it to
 * FundingSourceSelector.setClickHandler.
 */
package app.details;

import androidx.fragment.app.FragmentActivity;

import app.files.DocumentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CardFundingClickHandler extends Lambda<Unit> implements Function1<FragmentActivity, Unit> {
    public final DocumentType $fundingSourceType;
    public final FundingSourceSelector<FieldStateSource> $presenter;
    public final IdentitySection<FieldStateSource> $navigator;

    public CardFundingClickHandler(DocumentType fundingSourceType, FundingSourceSelector<FieldStateSource> fundingSourceSelector, IdentitySection<FieldStateSource> identitySection) {
        super(1);
        this.$fundingSourceType = fundingSourceType;
        this.$presenter = fundingSourceSelector;
        this.$navigator = identitySection;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FragmentActivity ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Both branches end in the same two navigator calls; only the state field they read
        // differs.
        if (this.$fundingSourceType == DocumentType.CARD) {
            String value = this.$presenter.getState().getValidationState().getValue();
            // A value counts as present only if it is non-null and not blank. For example, null,
            // "" and "   " all lead to launchCapture, while "x" leads to showRetakeDialog.
            if (!(value == null || StringsKt.isBlank(value))) {
                this.$navigator.showRetakeDialog(ctx, this.$fundingSourceType);
            } else {
                this.$navigator.launchCapture(ctx, this.$fundingSourceType);
            }
        } else {
            String value2 = this.$presenter.getState().getInputState().getValue();
            if (!(value2 == null || StringsKt.isBlank(value2))) {
                this.$navigator.showRetakeDialog(ctx, this.$fundingSourceType);
            } else {
                this.$navigator.launchCapture(ctx, this.$fundingSourceType);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs with the identity section and installs a CardFundingClickHandler on the selector, built
 * from the document type, the selector and that section. When the activity later runs the handler,
 * it reads the selector's state and calls the section.
 */
package app.details;

import app.files.DocumentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowFundingSelectorHandler extends Lambda<Unit> implements Function1<IdentitySection<FieldStateSource>, Unit> {
    public final FundingSourceSelector<FieldStateSource> $selector;
    public final DocumentType $type;

    public ShowFundingSelectorHandler(FundingSourceSelector<FieldStateSource> selector, DocumentType fundingSourceType) {
        super(1);
        this.$selector = selector;
        this.$type = fundingSourceType;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(IdentitySection<FieldStateSource> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$selector.setClickHandler(new CardFundingClickHandler(this.$type, this.$selector, it));
        return Unit.INSTANCE;
    }
}

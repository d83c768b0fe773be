/*
 * Fills an InformationState for the disclaimer sheet. The label gets the given title, and the
 * headline and description take the title and body of the product's disclaimer.
 */
package app.checkout.consent;

import app.information.InformationState;
import com.quadenex.android.lib.tungku.data.BmoneyProductDisclaimer;
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;

import kotlin.Unit;

public final class DisclaimerInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
public final String title;
public final BmoneyProductInformation info;

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object $this$initData) {
    InformationState $this$initData2 = (InformationState) $this$initData;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$initData2, "$this$initData");
    $this$initData2.setLabel(this.title);
    // With no disclaimer, both headline and description are set to null rather than left as they
    // were. getDisclaimer is called once for each field.
    BmoneyProductDisclaimer disclaimer = this.info.getDisclaimer();
    $this$initData2.setHeadline(disclaimer == null ? null : disclaimer.getTitle());
    BmoneyProductDisclaimer disclaimer2 = this.info.getDisclaimer();
    $this$initData2.setDescription(disclaimer2 != null ? disclaimer2.getBody() : null);
    return Unit.INSTANCE;
}

public DisclaimerInitializer(String str, BmoneyProductInformation bmoneyProductInformation) {
    super(1);
    this.title = str;
    this.info = bmoneyProductInformation;
}
}

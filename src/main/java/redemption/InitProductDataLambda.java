/*
 * Fills an information state with a label and the product's disclaimer text, leaving headline and
 * description null when the product has no disclaimer.
 */
package redemption;

import app.information.InformationState;
import com.quadenex.android.lib.tungku.data.BmoneyProductDisclaimer;
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class InitProductDataLambda extends Lambda<Unit> implements Function1<InformationState, Unit> {
  public final String name;
  public final BmoneyProductInformation product;
  
  public InitProductDataLambda(final String name, final BmoneyProductInformation product) {
    super(1);
    this.name = name;
    this.product = product;
  }
  @Override
  public Unit invoke(final InformationState state) {
    Intrinsics.checkNotNullParameter(state, "$this$initData");
    state.setLabel(this.name);
    BmoneyProductDisclaimer disclaimer = this.product.getDisclaimer();
    // Each read of getDisclaimer is null-checked on its own, so a missing disclaimer yields a null
    // headline and a null description rather than an error.
    String description = null;
    String title = (disclaimer != null) ? disclaimer.getTitle() : null;
    state.headline = title;
    BmoneyProductDisclaimer bodyDisclaimer = this.product.getDisclaimer();
    if (bodyDisclaimer != null) {
      description = bodyDisclaimer.getBody();
    }
    state.description = description;
    // count is set to a fixed 21 on every call.
    state.count = 21;
    return Unit.INSTANCE;
  }
}

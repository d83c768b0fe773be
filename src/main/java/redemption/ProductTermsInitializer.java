/*
 * Fills an InformationState for a sheet that shows the product's short terms and conditions. The
 * product name becomes the label, the short term's title and body become the headline and
 * description, and the given subtitle becomes the hint. The sheet is made non-dismissable and its
 * count is set to 23.
 */
package redemption;

import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;
import com.quadenex.android.lib.tungku.data.BmoneyProductTermCondition;
import kotlin.jvm.functions.Function1;
import app.information.InformationState;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductTermsInitializer extends Lambda implements Function1 {

  public ProductTermsInitializer(String productName, BmoneyProductInformation productInformation, String subtitle) {
    super(1);
    this.productName = productName;
    this.productInformation = productInformation;
    this.subtitle = subtitle;
  }

  @Override
  public final Object invoke(Object obj1) {
    InformationState it = (InformationState) obj1;
    InformationState initData = (InformationState) obj1;
    Intrinsics.checkNotNullParameter(initData, "$this$initData");
    it.setLabel(productName);
    it.dismissable = false;
    // The short term condition is read twice. When the product has none, headline and description
    // are both set to null rather than left as they were.
    BmoneyProductTermCondition shortTermCondition = productInformation.getShortTermCondition();
    initData.headline = shortTermCondition == null ? null : shortTermCondition.getTitle();
    BmoneyProductTermCondition shortTermCondition2 = productInformation.getShortTermCondition();
    initData.description = shortTermCondition2 != null ? shortTermCondition2.getBody() : null;
    initData.hint = subtitle;
    it.count = 23;
    return Unit.INSTANCE;
  }

  public final String productName;

  public final BmoneyProductInformation productInformation;

  public final String subtitle;
}

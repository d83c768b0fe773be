/*
 * Fills an InformationState with the product's full terms and conditions for the sheet opened by
 * TncClickHandler. It uses the given name as the label and the term's title and body as headline
 * and description, and sets count to 22. Unlike ProductTermsInitializer, it leaves dismissable and
 * hint as they were.
 */
package redemption;

import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;
import com.quadenex.android.lib.tungku.data.BmoneyProductTermCondition;
import kotlin.jvm.functions.Function1;
import app.information.InformationState;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductTncInitializer extends Lambda implements Function1 {

  public ProductTncInitializer(String productName, BmoneyProductInformation productInformation) {
    super(1);
    this.productName = productName;
    this.productInformation = productInformation;
  }

  @Override
  public final Object invoke(Object obj1) {
    InformationState it = (InformationState) obj1;
    InformationState initData = (InformationState) obj1;
    Intrinsics.checkNotNullParameter(initData, "$this$initData");
    it.setLabel(productName);
    // A product without a term condition gets a null headline and a null description.
    BmoneyProductTermCondition termCondition = productInformation.getTermCondition();
    initData.headline = termCondition == null ? null : termCondition.getTitle();
    BmoneyProductTermCondition termCondition2 = productInformation.getTermCondition();
    initData.description = termCondition2 != null ? termCondition2.getBody() : null;
    it.count = 22;
    return Unit.INSTANCE;
  }

  public final String productName;

  public final BmoneyProductInformation productInformation;
}

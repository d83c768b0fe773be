package redemption;

import app.information.InformationFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemInfoFactory {
  
  // Checks the value for null, naming it by expression, and returns a fresh model
  public static InformationFragment createInfo(final String value, final String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
    return new InformationFragment();
  }
}

/*
 * Adapter that passes each non-null result to the wrapped consumer and returns Unit; onResult uses
 * it to deliver results.
 */
package aggregate;

import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ResultForwarder extends Lambda implements Function1 {
  public final Function1 consumer;
  
  public ResultForwarder(Function1 consumer) {
    super(1);
    this.consumer = consumer;
  }
  
  @Override
  public Object invoke(Object res) {
    BaseResult result = (BaseResult) res;
    Intrinsics.checkNotNullParameter(result, "it");
    consumer.invoke(result);
    return Unit.INSTANCE;
  }
}

/*
 * Completion handler for an await's deferred. It cancels the builder's Retrofit call only when the
 * deferred ended by cancellation, so a normal completion leaves the call alone.
 */
package aggregate;

import kotlinx.coroutines.Deferred;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancellationHandler extends Lambda implements Function1 {
  public final Deferred deferred;
  public final AggregatePacketBuilder builder;
  
  public CancellationHandler(Deferred deferred, AggregatePacketBuilder builder) {
    super(1);
    this.deferred = deferred;
    this.builder = builder;
  }
  
  @Override
  public Object invoke(Object throwable) {
    if (deferred.isCancelled()) {
      builder.call.cancel();
    }
    return Unit.INSTANCE;
  }
}

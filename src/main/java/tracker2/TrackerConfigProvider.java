/*
 * Backs ApiTracker's expirableResponse lazy: on first read it fetches the current value of
 * Api4Client's connection spec channel, and the lazy then keeps that value.
 */
package tracker2;

import aggregate.Api4Client;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackerConfigProvider extends Lambda implements Function0 {

  public static final TrackerConfigProvider INSTANCE = new TrackerConfigProvider();

  public TrackerConfigProvider() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Api4Client.connectionSpecChannel.get();
  }
}

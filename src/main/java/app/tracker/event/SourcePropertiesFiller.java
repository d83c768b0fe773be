/*
 * Callback that only sets the "source" entry of an event's property map to the stored value,
 * replacing any earlier entry. A null source is stored as a null value.
 */
package app.tracker.event;

import java.util.HashMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SourcePropertiesFiller extends Lambda implements Function1 {
   public final String source;

   public SourcePropertiesFiller(String source) {
      super(1);
      this.source = source;
   }

   @Override
   public Object invoke(Object value) {
      HashMap properties = (HashMap) value;
      Intrinsics.checkNotNullParameter(properties, "$this$sendEvent");
      properties.put("source", this.source);
      return Unit.INSTANCE;
   }
}

/*
 * Callback that writes an attribution result into an event's property map: the source, the
 * referrer, a rebind flag, the status with a derived success flag, and a click id when one is
 * present. Any values already under these keys are replaced.
 */
package app.tracker.event;

import java.util.HashMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class EventPropertiesFiller extends Lambda implements Function1 {
   public final boolean isRebind;
   public final String referrer;
   public final String source;
   public final String status;
   public final String clickId;

   public EventPropertiesFiller(String source, String referrer, boolean isRebind, String status, String click) {
      super(1);
      this.source = source;
      this.referrer = referrer;
      this.isRebind = isRebind;
      this.status = status;
      this.clickId = click;
   }

   @Override
   public Object invoke(Object value) {
      HashMap properties = (HashMap) value;
      Intrinsics.checkNotNullParameter(properties, "$this$sendEvent");
      properties.put("source", this.source);
      properties.put("referrer", this.referrer);
      properties.put("is_rebind", this.isRebind);
      String status = this.status;
      String statusValue = status;
      // A null status is stored as "", so the status key is always present.
      if (status == null) {
         statusValue = "";
      }

      properties.put("status", statusValue);
      // The comparison is null-safe: only an exact "success" gives true, while null or "SUCCESS"
      // give false.
      properties.put("success", Intrinsics.areEqual(this.status, "success"));
      // Without a click id the key is left out rather than holding null.
      if (this.clickId != null) {
         properties.put("click_id", this.clickId);
      }

      return Unit.INSTANCE;
   }
}

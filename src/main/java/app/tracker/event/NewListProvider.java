/*
 * Shared Function0 that returns a new, empty, mutable ArrayList on every call, so callers never
 * share the list they receive.
 */
package app.tracker.event;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NewListProvider extends Lambda implements Function0 {
   public static final NewListProvider instance = new NewListProvider();

   public NewListProvider() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new ArrayList<>();
   }
}

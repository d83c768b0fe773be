package app.tracker.event;

import java.util.ArrayList;

import lk.Function0;

import app.coroutines.Lambda;

/**
 * Supplies a fresh empty ArrayList on each call, so callers never share one list.
 */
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

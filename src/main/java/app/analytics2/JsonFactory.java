/*
 * A shared zero-argument factory that returns a new Gson on each invoke. EventSerializer uses it
 * as the lazy initializer for jsonParser.
 */
package app.analytics2;

import kotlin.jvm.internal.Lambda;
import functions.Action;
import com.google.gson.Gson;

public final class JsonFactory extends Lambda implements Action {
    public static final JsonFactory INSTANCE = new JsonFactory();
    
   public JsonFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new Gson();
   }
}

/*
 * Builds one process-wide CdnConfig on first use from the SharedPreferences that the
 * preferencesProvider function returns. It also keeps the density and User-Agent strings that
 * drawable URLs read. preferencesProvider must be assigned before the first getConfig call.
 */
package app.config2;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class PreferenceHolder {
   /**
    * Kotlin's lazy runs CdnConfigProvider once when it succeeds; if it throws, the value stays
    * unset and the next getConfig tries again.
    */
   public static final Lazy configLazy$delegate = LazyKt.lazy(PreferenceHolder.CdnConfigProvider.INSTANCE);
   public static String density;
   public static final PreferenceHolder instance = null;
   public static Function0 preferencesProvider;
   public static String userAgent;

   static {
      density = "hdpi";
      userAgent = "";
   }

   public static final CdnConfig getConfig() {
      return (CdnConfig)configLazy$delegate.getValue();
   }

   public static final class CdnConfigProvider extends Lambda implements Function0 {
      public static final CdnConfigProvider INSTANCE = new CdnConfigProvider();

      public CdnConfigProvider() {
         super(0);
      }

      @Override
      public Object invoke() {
         // Without a provider no preferences exist to build the config from, so getConfig fails
         // here with IllegalStateException.
         if (preferencesProvider == null) {
            throw new IllegalStateException("PreferencesBuilder should not null, call initPreference or initPreferenceTest");
         } else {
            KProperty[] delegates = CdnConfig.delegates;
            Function0 provider = preferencesProvider;
            Intrinsics.checkNotNull(provider);
            SharedPreferences preferences = (SharedPreferences)provider.invoke();
            return new CdnConfig(preferences);
         }
      }
   }
}

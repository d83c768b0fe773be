/*
 * Keeps two settings, a CDN server number and a host URL, each as a Kotlin ReadWriteProperty
 * delegate over the given SharedPreferences. Callers read a value with getValue(config,
 * delegates[i]), so the static delegates array and the two fields must stay in the same order.
 */
package app.config2;

import android.content.SharedPreferences;

import app.utils.PrefDelegates;

import kotlin.random.RandomKt;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadWriteProperty;

import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import kotlin.reflect.KProperty;

public final class CdnConfig {
   public final ReadWriteProperty cdnNumber$delegate;
   /**
    * Index 0 describes cdnNumber and index 1 describes hostUrl, and WebDrawableUrl looks them up
    * by these positions.
    */
   public static final KProperty[] delegates;
   public final ReadWriteProperty hostUrl$delegate;

   static {
      KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CdnConfig.class), "cdnNumber", "getCdnNumber()I")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CdnConfig.class), "hostUrl", "getHostUrl()Ljava/lang/String;"))};
      delegates = properties;
   }

   public CdnConfig(SharedPreferences sharedPreferences) {
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      // Both ends are inclusive, so each construction draws 1, 2, 3, 4 or 5 and hands it to the
      // int preference delegate.
      IntRange cdnRange = new IntRange(1, 5);
      Random.Default random = Random.Default;
      Intrinsics.checkNotNullParameter(cdnRange, "$this$random");
      Intrinsics.checkNotNullParameter(random, "random");
      int cdnNumber;
      try {
         cdnNumber = RandomKt.nextInt(random, cdnRange);
      } catch (IllegalArgumentException e) {
         // This matches Kotlin's IntRange.random(), which reports an empty range as
         // NoSuchElementException.
         throw new NoSuchElementException(e.getMessage());
      }

      this.cdnNumber$delegate = PrefDelegates.intPref$default(sharedPreferences, (String)null, cdnNumber, false, 5);
      this.hostUrl$delegate = PrefDelegates.stringPref$default(sharedPreferences, (String)null, ".marketplace.example", false, 5);
   }
}

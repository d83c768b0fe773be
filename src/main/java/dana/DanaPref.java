/*
 * Keeps a few account values in one SharedPreferences file, and each value is read and written
 * through a PrefDelegates delegate keyed by its own preference name. The shared instance is built
 * lazily in a chain: Companion.getInstance resolves instanceLazy, whose DanaPrefFactory first
 * resolves prefLazy, whose DanaPrefLoader opens the file. Nothing is loaded before the first
 * getInstance call. The delegates and clear all act on the one preferences object passed to the
 * constructor.
 */
package dana;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.utils.PrefDelegates;

public class DanaPref {

  public static final Companion Companion = new Companion(null);
  /**
   * Kotlin's lazy without a mode argument is synchronized, so concurrent first callers share one
   * loaded preferences object and, below, one DanaPref.
   */
  public static final Lazy<SharedPreferences> prefLazy = LazyKt.lazy(DanaPrefLoader.INSTANCE);
  public static final Lazy<DanaPref> instanceLazy = LazyKt.lazy(DanaPrefFactory.INSTANCE);
  /**
   * Reflection descriptors for the five delegated values, in declaration order, passed to a
   * delegate as its property argument; index 0 is the connected entry used by getDanaConnected and
   * setDanaConnected.
   */
  public static final KProperty[] properties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DanaPref.class), "isDanaConnected", "isDanaConnected()I")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DanaPref.class), "isDanaFrozen", "isDanaFrozen()Z")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DanaPref.class), "isDanaToggleOn", "isDanaToggleOn()Z")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DanaPref.class), "danaBalance", "getDanaBalance()J")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DanaPref.class), "maskDanaId", "getMaskDanaId()Ljava/lang/String;"))};
  public final ReadWriteProperty balanceDelegate;
  public final ReadWriteProperty connectedDelegate;
  public final ReadWriteProperty frozenDelegate;
  public final ReadWriteProperty maskIdDelegate;
  public final SharedPreferences preferences;
  public final ReadWriteProperty toggleOnDelegate;

  public DanaPref(SharedPreferences sharedPreferences) {
    this.preferences = sharedPreferences;
    // The connected value is stored as an int, unlike the boolean flags below, and -1 is passed as
    // its default argument.
    this.connectedDelegate = PrefDelegates.intPref$default(sharedPreferences, "isDanaConnected", -1, false, 4);
    this.frozenDelegate = PrefDelegates.booleanPref$default(sharedPreferences, "isDanaFrozen", false, false, 6);
    this.toggleOnDelegate = PrefDelegates.booleanPref$default(sharedPreferences, "isDanaToggleOn", false, false, 6);
    this.balanceDelegate = PrefDelegates.longPref$default(sharedPreferences, "danaBalance", 0L, false, 6);
    this.maskIdDelegate = PrefDelegates.stringPref$default(sharedPreferences, "maskDanaId", null, false, 6);
  }

  public static final class Companion {

    public static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "defaultPref", "getDefaultPref()Landroid/content/SharedPreferences;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lcom/rensavan/android/lib/dana/data/preference/DanaPref;"))};

    public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public Companion() {
    }

    public final DanaPref getInstance() {
      return instanceLazy.getValue();
    }
  }

  public final int getDanaConnected() {
    // The delegate hands back an Object, so it is cast to Number and unboxed; a stored value that
    // is not a Number fails this cast.
    return ((Number) this.connectedDelegate.getValue(this, properties[0])).intValue();
  }

  public final void setDanaConnected(int value) {
    this.connectedDelegate.setValue(this, properties[0], value);
  }

  /** Forgets the DANA account: every value goes back to its default (at logout). */
  public final void clear() {
    // This removes every key in the file, not only the five delegated ones; apply updates the
    // in-memory map at once and writes to disk in the background.
    this.preferences.edit().clear().apply();
  }
}

/*
 * Wraps GsonConfig.gson in Kotlin's synchronized lazy, so it is read on the first value access;
 * @JvmField exposes the holder to Java as a static field.
 */
package app.neo.remote

import app.gson.GsonConfig
import com.google.gson.Gson

/** The Gson that the toggle store reads configs with, made on first use. */
object NeoLazyHolder {
  @JvmField
  val lazyInstance: Lazy<Gson> = lazy { GsonConfig.gson }
}

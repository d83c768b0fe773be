/*
 * Base NeoMapper that registers a subclass's toggle and config lists with the Neo holder at most
 * once per instance. Each public map call goes to a synchronized helper that checks its own flag,
 * takes the holder's lock, initializes that side of the holder on first need, then hands the list
 * to assetAllocationModel.
 */
package com.rensavan.android.lib.neo.lib.model

import android.util.Log
import com.rensavan.android.lib.neo.lib.Neo as NeoRemoteConfig
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbsNeoMapper : NeoMapper {
  /**
   * Set after the first attempt even when the list was empty, so every later call does nothing.
   */
  private val hasMappedNeoToggle = AtomicBoolean(false)
  private val hasMappedToNeoConfig = AtomicBoolean(false)

  open fun mapToggle(): List<NeoToggle> {
    return emptyList()
  }

  open fun mapConfig(): List<NeoConfig> {
    return emptyList()
  }

  @Synchronized
  private fun doMappingToggle() {
    if (!hasMappedNeoToggle.get()) {
      val mapped = mapToggle()
      NeoRemoteConfig.run {
        // registration is guarded by the remote config holder's lock
        synchronized(this) {
          // An empty list skips both initialization and setup.
          if (mapped.isNotEmpty()) {
            if (!toggleInitialized.get()) {
              initToggle()
            }

            assetAllocationModel.setupToggle(mapped)
          }
        }
      }

      hasMappedNeoToggle.set(true)
    }
  }

  @Synchronized
  private fun doMappingConfig() {
    // Building this message calls mapConfig on every invocation, even after mapping is done.
    Log.d("BUKALAPAKNEO", "doMappingConfig ${hasMappedToNeoConfig.get()} ids ${mapConfig().map { it.id }.joinToString(",")}")
    if (!hasMappedToNeoConfig.get()) {
      val mapped = mapConfig()
      NeoRemoteConfig.run {
        // registration is guarded by the remote config holder's lock
        synchronized(this) {
          if (mapped.isNotEmpty()) {
            if (!configInitialized.get()) {
              initConfig()
            }
            assetAllocationModel.setupConfig(mapped)
          }
        }
      }
      hasMappedToNeoConfig.set(true)
    }
  }

  override fun mapNeoToggle() {
    doMappingToggle()
  }

  override fun mapNeoConfig() {
    doMappingConfig()
  }
}

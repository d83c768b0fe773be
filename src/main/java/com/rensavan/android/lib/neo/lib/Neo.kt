/*
 * Plugs network fetchers for feature toggles and configs into NeoManager. initToggle and
 * initConfig each register three fetchers: a suspend fetch for one key, a callback fetch, and a
 * batched fetch. @Synchronized and the AtomicBoolean flags make repeated init calls no-ops.
 * varSegmentationHolder and platform must be set before initToggle or any toggle fetch runs.
 * importConfig and initCaches fill NeoManager's caches from its atman sources while holding the
 * NeoManager monitor. Responses map to NeoToggle and NeoConfig; a failed result or null data
 * produces null.
 */
package com.rensavan.android.lib.neo.lib

import android.content.pm.PackageInfo
import api.neo.NeoToggleApi
import aggregate.Api4Client
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.api4.response.Packet
import com.rensavan.android.lib.api4.response.AggregatePacket
import com.rensavan.android.lib.neo.lib.api.model.Config
import com.rensavan.android.lib.neo.lib.api.model.NeoConfigRequestBody
import com.rensavan.android.lib.neo.lib.api.model.NeoToggleRequestBody
import com.rensavan.android.lib.neo.lib.api.model.Toggle
import com.rensavan.android.lib.neo.lib.model.NeoConfig
import com.rensavan.android.lib.neo.lib.model.NeoToggle
import java.util.concurrent.atomic.AtomicBoolean
import app.neo.remote.NeoRemoteRepository as NeoManager
import app.neo.remote.NeoVariableSource as SegmentationHolder

object Neo {
  /**
   * initToggle reads its variables; if it is unset, that call throws.
   */
  lateinit var varSegmentationHolder: SegmentationHolder

  /**
   * Sent in every toggle request body; config requests do not carry it.
   */
  lateinit var platform: String

  var packageInfo: PackageInfo? = null

  var toggleInitialized = AtomicBoolean(false)
  var configInitialized = AtomicBoolean(false)

  @Synchronized
  fun initToggle() {
    // The flag is set only after initTogglesWith returns, so if registration throws, the next call
    // tries again.
    if (toggleInitialized.get()) return

    NeoManager.initTogglesWith(
      varSegmentationHolder.variables,
      neoToggleCallback = ::fetchToggleAction,
      neoToggleInitCallback = ::fetchToggleInit,
      neoToggleBatchCallback = ::fetchToggleBatch
    )
    toggleInitialized.set(true)
  }

  @Synchronized
  fun initConfig() {
    if (configInitialized.get()) return

    NeoManager.initConfigsWith(
      neoConfigCallback = ::fetchConfigAction,
      neoConfigInitCallback = ::fetchConfigInit,
      neoConfigBatchCallback = ::fetchConfigBatch
    )
    configInitialized.set(true)
  }

  /** The store that the mappers' shipped defaults go into. */
  val assetAllocationModel: NeoManager
    get() = NeoManager

  /** Loads the configs stored in the "neo" database (set just before) into the config cache. */
  fun importConfig() {
    // Locks the NeoManager object, not Neo, so it does not exclude the @Synchronized init methods,
    // which lock Neo.
    synchronized(NeoManager) {
      NeoManager.getMultiple(NeoManager.configCache, NeoManager.atman.configSource, NeoManager.getMultipleConfig)
    }
  }

  fun initCaches() {
    // Toggles and configs are loaded under two separate lock acquisitions, so another thread
    // holding NeoManager can run between them.
    synchronized(NeoManager) {
      NeoManager.getMultiple(NeoManager.toggleCache, NeoManager.atman.toggleSource, NeoManager.getMultipleToggle)
    }
    synchronized(NeoManager) {
      NeoManager.getMultiple(NeoManager.configCache, NeoManager.atman.configSource, NeoManager.getMultipleConfig)
    }
  }

  /**
   * A non-success result also returns null.
   */
  private suspend fun fetchToggleInit(key: String): NeoToggle? {
    val response = Api4Client.getService(NeoToggleApi::class)
        .fetchToggles(NeoToggleRequestBody(listOf(key), platform)).tryAwaitResult()
    if (response.isSuccess) {
      // Only the first returned toggle is used; an empty data list yields null.
      response.response.data?.firstOrNull()?.let {
        return NeoToggle(it.id, it.active, it.segmentation)
      }
    }
    return null
  }

  /**
   * The result arrives asynchronously through onResult and is passed to handleToggleResult.
   */
  private fun fetchToggleAction(id: String, handler: (NeoToggle?) -> Unit) {
    Api4Client.getService(NeoToggleApi::class)
        .fetchToggles(NeoToggleRequestBody(listOf(id), platform))
        .onResult { handleToggleResult(it, handler) }
  }

  /**
   * On success with non-null data, handler is called once per toggle, so an empty list means no
   * calls. A failure or null data gives exactly one call with null.
   */
  private fun handleToggleResult(result: BaseResult<BaseResponse<List<Toggle>?>>, handler: (NeoToggle?) -> Unit) {
    if (result.isSuccess) {
      result.response.data?.let {
        it.forEach { toggle ->
          handler.invoke(NeoToggle(toggle.id, toggle.active, toggle.segmentation))
        }
        return
      }
    }

    handler.invoke(null)
  }

  /**
   * Splits ids into requests of up to 100 keys and sends every packet together through
   * Api4Client.aggregate. For 250 ids, that is three requests of 100, 100 and 50 keys. An empty
   * list creates no packets.
   */
  private fun fetchToggleBatch(ids: List<String>, handler: (NeoToggle?) -> Unit) {
    val packets = mutableListOf<AggregatePacket?>()
    var batchCount = 0
    val keysBatch = mutableListOf<String>()
    ids.forEachIndexed { index, key ->
      batchCount += 1
      keysBatch.add(key)

      // batchCount is never reset, so the modulo is taken on the running count; the index check
      // sends the last, partial batch.
      if (batchCount % 100 == 0 || index + 1 == ids.size) {
        val packet = Api4Client.getService(NeoToggleApi::class)
            .fetchToggles(NeoToggleRequestBody(keysBatch, platform))
            .aggregate(handler = { handleToggleResult(it, handler) })
        packets.add(packet)

        // clear batch
        keysBatch.clear()
      }
    }

    // The aggregate's own result is ignored; each batch's outcome reaches the handler attached to
    // its packet.
    Api4Client.aggregate(packets).onResult { }
  }

  /**
   * Same as fetchToggleInit, but the request carries no platform.
   */
  private suspend fun fetchConfigInit(key: String): NeoConfig? {
    val response = Api4Client.getService(NeoToggleApi::class)
        .fetchConfigs(NeoConfigRequestBody(listOf(key))).tryAwaitResult()
    if (response.isSuccess) {
      // Only the first returned config is used; an empty data list yields null.
      response.response.data?.firstOrNull()?.let {
        return NeoConfig(it.id, it.data)
      }
    }
    return null
  }

  private fun fetchConfigAction(id: String, handler: (NeoConfig?) -> Unit) {
    Api4Client.getService(NeoToggleApi::class)
        .fetchConfigs(NeoConfigRequestBody(listOf(id)))
        .onResult { handleConfigsResult(it, handler) }
  }

  /**
   * Uses the same rule as handleToggleResult: one call per config on success, a single null call
   * otherwise.
   */
  private fun handleConfigsResult(result: BaseResult<BaseResponse<List<Config>?>>, handler: (NeoConfig?) -> Unit) {
    if (result.isSuccess) {
      result.response.data?.let {
        it.forEach { config ->
          handler.invoke(NeoConfig(config.id, config.data))
        }
        return
      }
    }

    handler.invoke(null)
  }

  /**
   * Same batching as fetchToggleBatch, with batches of 10 keys. For 25 ids, that is three requests
   * of 10, 10 and 5 keys.
   */
  private fun fetchConfigBatch(ids: List<String>, handler: (NeoConfig?) -> Unit) {
    val packets = mutableListOf<AggregatePacket?>()
    var batchCount = 0
    val keysBatch = mutableListOf<String>()
    ids.forEachIndexed { index, key ->
      batchCount += 1
      keysBatch.add(key)

      if (batchCount % 10 == 0 || index + 1 == ids.size) {
        val packet = Api4Client.getService(NeoToggleApi::class)
            .fetchConfigs(NeoConfigRequestBody(keysBatch))
            .aggregate(handler = { handleConfigsResult(it, handler) })
        packets.add(packet)

        // clear batch
        keysBatch.clear()
      }
    }

    Api4Client.aggregate(packets).onResult { }
  }
}

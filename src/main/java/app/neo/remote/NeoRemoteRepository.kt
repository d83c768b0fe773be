/*
 * Keeps toggles and configs in a database reached through atman and in two caches that the app
 * reads. The init functions must run before setupToggle, setupConfig and fetchConfig, or those
 * make no server call, and atman must be set before any of them. Defaults reach only the database,
 * so isActive and getConfig see them only after getMultiple loads a source into a cache. Server
 * answers go to both the database and the cache.
 */
package app.neo.remote

import app.gson.GsonConfig
import com.google.gson.JsonElement
import com.rensavan.android.lib.neo.lib.Atman
import com.rensavan.android.lib.neo.lib.model.NeoConfig
import com.rensavan.android.lib.neo.lib.model.NeoToggle
import com.rensavan.android.lib.neo.lib.model.NeoVariable
import source.ConfigSource
import source.ToggleSource
import java.util.concurrent.ConcurrentHashMap

/**
 * The feature-toggle and remote-config store (the lib's NeoManager): the "neo" database, the
 * in-memory caches read by the app, the segmentation variables, and the server calls that
 * Neo.initToggle/initConfig hand in. Mappers register their shipped defaults through
 * setupToggle/setupConfig; a stored value wins over a default, a fetched one over both.
 */
object NeoRemoteRepository {
  @JvmField
  val instance: NeoRemoteRepository = this

  /**
   * publish reacts only to toggleRefreshEvent; other event names are ignored here.
   */
  const val toggleUpdateEvent = "neo-toggle-update"
  const val toggleRefreshEvent = "neo-toggle-refresh"

  lateinit var atman: Atman

  /**
   * Entries are keyed by id and replaced whole; the concurrent map rejects null keys and null
   * values.
   */
  @JvmField
  val toggleCache: MutableMap<String, NeoToggle> = ConcurrentHashMap()

  @JvmField
  val configCache: MutableMap<String, NeoConfig> = ConcurrentHashMap()

  /**
   * Empty until initTogglesWith runs, so until then any toggle with a segmentation entry is off.
   */
  var segmentation: List<NeoVariable> = emptyList()

  /**
   * Null until the init functions run; until then the ?.invoke calls skip the server entirely.
   */
  private var toggleCallback: ((String, (NeoToggle?) -> Unit) -> Unit)? = null
  private var toggleInitCallback: (suspend (String) -> NeoToggle?)? = null
  private var toggleBatchCallback: ((List<String>, (NeoToggle?) -> Unit) -> Unit)? = null
  private var configCallback: ((String, (NeoConfig?) -> Unit) -> Unit)? = null
  private var configInitCallback: (suspend (String) -> NeoConfig?)? = null
  private var configBatchCallback: ((List<String>, (NeoConfig?) -> Unit) -> Unit)? = null

  /**
   * associateBy keeps the last toggle when an id repeats.
   */
  val getMultipleToggle: (ToggleSource) -> Map<String, NeoToggle> = { source -> source.getAll().associateBy { it.id } }

  val getMultipleConfig: (ConfigSource) -> Map<String, NeoConfig> = { source -> source.getAll().associateBy { it.id } }

  fun initTogglesWith(
    segmentation: List<NeoVariable>,
    neoToggleCallback: (String, (NeoToggle?) -> Unit) -> Unit,
    neoToggleInitCallback: suspend (String) -> NeoToggle?,
    neoToggleBatchCallback: (List<String>, (NeoToggle?) -> Unit) -> Unit,
  ) {
    this.segmentation = segmentation
    toggleCallback = neoToggleCallback
    toggleInitCallback = neoToggleInitCallback
    toggleBatchCallback = neoToggleBatchCallback
  }

  fun initConfigsWith(
    neoConfigCallback: (String, (NeoConfig?) -> Unit) -> Unit,
    neoConfigInitCallback: suspend (String) -> NeoConfig?,
    neoConfigBatchCallback: (List<String>, (NeoConfig?) -> Unit) -> Unit,
  ) {
    configCallback = neoConfigCallback
    configInitCallback = neoConfigInitCallback
    configBatchCallback = neoConfigBatchCallback
  }

  /** Loads what the source holds into the cache. */
  fun <S, T> getMultiple(cache: MutableMap<String, T>, source: S, read: (S) -> Map<String, T>) {
    cache.putAll(read(source))
  }

  /** Stores each default whose id has no stored toggle yet, then asks the server for all of them. */
  fun setupToggle(defaults: List<NeoToggle>) {
    val source = atman.toggleSource
    // Only ids with nothing stored are saved, so a default never overwrites a stored value.
    defaults.forEach { if (source.get(it.id) == null) source.save(it) }
    // distinct asks for each id once, so [a, b, a] becomes [a, b]; a null answer is dropped and
    // the stored toggle stays.
    toggleBatchCallback?.invoke(defaults.map { it.id }.distinct()) { toggle -> toggle?.let(::storeToggle) }
  }

  /**
   * Same save-if-missing rule and batch fetch as setupToggle; every answer passes through
   * storeConfig.
   */
  fun setupConfig(defaults: List<NeoConfig>) {
    val source = atman.configSource
    defaults.forEach { if (source.get(it.id) == null) source.save(it) }
    configBatchCallback?.invoke(defaults.map { it.id }.distinct()) { config -> config?.let(::storeConfig) }
  }

  private fun storeToggle(toggle: NeoToggle) {
    atman.toggleSource.save(toggle)
    toggleCache[toggle.id] = toggle
  }

  private fun storeConfig(config: NeoConfig) {
    // copy keeps the id and stamps the current time; the stamped copy is what both the database
    // and the cache receive.
    val stored = config.copy(lastUpdated = System.currentTimeMillis())
    atman.configSource.save(stored)
    configCache[config.id] = stored
  }

  /** A changed toggle: a refresh puts it in the cache that the app reads. */
  fun publish(event: String, data: Any?) {
    // Only the cache changes; a later getMultiple from the source replaces the entry with the
    // stored toggle.
    if (event == toggleRefreshEvent && data is NeoToggle) {
      toggleCache[data.id] = data
    }
  }

  /**
   * On when the toggle is active and every variable of its segmentation matches its phrase (a
   * variable the app does not know never matches); the default when the id is unknown.
   */
  fun isActive(id: String, defaultValue: Boolean): Boolean {
    // A cached toggle ignores defaultValue entirely, even when the toggle turns out to be off.
    val toggle = toggleCache[id] ?: return defaultValue
    // A null segmentation becomes empty, and all over nothing is true, so an active toggle without
    // one is on. For an entry (tier, gold), a list with no tier variable gives null == true, which
    // is false, so the toggle is off.
    return toggle.active && toggle.segmentation.orEmpty().all { (name, phrase) ->
      segmentation.firstOrNull { it.name == name }?.matches(phrase) == true
    }
  }

  /** The config's value as the given class: a default object as it is, stored or fetched JSON parsed. */
  fun <T> getConfig(id: String, type: Class<T>): T? {
    // An unknown id or null data gives null rather than an error.
    val data = configCache[id]?.data ?: return null
    if (type.isInstance(data)) return type.cast(data)
    val gson = GsonConfig.gson
    // A JsonElement is parsed directly; any other object, such as a Map, is first turned into a
    // JSON tree and then mapped to type.
    return gson.fromJson(data as? JsonElement ?: gson.toJsonTree(data), type)
  }

  /** Asks the server for one config again; the answer replaces the cached one. */
  fun fetchConfig(id: String) {
    // A null answer leaves the cached config in place.
    configCallback?.invoke(id) { config -> config?.let(::storeConfig) }
  }
}

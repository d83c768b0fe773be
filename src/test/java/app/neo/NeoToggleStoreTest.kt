/*
 * The toggle library runs against an in-memory Room database and a stubbed remote side. The tests
 * check that the app's mapped default toggles and configs are stored and then read back through
 * the app's flags object. The Before method has to run in full for every test. It points the
 * repository at a new database, empties both caches, sets the platform and the segmentation
 * variables, marks toggles and configs as initialized and feeds in the remote answers. A test then
 * maps the defaults, builds the caches with initCaches, and reads flags whose values depend on the
 * stored toggles and on the user's preferences.
 */
package app.neo

import analytics.UserPreferences
import android.app.Application
import android.content.Context
import androidx.room.Room
import app.bmoney.neo.BmoneyFlagsImpl
import app.bmoney.neo.BmoneyNeoMapper
import app.bmoney.neo.NeoVariableProvider
import app.config.ForceUpdateConfig
import app.gson.ConfigSource
import app.gson.PreferencesConfig
import app.gson.PreferencesHolder
import app.neo.remote.NeoRemoteRepository
import java.lang.reflect.Proxy
import com.rensavan.android.lib.neo.lib.Atman
import com.rensavan.android.lib.neo.lib.Neo
import com.rensavan.android.lib.neo.lib.model.NeoToggle
import neoremote.NeoRemoteDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NeoToggleStoreTest {
  private val context = RuntimeEnvironment.getApplication()
  /**
   * The segmentation variables are built over this user preferences file, so when the second test
   * writes isLogin here, the segment its toggle is matched against changes.
   */
  private val prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE)
  private lateinit var atman: Atman
  private val mapper = BmoneyNeoMapper()
  private val flags = BmoneyFlagsImpl(NeoRemoteDataSource(mapper))

  @Before
  fun startNeo() {
    // allowMainThreadQueries lets the test thread read and write the database directly; every test
    // gets a new database, which the After method closes.
    atman = Room.inMemoryDatabaseBuilder(context, Atman::class.java).allowMainThreadQueries().build()
    NeoRemoteRepository.atman = atman
    // These caches are on the shared repository object and outlive a single test, so they are
    // emptied to stop one test's toggles from reaching the next.
    NeoRemoteRepository.toggleCache.clear()
    NeoRemoteRepository.configCache.clear()
    Neo.platform = "app_bmoney_android"
    Neo.varSegmentationHolder = NeoVariableProvider(UserPreferences(prefs))
    // Every method of the stubbed configurator returns false, except getConfigSource, which
    // returns a second stub whose methods all return 1.
    PreferencesHolder.configurator = stub(PreferencesConfig::class.java) {
      if (it == "getConfigSource") stub(ConfigSource::class.java) { 1 } else false
    }
    // The server answers one toggle (voucher off) and no config.
    Neo.toggleInitialized.set(true)
    Neo.configInitialized.set(true)
    // Each lambda answers its handler straight away, so the remote answers are in place before any
    // test body runs.
    NeoRemoteRepository.initTogglesWith(Neo.varSegmentationHolder.variables, { _, handler -> handler(null) }, { null }, { _, handler ->
      handler(NeoToggle("bmoney-voucher-enabled", false))
    })
    NeoRemoteRepository.initConfigsWith({ _, handler -> handler(null) }, { null }, { _, handler -> handler(null) })
  }

  @After
  fun closeDatabase() = atman.close()

  @Suppress("UNCHECKED_CAST")
  private fun <T> stub(type: Class<T>, answer: (String) -> Any?): T =
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) } as T

  @Test
  fun mappedDefaultsAreStoredAndReadThroughTheAppFlags() {
    mapper.mapNeoToggle()
    mapper.mapNeoConfig()
    Neo.initCaches()

    assertTrue(flags.isReferralEnabled)
    assertFalse(flags.isSwitchingEnabled)
    assertFalse(flags.isVoucherEnabled)
    // The stored voucher toggle is off, the same as the remote answer fed in by the Before method.
    assertFalse(atman.toggleSource.get("bmoney-voucher-enabled").active)
    assertEquals(ForceUpdateConfig::class.java, flags.forceUpdateConfig.javaClass)
    // After mapping, the mapped defaults and the remote toggle leave eight rows in the toggle
    // table; adding or removing a default changes this count.
    assertEquals(8, atman.toggleSource.all.size)
  }

  @Test
  fun aStoredToggleWinsOverTheDefaultAndIsOnOnlyForItsSegment() {
    // The saved toggle is on only for the segment is-login equal to true; mapNeoToggle runs after
    // the save, and the checks show the saved row is kept rather than replaced by the default.
    atman.toggleSource.save(NeoToggle("bmoney-switching-enabled", true, mapOf("is-login" to "true")))
    mapper.mapNeoToggle()
    Neo.initCaches()

    // isLogin is not yet set, so the segment does not match and the flag reads off.
    assertFalse(flags.isSwitchingEnabled)
    prefs.edit().putBoolean("isLogin", true).commit()
    // commit writes at once, and the flag reads on with no cache rebuild in between, so the
    // segment is checked at the time of reading.
    assertTrue(flags.isSwitchingEnabled)
  }
}

/*
 * Robolectric test of the state store taken from ModuleProvider: two saves under one key keep only
 * the second value, and a key never saved loads as null.
 */
package app.config3

import aggregate.Api4ClientTest
import android.app.Application
import app.gson.PreferencesHolder
import app.home.BottomNavState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The store that the app hands the screens at start (persistence.configurator = ModuleProvider()). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenStateStoreTest {
    @Test
    fun aSavedScreenStateComesBackAndASecondSaveReplacesIt() {
        // PreferencesHolder is given its test configuration before the store is created.
        PreferencesHolder.configurator = Api4ClientTest.TestConfig(RuntimeEnvironment.getApplication())
        val store = ModuleProvider().stateSaver

        store.save("PersistentState_nav", BottomNavState().apply { selectedItemId = 5 })
        // Same key, new values: the load below must see 7 and true, not 5.
        store.save("PersistentState_nav", BottomNavState().apply { selectedItemId = 7; pendingSelection = true })

        val loaded = store.load<BottomNavState>("PersistentState_nav", BottomNavState::class.java)
        assertEquals(7, loaded.selectedItemId)
        assertEquals(true, loaded.pendingSelection)
        assertNull(store.load<BottomNavState>("PersistentState_other", BottomNavState::class.java))
    }
}

@file:JvmName("ConfiguratorHolder")

package persistence

import app.provider.StateSaverProvider

/**
 * The provider of the screen-state store that app.mvi.BaseMviFragment saves PersistentState
 * screens to; the app sets it at start.
 */
lateinit var configurator: StateSaverProvider

/*
 * Base Room database whose generated implementation supplies the toggle and config sources.
 */
package com.rensavan.android.lib.neo.lib

import source.ConfigSource
import source.ToggleSource
import androidx.room.RoomDatabase

abstract class Atman : RoomDatabase() {

    abstract val toggleSource: ToggleSource
    abstract val configSource: ConfigSource

}

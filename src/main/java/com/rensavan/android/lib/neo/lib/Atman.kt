package com.rensavan.android.lib.neo.lib

import app.gson.ConfigSource
import source.ToggleSource
import x0.w_2

/**
 * Exposes the toggle and config sources; subclasses decide where each comes from.
 */
abstract class Atman : w_2() {

    abstract val toggleSource: ToggleSource
    abstract val configSource: ConfigSource

}

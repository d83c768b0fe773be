/*
 * A fun interface, so a Kotlin lambda that takes the GsonBuilder implements it.
 */
package app.gson

import com.google.gson.GsonBuilder

/**
 * Adds type adapters or settings to the app's Gson; registered in [GsonConfig.configurators].
 */
fun interface GsonConfigurator {
    fun modifyGsonBuilder(builder: GsonBuilder)
}

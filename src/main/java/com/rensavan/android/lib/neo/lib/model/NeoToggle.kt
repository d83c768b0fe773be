package com.rensavan.android.lib.neo.lib.model

/**
 * A feature toggle as the app keeps it: its id, whether it is on, and the user segments it
 * applies to (null for all).
 */
data class NeoToggle @JvmOverloads constructor(
  val id: String,
  var active: Boolean,
  val segmentation: Map<String, String>? = null,
)

package com.rensavan.android.lib.neo.lib.model

/**
 * A remote config as the app keeps it: its id, its value (a JSON element from the server, or the
 * object a mapper ships as default) and when it was last stored (0 for a shipped default).
 */
data class NeoConfig(
  val id: String,
  var data: Any?,
  val lastUpdated: Long = 0L,
)

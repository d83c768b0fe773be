/*
 * Gson model of a toggle: id, on/off flag and an optional string-to-string segmentation map, null
 * by default.
 */
package com.rensavan.android.lib.neo.lib.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Toggle(
  @SerializedName("id")
  val id: String,
  @SerializedName("active")
  val active: Boolean,
  @SerializedName("segmentation")
  val segmentation: Map<String, String>? = null,
) : Serializable

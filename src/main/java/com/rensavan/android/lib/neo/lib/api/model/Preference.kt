/*
 * Gson model shaped like Config: a string id and raw JSON data, Java-serializable.
 */
package com.rensavan.android.lib.neo.lib.api.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Preference(
  @SerializedName("id")
  val id: String,
  @SerializedName("data")
  val data: JsonElement
) : Serializable

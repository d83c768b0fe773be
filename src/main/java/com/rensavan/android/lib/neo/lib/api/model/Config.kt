/*
 * Gson-mapped config entry: a string id plus an untyped JSON payload, Java-serializable.
 */
package com.rensavan.android.lib.neo.lib.api.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Config(
  @SerializedName("id")
  val id: String,
  @SerializedName("data")
  val data: JsonElement
) : Serializable

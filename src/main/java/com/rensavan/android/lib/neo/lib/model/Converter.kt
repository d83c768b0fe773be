/*
 * Converts strings to and from Gson JSON elements and string-to-string maps, using the
 * MainNavigationHost Gson instance.
 */
package com.rensavan.android.lib.neo.lib.model

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import app.gson.GsonConfig as MainNavigationHost

class Converter {

  private val jsonParser: JsonParser by lazy {
    JsonParser()
  }

  private val mapType = object : TypeToken<Map<String, String>>() {}.type

  /**
   * Malformed text makes the Gson parser throw.
   */
  fun toJsonElement(value: String): JsonElement {
    return jsonParser.parse(value)
  }


  fun fromJsonElement(element: JsonElement): String {
    return MainNavigationHost
      .gson
      .toJson(element)
  }

  /**
   * Null and empty maps both become "", and toMap turns "" into an empty map, so null does not
   * survive a round trip; {a=b} becomes {"a":"b"}.
   */
  fun fromMap(map: Map<String, String>?): String {
    if (map.isNullOrEmpty()) {
      return ""
    }

    return MainNavigationHost.gson.toJson(map)
  }

  fun toMap(value: String): Map<String, String> {
    if (value.isEmpty()) {
      return emptyMap()
    }

    return MainNavigationHost.gson.fromJson(value, mapType) as Map<String, String>
  }

}

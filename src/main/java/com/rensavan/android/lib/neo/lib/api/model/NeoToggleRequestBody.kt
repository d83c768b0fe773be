/*
 * Request body sending toggle ids together with a platform string, both Gson-named fields.
 */
package com.rensavan.android.lib.neo.lib.api.model

import com.google.gson.annotations.SerializedName

data class NeoToggleRequestBody(
  @SerializedName("id") val id: List<String>,
  @SerializedName("platform") val platform: String
)

/*
 * Request body carrying a list of config ids under the JSON key "id".
 */
package com.rensavan.android.lib.neo.lib.api.model

import com.google.gson.annotations.SerializedName

data class NeoConfigRequestBody(@SerializedName("id") val id: List<String>)

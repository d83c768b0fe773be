package com.rensavan.android.lib.api4.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Raw payload of an aggregate API response
 */
class AggregateResponse {
    /**
     * Contains map of response data fields
     */
    @SerializedName("data")
    private var data = HashMap<String, JsonElement>()
    /**
     * Contains map of response meta fields
     */
    @SerializedName("meta")
    private var meta = HashMap<String, JsonElement>()
    /**
     * Contains map of response error messages, can be empty
     */
    @SerializedName("message")
    private var message = HashMap<String, JsonElement>()
    /**
     * Contains map of response error data fields, can be empty
     */
    @SerializedName("error")
    private var error = HashMap<String, JsonElement>()

    /**
     * Returns the live map, not a copy, so callers that modify it change this response.
     */
    fun getData(): HashMap<String, JsonElement> {
        return data
    }

    fun getError(): HashMap<String, JsonElement> {
        return error
    }

    fun getMessage(): HashMap<String, JsonElement> {
        return message
    }

    fun getMeta(): HashMap<String, JsonElement> {
        return meta
    }
}

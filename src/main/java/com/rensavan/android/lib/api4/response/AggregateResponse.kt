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
    @JvmField var data = HashMap<String, JsonElement>()
    /**
     * Contains map of response meta fields
     */
    @SerializedName("meta")
    @JvmField var meta = HashMap<String, JsonElement>()
    /**
     * Contains map of response error messages, can be empty
     */
    @SerializedName("message")
    @JvmField var message = HashMap<String, JsonElement>()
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

    /** The error map under the name the aggregate request reads it by. */
    val errors: HashMap<String, JsonElement>
        get() = error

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

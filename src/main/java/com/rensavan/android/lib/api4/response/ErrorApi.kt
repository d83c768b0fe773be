/*
 * Holds a server error's message and numeric code, read from the JSON fields of the same names.
 * Two errors are equal when both fields match, and equal errors always give the same hash.
 */
package com.rensavan.android.lib.api4.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ErrorApi(
        @SerializedName("message")
        @JvmField var message: String = "",
        @SerializedName("code")
        @JvmField var code: Int = 0
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorApi) return false

        if (this.message != other.message) return false
        return this.code == other.code
    }

    override fun hashCode(): Int {
        // The message hash is multiplied by 31 and the code is added, so an error with code 5
        // hashes to 5 more than one with code 0 and the same message.
        return this.message.hashCode() * 31 + this.code
    }

    override fun toString(): String {
        return "ErrorApi(message=$message, code=$code)"
    }

    companion object {
        const val RECORD_NOT_FOUND = 10201
    }

    fun getCode(): Int {
        return code
    }

    fun getMessage(): String {
        return message
    }

    fun setCode(code: Int) {
        this.code = code
    }

    fun setMessage(message: String) {
        this.message = message
    }
}

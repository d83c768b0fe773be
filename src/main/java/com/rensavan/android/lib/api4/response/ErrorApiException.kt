package com.rensavan.android.lib.api4.response

import com.google.gson.JsonObject
import app.gson.GsonConfig

/**
 * Meta is held as a string so the exception stays serializable; getMeta parses it again on every
 * call.
 */
class ErrorApiException : ApiException {
    private val errorApi: ErrorApi
    private val metaData: String?

    constructor(errorApi: ErrorApi) : super(errorApi.getMessage()) {
        this.errorApi = errorApi
        this.metaData = null
    }

    constructor(errorApi: ErrorApi, meta: JsonObject?) : super(errorApi.getMessage()) {
        this.errorApi = errorApi
        this.metaData = meta?.toString()
    }

    fun getErrorApi(): ErrorApi {
        return errorApi
    }

    /** The server's error, as the login and dashboard callbacks name it. */
    fun getError(): ErrorApi = errorApi

    /** The error's meta (e.g. the otp_key of an OTP step), as the login callback names it. */
    fun getErrorData(): JsonObject? = getMeta()

    /** The error's meta, which holds e.g. its http_status. */
    fun getErrorJson(): JsonObject? = getMeta()

    fun getMeta(): JsonObject? {
        // A null or blank meta yields null instead of a parse attempt.
        return if (metaData?.isNotBlank() == true) GsonConfig.gson.fromJson(metaData, JsonObject::class.java) else null
    }
}

/*
 * Bundles several API packets into one aggregate POST and splits the reply back into one result
 * per packet. execute keys each unmocked packet into an AggregateBody, then either enqueues the
 * Retrofit call or builds an AggregateResponse locally from mocks and hands it to the same
 * AggregateCallback. The callback parses on a background coroutine and rebuilds a standalone JSON
 * response for each packet key. It then delivers each packet's event on the main thread, through
 * the event's own callback or the EventBus. The aggregate result goes out last, followed by the
 * optional consumer.
 */
package aggregate

import app.api.ApiCache
import app.eventbus.EventBus
import app.gson.GsonConfig
import app.gson.PreferencesHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import com.rensavan.android.lib.api4.response.AggregateBody
import com.rensavan.android.lib.api4.response.AggregatePacket
import com.rensavan.android.lib.api4.response.AggregateResponse
import com.rensavan.android.lib.api4.response.AggregateResult
import com.rensavan.android.lib.api4.response.ApiException
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.api4.response.ErrorApi
import com.rensavan.android.lib.core.util.ValueHolder
import com.rensavan.android.lib.core.util.reportCrash
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Protocol
import okhttp3.Request
import java.util.UUID

/**
 * Holds the packets to send and the client that creates the Retrofit service; each packet's key is
 * written back into the packet itself when it was blank.
 */
class AggregateRequest(val packets: List<AggregatePacket>, val client: ApiCache) {

    /**
     * Works out which of three paths to take: a real network call, a response assembled from
     * per-packet mocks, or a mock aggregate reply taken from the registry. Every path ends in
     * AggregateCallback.onResponse, so downstream handling is the same.
     */
    fun execute(consumer: (BaseResult<AggregateResponse>) -> (Unit)) {
        val result = AggregateResult()
        val service = client.create(AggregateApi::class.java)
        val body = AggregateBody()

        // Only unmocked packets go into the request body, and a blank key gets a random UUID so
        // each packet can later be found by key in the data, meta, message and errors maps of the
        // reply.
        packets.filter { it.mockParam == null }.forEach {
            // With strict caching, any non-GET unmocked packet throws here, before any request is
            // made; mocked packets are not checked.
            if (client.strictCache && it.body.method != "GET") throw AssertionError("For an aggregate call to be cached, all packets must be a HTTP GET call")
            if (it.key.isNullOrBlank()) it.key = UUID.randomUUID().toString()
            body.aggregate[it.key] = it.body
        }

        // The call is created even when it is never enqueued, because its request URL is reused
        // for the synthetic raw response below.
        val requestCall = service.postAggregate(body)
        // True when at least one packet has no mock and therefore needs the server.
        val needApiCall = packets.filter { it.mockParam == null }.isNotEmpty()
        val callback = AggregateCallback(packets, requestCall, result, consumer)
        // A non-null result replaces the network call entirely, even when some packets are
        // unmocked.
        val cacheResponse = MockResponseRegistry.pollMockResponse("get", "aggregate")

        if (needApiCall && cacheResponse == null) {
            requestCall.enqueue(callback)
        }

        else {
            var response = AggregateResponse()
            var cacheFlag = false
            // Reached only when every packet is mocked: the reply is stitched together packet by
            // packet under each packet's key.
            if (!needApiCall) {
                for (packet in packets) {
                    val mockParam = packet.mockParam ?: continue
                    val responseType = packet.responseType
                    // With a responseType, the mock is read as a BaseResponse and each non-null
                    // section is turned back into JSON. Without one, the mock is read as a whole
                    // aggregate reply and only this packet's entries are copied, which also marks
                    // the result for immediate delivery.
                    if (responseType != null) {
                        val packetResponse = mockParam.deserialize<BaseResponse<*>>(responseType)
                        if (packetResponse.data != null) response.data?.put(packet.key, GsonConfig.gson.toJsonTree(packetResponse.data))
                        if (packetResponse.meta != null) response.meta?.put(packet.key, GsonConfig.gson.toJsonTree(packetResponse.meta))
                        if (packetResponse.message != null) response.message?.put(packet.key, GsonConfig.gson.toJsonTree(packetResponse.message))
                        if (packetResponse.errors != null) response.errors?.put(packet.key, GsonConfig.gson.toJsonTree(packetResponse.errors))
                    } else {
                        val mockResponse: AggregateResponse? = GsonConfig.gson.fromJson(mockParam.serializedResponse, AggregateResponse::class.java)
                        mockResponse?.data?.get(packet.key)?.let { response.data?.put(packet.key, it) }
                        mockResponse?.meta?.get(packet.key)?.let { response.meta?.put(packet.key, it) }
                        mockResponse?.message?.get(packet.key)?.let { response.message?.put(packet.key, it) }
                        mockResponse?.errors?.get(packet.key)?.let { response.errors?.put(packet.key, it) }
                        cacheFlag = true
                    }
                }
            } else if (cacheResponse != null) {
                // A reply that fails to parse leaves the empty AggregateResponse in place, yet it
                // is still delivered immediately as a cached result.
                try {
                    response = GsonConfig.gson.fromJson(cacheResponse.serializedResponse, AggregateResponse::class.java)
                } catch (e: Exception) { }
                cacheFlag = true
            }
            // Builds a fake 200 OK okhttp response so Retrofit can wrap the locally built body
            // exactly like a server reply.
            val rawResponse = okhttp3.Response.Builder().code(200).message("OK").protocol(Protocol.HTTP_1_1).request(Request.Builder().url( requestCall.request().url().url().toString() ).build()).build()
            val successResponse = Response.success(response, rawResponse)
            // The delayed branch is taken only when every packet is mocked with a responseType.
            // For example, mock delays of 300 and 1200 ms give a 1200 ms wait, and all-200 ms
            // delays give 500 ms.
            if (cacheFlag) {
                callback.onResponse(requestCall, successResponse)
            }
            else {
                // waits at least 500 ms, or longer if a mocked packet asks for it
                val delay = packets.map { it.mockParam?.delayMillis ?: 0L }.fold(500L) { acc, value -> maxOf(acc, value) }
                GlobalScope.launch(Dispatchers.Main) {
                    delay(delay)
                    callback.onResponse(requestCall, successResponse)
                }
            }
        }
    }






    /** Sends the request; the consumer gets the aggregate result after every packet's own. */
    fun onResult(consumer: (BaseResult<AggregateResponse>) -> Unit) = execute(consumer)

    /**
     * Turns one aggregate reply into per-packet results; result and consumer are optional, and
     * without result no aggregate-level delivery happens.
     */
    class AggregateCallback(val packets: List<AggregatePacket>, val call: Call<AggregateResponse>, val result: BaseResult<AggregateResponse>? = null, val consumer: ((BaseResult<AggregateResponse>) -> (Unit))? = null) : Callback<AggregateResponse> {
        // For cached replies the packet is cloned before fromCache is set, so the shared event
        // object is left unchanged. Any exception while delivering, including the non-null
        // assertion on a null packet, is logged rather than rethrown.
        private fun deliverResult(url: String?, fromCache: Boolean, packet: BaseResult<*>?) {
            var n = packet
            if (fromCache) {
                n = n?.clone()

                if (n != null) {
                    n.fromCache = ValueHolder(fromCache)
                }
            }

            try {
                if (n is CallbackResult<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val correctResultType = n as CallbackResult<AggregateResponse>
                    correctResultType.callback?.let { it(correctResultType) }
                }
                else EventBus.getDefault().post(n!!)
            }

            catch (e: Exception) { logFailure(e, url) }
        }

        // Only acts when an aggregate result exists: the failure is stored as its error and
        // delivered, and delivery exceptions are logged with the request URL.
        override fun onFailure(call: Call<AggregateResponse>, throwable: Throwable) { if (result != null) { result.error = throwable as Exception; val url = call.request().url().toString(); try { deliver(packet = result) } catch (e: Exception) { logFailure(e, url) } } }

        // Unlike deliverResult, this neither clones nor catches, so callers wrap it. The consumer
        // is invoked after the callback or EventBus post.
        fun deliver(packet: BaseResult<AggregateResponse>?) {
            if (packet is CallbackResult<*>) {
                @Suppress("UNCHECKED_CAST")
                val correctResultType = packet as CallbackResult<AggregateResponse>
                correctResultType.callback?.let { it(correctResultType) }
            }
            else EventBus.getDefault().post(packet!!)

            consumer?.let { it(packet) }
        }

        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, keeping JSON
        // parsing off the main thread; each delivery below switches to Main.
        override fun onResponse(call: Call<AggregateResponse>?, response: Response<AggregateResponse>) {
            GlobalScope.launch {
                processResponse(response = response, call = call)
            }
        }

        private suspend fun processResponse(response: Response<AggregateResponse>, call: Call<AggregateResponse>?) {
            val body = response.body()
            // A null call is treated as a cached reply, and "fromCache" then stands in for the URL
            // in logs.
            val url = call?.request()?.url()?.toString() ?: "fromCache"
            val fromCache = call == null

            // With no body, the result starts with a generic error, which is then replaced by the
            // first error parsed from the error body, if any.
            if (!(body != null)) {
                if (result != null) {
                    result.error = ApiException(errorMessage = "Aggregate 404" )
                    // The error body is read once here and kept in str, so it can also be logged
                    // below.
                    val str = response.errorBody()?.string()
                    if (!str.isNullOrBlank()) {
                        try {
                            val errorBaseResponse = GsonConfig.gson.fromJson(str, BaseResponse::class.java)
                            val errorBaseResult = errorBaseResponse
                            if (errorBaseResult != null) {
                                result.allError = errorBaseResult.getErrors()
                                result.error = result.allError?.firstOrNull()
                            }
                        } catch (e: HttpException) {
                            e.reportCrash("HttpException on read errorBody ")
                        } catch (e: Exception) {
                            //do nothing
                        }
                    }
                    // Posts the failed aggregate result and then calls the consumer on the main
                    // thread; if either throws, the URL and raw error body are logged.
                    withContext(Dispatchers.Main) { try {
                        EventBus.getDefault().post(result)

                        consumer?.let { inner -> inner(result) }
                    } catch (e: Exception) {
                        val apiResponse = str ?: "<null>"
                        PreferencesHolder.configurator.logger.e( "endpoint $url" )
                        PreferencesHolder.configurator.logger.d( "endpoint", url )
                        PreferencesHolder.configurator.logger.e( "api_body $apiResponse" )
                        PreferencesHolder.configurator.logger.d( "api_body", apiResponse )
                        e.reportCrash()
                    } }
                }
            }
            else {
                for (packet in packets) {
                    val mockParam = packet.mockParam
                    // A mocked packet with a responseType is parsed straight from its own mock,
                    // ignoring the aggregate body.
                    val responseForPacket: Any = try {
                            if (mockParam != null && packet.responseType != null) {
                                GsonConfig.gson.fromJson<Any>(mockParam.serializedResponse, packet.responseType)
                            }
                            else {
                                val data = body.data?.get(packet.key)
                                val message = body.message?.get(packet.key)
                                var meta = body.meta?.get(packet.key)
                                val errors = body.errors?.get(packet.key)

                                val method = packet.body.method
                                val path = packet.body.path
                                val statusCode = meta?.asJsonObject?.get("http_status")?.asString?.toIntOrNull()
                                val requestId = response.raw().header("X-Request-Id") ?: "empty"


                                //construct separate Response for each API in Aggregate body, treat it normally
                                val rawJson = JsonObject()
                                if (data != null) rawJson.add("data", data)

                                // A cached reply without meta gets a meta object with no
                                // http_status, which the check below treats as status 200.
                                if (fromCache && meta == null) meta = JsonObject().also { it.addProperty("from_cache", true) }

                                if (message != null) rawJson.add("message", message)

                                if (errors != null) {
                                    // When the flag is off and errors is a single object, it is
                                    // wrapped into a one-element array. A primitive errors value
                                    // makes asJsonObject throw, which ends up in the catch below.
                                    if (PreferencesHolder.configurator.isEnabled || errors is JsonArray) {
                                        rawJson.add("errors", errors)
                                    } else {
                                        val errorArray = JsonArray()
                                        errorArray.add(errors.asJsonObject)
                                        rawJson.add("errors", errorArray)
                                    }
                                } else {
                                    // Neither data nor errors: a fixed-code error is added so the
                                    // packet does not parse as an empty success.
                                    if (data == null) {
                                        val errors = rawJson["errors"]?.takeIf { it is JsonArray }?.asJsonArray
                                            ?: JsonArray()

                                        val newError = ErrorApi().apply {
                                            code = 1029384756
                                            this.message = "field data is null and no errors. this is illegal!"
                                        }
                                        errors.add(GsonConfig.gson.toJsonTree(newError))

                                        rawJson.add("errors", errors)
                                    }
                                }

                                if (meta != null) {
                                    rawJson.add("meta", meta)
                                    // aggregate calls are always returning status code 200 at root level,
                                    // while the individual status code is included inside a meta
                                    //
                                    // add additional error message if the meta indicates an error
                                    val singleCallStatusCode =
                                        meta.asJsonObject["http_status"]?.asString?.toIntOrNull()
                                            ?: 200
                                    // For example, meta {"http_status":"404"} gives 404, outside
                                    // 200..299, so an error with code 404 is appended to any
                                    // existing errors; a missing or non-numeric status counts as
                                    // 200.
                                    if (singleCallStatusCode < 200 || singleCallStatusCode >= 300) {
                                        val errors = rawJson["errors"]?.takeIf { it is JsonArray }
                                            ?.asJsonArray ?: JsonArray()
                                        val newError = ErrorApi().apply {
                                            code = singleCallStatusCode
                                            this.message = "Aggregate error, returned http error $singleCallStatusCode. please try again later"
                                        }
                                        errors.add(GsonConfig.gson.toJsonTree(newError))

                                        rawJson.add("errors", errors)
                                    }

                                }

                                // Without a responseType, the rebuilt JSON object itself becomes
                                // the packet's response.
                                val type = packet.responseType ?: JsonObject::class.java
                                GsonConfig.gson.fromJson<Any>(rawJson, type)
                            }
                    } catch (e: Exception) {
                        // The packet's event takes the exception as its error and is delivered;
                        // the aggregate result below is still delivered after the loop ends.
                        withContext(Dispatchers.Main) {
                            packet.event?.let {
                                it.error = e
                                deliverResult(url, fromCache, it)
                            }
                        }
                        // a failed packet stops the handling of the remaining packets
                        break
                    }

                    // The raw response and parsed body are attached only when a responseType
                    // exists. A BaseResponse carrying errors also gets an ApiResponseException
                    // built from the first error, taking its code as the HTTP status when present.
                    packet.event?.let {
                        if (packet.responseType != null) {
                            it.rawResponse = response.raw()
                            (it as BaseResult<Any?>).response = responseForPacket
                            if (responseForPacket is BaseResponse<*> && responseForPacket.errors.isNotEmpty()) {
                                it.error = ApiResponseException(responseForPacket.errors.firstOrNull()?.message, response).also { exception ->
                                    exception.httpStatus = responseForPacket.errors.firstOrNull()?.code ?: exception.httpStatus
                                }
                            }
                        }


                        withContext(Dispatchers.Main) {
                            deliverResult(url, fromCache, packet.event)
                        }
                    }
                }
                // Runs after all packets, or after the loop stops early, so the aggregate result
                // always reaches listeners after the packets' own results.
                withContext(Dispatchers.Main) {
                    if (result != null) {
                        result.response = response.body()
                        result.rawResponse = response.raw()
                        try {
                            deliver(packet = result)
                        } catch (e: Exception) {
                            logFailure(e, url)
                        }
                    }
                }
            }
        }

        // Logs the endpoint at error and debug level, with the body marked unknown because it is
        // not available here, and reports the exception as a crash.
        private fun logFailure(e: Exception, url: String?) {
            PreferencesHolder.configurator.logger.e( "endpoint $url" )
            PreferencesHolder.configurator.logger.d( "endpoint", url )
            PreferencesHolder.configurator.logger.e( "api_body <unknown>" )
            PreferencesHolder.configurator.logger.d( "api_body", "<unknown>" )
            e.reportCrash()
        }
    }



}

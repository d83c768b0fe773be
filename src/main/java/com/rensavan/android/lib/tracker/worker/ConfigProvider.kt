/*
 * Hands out Api4Client's shared request queue as a function that lazy can call.
 */
package com.rensavan.android.lib.tracker.worker

import aggregate.Api4Client
import aggregate.RequestQueue

internal object ConfigProvider : () -> RequestQueue {

    override fun invoke(): RequestQueue {
        return Api4Client.requestQueue
    }
}

/*
 * Returns the lazily created ApiTracker instance, as a function that lazy can take.
 */
package com.rensavan.android.lib.tracker.worker

import tracker2.ApiTracker

internal object TrackerProvider : () -> ApiTracker {

    override fun invoke(): ApiTracker {
        return ApiTracker.instanceLazy.value
    }
}

/*
 * Models one named step of a profile's progress as read by Gson, with its state limited by States
 * to created, on_progress, done or failed; both fields stay null when their keys are absent.
 */
package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName

class BmoneyInvestorProfileProgressStep {
    @StringDef(CREATED, ON_PROGRESS, DONE, FAILED)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class States

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("state")
    var state: String? = null
        private set

    companion object {
        const val CREATED = "created"
        const val ON_PROGRESS = "on_progress"
        const val DONE = "done"
        const val FAILED = "failed"
    }
}
